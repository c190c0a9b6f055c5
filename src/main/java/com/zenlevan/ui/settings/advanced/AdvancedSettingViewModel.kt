/*
 * Clears cached data and reloads background work for the advanced settings screen, then tells the
 * screen to close. clearCache runs both interactors in order inside the base class's runCoroutine
 * helper and publishes true on needToClose.
 */
package com.zenlevan.ui.settings.advanced

import com.zenlevan.domain.interactors.ReloadWorkManagerInteractor
import com.zenlevan.workout.domain.interactors.ReloadCacheInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import tech.torravel.fitapps_arch.BaseViewModel
import javax.inject.Inject

class AdvancedSettingViewModel @Inject constructor(
    private val reloadCacheInteractor: ReloadCacheInteractor,
    private val reloadWorkManagerInteractor: ReloadWorkManagerInteractor
) : BaseViewModel() {

    /**
     * Created with default settings and no replay, so a close signal emitted while nothing
     * collects is not kept for later collectors.
     */
    private val _needToClose = MutableSharedFlow<Boolean>()
    val needToClose: SharedFlow<Boolean> = _needToClose.asSharedFlow()

    fun clearCache() {
        runCoroutine(withProgress = true) {
            reloadCacheInteractor()
            reloadWorkManagerInteractor()
            // Reached only after both interactors return; if either throws, no close signal is
            // sent.
            _needToClose.emit(true)
        }
    }
}
