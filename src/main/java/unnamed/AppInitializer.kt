/*
 * Stores the Application in AppUtils; this must happen before anything reads AppUtils.app.
 */
package unnamed

import android.app.Application

/**
 * 进程启动时的初始化，由AarProvider调用
 */
object AppInitializer {
    fun init(app: Application) {
        AppUtils.app = app
    }
}
