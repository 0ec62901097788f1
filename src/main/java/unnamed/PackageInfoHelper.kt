/*
 * Reads this app's version name and code, and another package's label and icon, from
 * PackageManager. Most lookup failures are printed and turned into an empty string or null.
 * getVersionCode instead lets NameNotFoundException reach the caller.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable

object PackageInfoHelper {
    
    fun getVersionName(context: Context): String {
        try {
            // The let block returns versionName only when getPackageInfo yields a non-null value;
            // otherwise control falls through to the empty string.
            context.packageManager.getPackageInfo(context.packageName, 0)?.let { pi ->
                return pi.versionName
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return ""
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getVersionCode(context: Context): Int {
        return context.packageManager.getPackageInfo(context.packageName, 0).versionCode
    }

    fun getAppName(context: Context, packageName: String): String {
        try {
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(packageName, 0)
            // The label is cast to String, so a label of another CharSequence type throws, and the
            // catch below turns that into an empty string.
            return packageManager.getApplicationLabel(applicationInfo) as String
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }


    /**
     * @param packageName 应用包名
     * @return icon
     */
    fun getAppIcon(context: Context?, packageName: String?): Drawable? {
        // Null arguments return null without touching PackageManager.
        if (context == null || packageName == null) {
            return null
        }
        try {
            val pm = context.packageManager
            val info = pm.getApplicationInfo(packageName, 0)
            return info.loadIcon(pm)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
