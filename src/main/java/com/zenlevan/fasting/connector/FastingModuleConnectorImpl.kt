/*
 * Implements the connector by passing each call to one injected interactor, which it calls through
 * that interactor's invoke operator. The connector keeps no state of its own. Dagger builds it
 * through the @Inject constructor, and InterfaceModule binds it to the interface.
 */
package com.zenlevan.fasting.connector

import com.zenlevan.fasting.domain.interactors.ClearFastingDataInteractor

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import tech.jalmelio.fitapps_fasting_core.domain.interactor.UserStartFastingTodayInteractor
import tech.torravel.fitapps_fasting.domain.interactor.InitFastingPlansInteractor

class FastingModuleConnectorImpl @Inject constructor(
    private val userStartFastingTodayInteractor: UserStartFastingTodayInteractor,
    private val clearFastingDataInteractor: ClearFastingDataInteractor,
    private val initFastingPlansInteractor: InitFastingPlansInteractor,
) : FastingModuleConnector {

    override suspend fun initFastingPlans() {
        initFastingPlansInteractor()
    }

    override suspend fun clearFastingData() {
        clearFastingDataInteractor()
    }

    /**
     * Returns the flow from UserStartFastingTodayInteractor directly, so its values are whatever
     * that interactor emits.
     */
    override fun userHasFinishedFastingGoal(): Flow<Boolean> = userStartFastingTodayInteractor()
}
