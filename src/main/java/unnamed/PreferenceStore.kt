package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's own SharedPreferences file (named after the package, as SpUtils) for the given context.
 */
class PreferenceStore private constructor(private val sp: SharedPreferences) {

    fun getLong(key: String, default: Long) = sp.getLong(key, default)

    /**
     * apply() writes to disk later, but a read straight after sees the new value.
     */
    fun putLong(key: String, value: Long) = sp.edit().putLong(key, value).apply()

    companion object {
        // Same file and mode as SpUtils, so the two share keys.
        fun of(context: Context) =
            PreferenceStore(context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE))
    }
}
