/*
 * Hands out one shared Gson instance with default settings, created once.
 */
package unnamed

import com.google.gson.Gson

object GsonUtils {
    private val gson = Gson()

    fun getGson() = gson
}
