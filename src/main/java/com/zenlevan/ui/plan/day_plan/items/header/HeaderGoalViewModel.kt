package com.zenlevan.ui.plan.day_plan.items.header

import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.plan.domain.models.daily_task.DailyTasksStatus
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.time.LocalDate
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel

/**
 * Resolved and total goal activities of one plan day, for the day's goal header.
 */
class HeaderGoalViewModel @AssistedInject constructor(
    @Assisted val currentDate: LocalDate,
    planModuleConnector: PlanModuleConnector,
) : BaseViewModel() {

    /**
     * Follows the stored daily tasks of currentDate; until they arrive the header shows 0 of 1.
     */
    val tasksStatus: StateFlow<DailyTasksStatus> = planModuleConnector
        .getUserDailyTasksStatusFlow(currentDate)
        .stateIn(scope, SharingStarted.Eagerly, DailyTasksStatus())

    @AssistedFactory
    interface Factory {
        fun create(currentDate: LocalDate): HeaderGoalViewModel
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface HeaderGoalViewModelFactoryEntryPoint {
        val headerGoalViewModelAssistedFactory: Factory
    }
}
