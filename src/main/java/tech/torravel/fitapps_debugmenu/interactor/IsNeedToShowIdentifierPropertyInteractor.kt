/*
 * Returns the stored show-identifiers setting only when DebugUtils reports debug mode enabled, and
 * false otherwise, so the stored setting has no effect outside debug mode.
 */
package tech.torravel.fitapps_debugmenu.interactor

import android.content.Context

import tech.torravel.fitapps_arch.interactor.property.ReadOnlyPropertyInteractor
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.utils.DebugUtils

class IsNeedToShowIdentifierPropertyInteractor(
    private val debugPrefsManager: DebugPrefsManager,
    private val context: Context
) : ReadOnlyPropertyInteractor<Boolean> {

    override fun get(): Boolean {
        return if (DebugUtils.isDebugModeEnable(context)) {
            debugPrefsManager.isNeedToShowIdentifiers
        } else {
            false
        }
    }
}
