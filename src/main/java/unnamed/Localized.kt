package unnamed

import androidx.annotation.StringRes

/**
 * Reads through AppUtils.app, so it fails before AppInitializer.init has run.
 */
object Localized {
    /**
     * A string of the app's resources, in the current locale.
     */
    fun getString(@StringRes resId: Int): String = AppUtils.app.getString(resId)
}
