/*
 * Holds the state of a quick-adjust screen opened for one workout schedule. On creation it loads
 * all schedules into a replaying flow. checkScheduleChanged compares an edited schedule with the
 * original to drive hasChanging. applyWorkoutChanges swaps the edit into the cached list by
 * workout type, uploads the whole list and then signals scheduleSaved, while the unsaved-changes
 * dialog flag is toggled separately. Composables get an instance through inject, which uses the
 * Hilt assisted factory so the original schedule is supplied at runtime.
 */
package com.zenlevan.ui.plan.adjust.quick

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel

import com.zenlevan.core.extensions.lastCachedValue
import com.zenlevan.workout.domain.WorkoutSchedule
import com.zenlevan.workout.domain.interactors.plan.GetWorkoutSchedulesInteractor
import com.zenlevan.workout.domain.interactors.plan.UploadWorkoutScheduleInteractor

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import tech.torravel.fitapps_arch.BaseViewModel

class QuickAdjustWorkoutViewModel @AssistedInject constructor(
    @Assisted private val originWorkoutSchedule: WorkoutSchedule,
    private val getWorkoutSchedulesInteractor: GetWorkoutSchedulesInteractor,
    private val uploadWorkoutScheduleInteractor: UploadWorkoutScheduleInteractor,
) : BaseViewModel() {

    /**
     * Replay of one keeps the loaded list available for lastCachedValue in applyWorkoutChanges,
     * even with no active collector.
     */
    private val workoutScheduleList = MutableSharedFlow<List<WorkoutSchedule>>(replay = 1)

    private val _hasChanging = MutableStateFlow(false)
    val hasChanging = _hasChanging.asStateFlow()

    private val _scheduleSaved = MutableSharedFlow<Unit>()
    val scheduleSaved = _scheduleSaved.asSharedFlow()

    private val _showUnSaveDialog = MutableStateFlow(false)
    val showUnSaveDialog = _showUnSaveDialog.asStateFlow()

    init {
        runCoroutine(withProgress = true) {
            val list = getWorkoutSchedulesInteractor()
            workoutScheduleList.emit(list)
        }
    }

    fun checkScheduleChanged(workoutSchedule: WorkoutSchedule) {
        // Uses WorkoutSchedule's equals against the original, so an edit undone back to an equal
        // value resets the flag to false.
        _hasChanging.value = originWorkoutSchedule != workoutSchedule
    }

    fun applyWorkoutChanges(workoutSchedule: WorkoutSchedule?) {
        runCoroutine(withProgress = true) {
            // If the initial load has not emitted yet, nothing is uploaded and scheduleSaved is
            // not emitted.
            val list = workoutScheduleList.lastCachedValue ?: return@runCoroutine
            val newList = list.map {
                // Matching is by workoutType alone; every entry sharing the edited schedule's type
                // is replaced, and the others keep their place and order.
                if (it.workoutType == workoutSchedule?.workoutType) {
                    workoutSchedule
                } else {
                    it
                }
            }
            uploadWorkoutScheduleInteractor(newList)
            // Emitted only after the upload call returns, so observers never see it before the new
            // list is sent.
            _scheduleSaved.emit(Unit)
        }
    }

    fun showUnSaveDialog() {
        _showUnSaveDialog.value = true
    }

    fun dismissUnSaveDialog() {
        _showUnSaveDialog.value = false
    }

    companion object {

        @Composable
        internal fun inject(schedule: WorkoutSchedule): QuickAdjustWorkoutViewModel {
            val context = LocalContext.current
            val entryPoint = EntryPoints.get(
                context.applicationContext,
                QuickAdjustWorkoutViewModelFactoryEntryPoint::class.java,
            )
            // remember keeps one factory per composition, and viewModel calls it only when the
            // store holds no instance yet, so a later schedule argument does not replace the one
            // first injected.
            val factory = remember {
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        entryPoint.quickAdjustWorkoutViewModelFactory.create(schedule) as T
                }
            }
            return viewModel(factory = factory)
        }

    }

    @AssistedFactory
    interface Factory {
        fun create(@Assisted schedule: WorkoutSchedule): QuickAdjustWorkoutViewModel
    }

    // Lets inject look up the assisted factory from the application component.
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface QuickAdjustWorkoutViewModelFactoryEntryPoint {
        val quickAdjustWorkoutViewModelFactory: Factory
    }

}
