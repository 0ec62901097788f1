package unnamed

import android.app.Application

/**
 * Holds the Application set by AppInitializer.init; reading app before that throws.
 */
object AppUtils {
    /**
     * ResHelper, SpUtils and Localized all read this, so each of them fails until it is set.
     */
    lateinit var app: Application
}
