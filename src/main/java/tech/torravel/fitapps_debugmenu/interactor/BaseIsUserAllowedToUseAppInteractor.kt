/*
 * Exposes whether the user may use the app as a flow of Booleans, and with debug prefs enabled
 * lets the debug force-paid flag grant access too. The enabled check is read once per execute
 * call, so toggling it does not change a flow already returned.
 */
package tech.torravel.fitapps_debugmenu.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

import tech.torravel.fitapps_arch.interactor.flow.InteractorFlowWithoutParams
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager

abstract class BaseIsUserAllowedToUseAppInteractor(
    private val debugPrefsManager: DebugPrefsManager,
) : InteractorFlowWithoutParams<Boolean>() {

    final override fun execute(): Flow<Boolean> {
        return if (debugPrefsManager.isEnabled) {
            isUserAllowedToUseApp()
                .combine(debugPrefsManager.userForcePaidFlow) { isUserAllowedToUseApp, userForcePaid ->
                    isUserAllowedToUseApp || userForcePaid // User or developer allowed to use the app
                }
        } else {
            isUserAllowedToUseApp()
        }.distinctUntilChanged()
    }

    protected abstract fun isUserAllowedToUseApp(): Flow<Boolean>
}
