package tech.torravel.fitapps_core_android.utils

import android.content.Context
import android.content.pm.PackageManager

object PackageUtils {

    /**
     * True when the package [packageName] is installed and visible to this app.
     */
    fun isAppInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (exception: PackageManager.NameNotFoundException) {
        false
    }
}
