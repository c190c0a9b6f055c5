/*
 * Reports whether one fixed package is installed by catching the lookup's NameNotFoundException.
 */
package tech.torravel.fitapps_debugmenu.utils

import android.content.pm.PackageManager

internal fun PackageManager.isDebugAppInstalled(): Boolean = try {
    getPackageInfo("tech.torravel.fitapps_debugmenu.sample", 0)
    true
} catch (e: PackageManager.NameNotFoundException) {
    false
}
