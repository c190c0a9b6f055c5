/*
 * Asks the update interactor whether an update is required and publishes the Boolean answer.
 * Nothing is emitted until checkAppUpdates is called.
 */
package com.zenlevan.ui.force_update

import com.zenlevan.domain.interactors.IsNeedAppUpdateInteractor
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import tech.torravel.fitapps_arch.BaseViewModel

class ForceUpdateViewModel @Inject constructor(
    private val isNeedAppUpdateInteractor: IsNeedAppUpdateInteractor,
) : BaseViewModel() {

    /**
     * A replay of one hands the last answer to a collector that subscribes late, and each call to
     * checkAppUpdates emits again.
     */
    private val _isNeedToUpdate: MutableSharedFlow<Boolean> = MutableSharedFlow(
        replay = 1
    )
    val isNeedToUpdate: SharedFlow<Boolean> = _isNeedToUpdate.asSharedFlow()

    fun checkAppUpdates() {
        runCoroutine {
            val newVersion = isNeedAppUpdateInteractor("9.0.0")
            _isNeedToUpdate.emit(newVersion)
        }
    }
}
