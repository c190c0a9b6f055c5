/*
 * Holds the editing state for one fasting plan's eating window. It builds a shared plan list from
 * the interactor and keeps the plan whose id matches the assisted id as the editable dialog plan.
 * The step methods shift that copy in memory only, and onSaveClick logs analytics, persists it and
 * then signals close. The composable inject builds the instance through a Hilt entry point and the
 * assisted factory.
 */
package com.zenlevan.fasting.ui.eating_window

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zenlevan.analytics.tracker.FCAnalytics

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetAllFastingPlansFlowInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.UpdateFastingPlanInteractor
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.emitGuaranteed

class EatingWindowViewModel @AssistedInject constructor(
    @Assisted private val fastingPlanId: Int,
    getAllFastingPlansFlowInteractor: GetAllFastingPlansFlowInteractor,
    private val updateFastingPlanInteractor: UpdateFastingPlanInteractor,
    private val analyticsTracker: FCAnalytics,
) : BaseViewModel() {

    /**
     * With Lazily, upstream starts at the first subscriber, which is the init collector, so
     * loading begins at construction. Until then the value is the empty list.
     */
    val plans: StateFlow<List<FastingPlan>> = getAllFastingPlansFlowInteractor.invoke()
        .stateIn(scope, SharingStarted.Lazily, emptyList())

    private val _dialogPlan = MutableStateFlow<FastingPlan?>(null)
    val dialogPlan: StateFlow<FastingPlan?> = _dialogPlan.asStateFlow()

    /**
     * There is no replay, so a close event is not re-delivered to collectors that subscribe after
     * it was sent.
     */
    private val _close = MutableSharedFlow<Unit>()
    val close: SharedFlow<Unit> = _close.asSharedFlow()

    init {
        // Keep the dialog plan in sync with the plan matching fastingPlanId.
        scope.launch {
            plans.collect {
                ensureActive()
                // Each emission of the plan list replaces the dialog plan, including any unsaved
                // steps. The value becomes null when no plan has a matching id.
                _dialogPlan.value = plans.value.find { it.id == fastingPlanId }
            }
        }
    }

    /**
     * Shifts start and end together by the step, so the window length stays the same. For example,
     * 12:00–20:00 becomes 12:30–20:30. Calls do nothing while the dialog plan is null.
     */
    fun stepUp() {
        _dialogPlan.value = _dialogPlan.value?.let {
            val newStart = it.eatingStartTime.plusMinutes(timeStepMinutes)
            val newEnd = it.eatingEndTime.plusMinutes(timeStepMinutes)
            it.copy(eatingStartTime = newStart, eatingEndTime = newEnd)
        }
    }

    fun stepDown() {
        _dialogPlan.value = _dialogPlan.value?.let {
            val newStart = it.eatingStartTime.minusMinutes(timeStepMinutes)
            val newEnd = it.eatingEndTime.minusMinutes(timeStepMinutes)
            it.copy(eatingStartTime = newStart, eatingEndTime = newEnd)
        }
    }

    /**
     * With no dialog plan, nothing is tracked or saved. Analytics run before the update, and close
     * is emitted only after the update call returns.
     */
    fun onSaveClick() {
        runCoroutine {
            val plan = dialogPlan.value ?: return@runCoroutine
            val params = plan.getFastingWindowParams()
            analyticsTracker.setUserProperties(params)
            analyticsTracker.trackEvent("fasting_eating_window__update__click", params)
            updateFastingPlanInteractor.invoke(plan)
            _close.emitGuaranteed(Unit)
        }
    }

    fun trackScreenLoad() {
        analyticsTracker.trackEvent(
            event = "fasting_eating_window__screen__load",
            params = mapOf("version" to "DEFAULT"),
        )
    }

    /**
     * Both save analytics calls use this map, keyed by the times' toString form.
     */
    private fun FastingPlan.getFastingWindowParams(): Map<String, String> {
        return mapOf(
            "eating_start" to eatingStartTime.toString(),
            "eating_end" to eatingEndTime.toString(),
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted fastingPlanId: Int): EatingWindowViewModel
    }

    /**
     * Lets the composable get the assisted factory from the singleton component without a Hilt
     * view model.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface EatingWindowViewModelFactoryEntryPoint {
        val eatingWindowViewModelFactory: Factory
    }

    companion object {
        private const val timeStepMinutes = 30L

        @Composable
        internal fun inject(fastingPlanId: Int): EatingWindowViewModel {
            val context = LocalContext.current
            val entryPoint = EntryPoints.get(
                context.applicationContext,
                EatingWindowViewModelFactoryEntryPoint::class.java
            )
            return viewModel(
                modelClass = EatingWindowViewModel::class.java,
                factory = remember {
                    object : ViewModelProvider.Factory {
                        override fun <T : ViewModel> create(modelClass: Class<T>): T {
                            return entryPoint.eatingWindowViewModelFactory.create(fastingPlanId) as T
                        }
                    }
                }
            )
        }
    }
}
