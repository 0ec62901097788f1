/*
 * Both lookups go through AppUtils.app, so they throw until AppInitializer.init has set it;
 * colours come back as resolved ARGB ints.
 */
package unnamed

import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Reads the app's resources through AppUtils.app.
 */
object ResHelper {
    fun getStringArray(@ArrayRes id: Int): Array<String> = AppUtils.app.resources.getStringArray(id)

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(AppUtils.app, id)
}
