/*
 * Supplies the show-identifiers setting as a flow, backed by the debug prefs only in debug mode.
 */
package tech.torravel.fitapps_debugmenu.interactor

import android.content.Context

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

import tech.torravel.fitapps_arch.interactor.flow.InteractorFlowWithoutParams
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.utils.DebugUtils

class IsNeedToShowIdentifiersFlowInteractor(
    private val debugPrefsManager: DebugPrefsManager,
    private val context: Context
) : InteractorFlowWithoutParams<Boolean>() {

    override fun execute(): Flow<Boolean> {
        return if (DebugUtils.isDebugModeEnable(context)) {
            debugPrefsManager.getIsNeedToShowIdentifiersFlow()
        } else {
            // Nothing else holds this local state flow, so it emits false once to each collector
            // and never changes, which gives a constant value rather than an empty flow.
            MutableStateFlow(false).asStateFlow()
        }
    }

}
