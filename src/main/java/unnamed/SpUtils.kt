package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Reads and writes the app's own SharedPreferences file, named after the package.
 */
object SpUtils {
    /**
     * Fetched on each access, not held, so touching SpUtils does not read AppUtils.app until a
     * value is used.
     */
    private val sp: SharedPreferences
        get() = AppUtils.app.getSharedPreferences(AppUtils.app.packageName, Context.MODE_PRIVATE)

    fun getInstance() = this

    fun getBoolean(key: String, default: Boolean) = sp.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) = sp.edit().putBoolean(key, value).apply()
}
