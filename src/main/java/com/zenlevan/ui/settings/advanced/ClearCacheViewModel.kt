/*
 * Backs a clear-cache screen: a state flow tells the UI whether to show the confirmation dialog,
 * and clearCache runs the two injected interactors in order, then hides the dialog and emits a
 * one-off signal to close the screen.
 */
package com.zenlevan.ui.settings.advanced

import com.zenlevan.domain.interactors.ReloadWorkManagerInteractor
import com.zenlevan.workout.domain.interactors.ReloadCacheInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_arch.BaseViewModel

class ClearCacheViewModel @Inject constructor(
    private val reloadCacheInteractor: ReloadCacheInteractor,
    private val reloadWorkManagerInteractor: ReloadWorkManagerInteractor,
) : BaseViewModel() {

    /**
     * With no replay or buffer, the close signal reaches only collectors already subscribed when
     * it is emitted.
     */
    private val _needToCloseScreen = MutableSharedFlow<Boolean>()
    val needToCloseScreen: SharedFlow<Boolean> = _needToCloseScreen.asSharedFlow()

    private val _shouldShowClearCacheDialog = MutableStateFlow(false)
    val shouldShowClearCacheDialog: StateFlow<Boolean> = _shouldShowClearCacheDialog.asStateFlow()

    fun shouldShowClearCacheDialog(shouldShow: Boolean) {
        _shouldShowClearCacheDialog.value = shouldShow
    }

    fun clearCache() {
        runCoroutine(withProgress = true) {
            reloadCacheInteractor()
            reloadWorkManagerInteractor()
            // This runs only after both interactors return, so the dialog stays up while they
            // work.
            shouldShowClearCacheDialog(false)
            _needToCloseScreen.emit(true)
        }
    }
}
