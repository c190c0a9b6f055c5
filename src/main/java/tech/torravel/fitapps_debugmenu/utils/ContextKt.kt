/*
 * Context helpers that read the app's label, version name and version code from the package
 * manager for the running package.
 */
package tech.torravel.fitapps_debugmenu.utils

import android.content.Context
import android.os.Build

internal fun Context.getApplicationName(): String = applicationInfo.loadLabel(packageManager).toString()

/**
 * Nullable because the package's versionName may be absent.
 */
internal fun Context.getApplicationVersionName(): String? {
    return packageManager.getPackageInfo(packageName, 0).versionName
}

internal fun Context.getApplicationVersionCode(): String {
    // API 28 and later expose the 64-bit longVersionCode; older releases only have the int
    // versionCode.
    return if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        packageManager.getPackageInfo(packageName, 0).longVersionCode.toString()
    } else {
        packageManager.getPackageInfo(packageName, 0).versionCode.toString()
    }
}
