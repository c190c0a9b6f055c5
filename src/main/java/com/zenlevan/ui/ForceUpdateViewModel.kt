/*
 * Exposes the result of the app-update check to the UI as a StateFlow.
 */
package com.zenlevan.ui

import com.zenlevan.domain.in_app_update.CheckAppUpdateInteractor
import com.zenlevan.domain.in_app_update.UpdateType

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

import tech.torravel.fitapps_arch.BaseViewModel

class ForceUpdateViewModel @Inject internal constructor(
    checkAppUpdateInteractor: CheckAppUpdateInteractor
) : BaseViewModel() {

    /**
     * Collection starts at the first subscriber and then stays active in the view-model scope.
     * Until a result arrives, readers see UpdateType.None.
     */
    val needToUpdateApp: StateFlow<UpdateType> = checkAppUpdateInteractor()
        .stateIn(scope, SharingStarted.Lazily, UpdateType.None)

}
