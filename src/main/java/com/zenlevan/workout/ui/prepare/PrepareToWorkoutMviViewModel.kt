/*
 * Runs a short series of pages shown before a workout, as an MVI view model. At construction it
 * sends itself an Init event. That event loads the user and the workout in one coroutine, builds
 * the page list from PrepareFlowPages, and opens its first page. Continue moves forward through
 * that list. Continue on Motivation, or Skip on any page, posts CloseFlow instead. Each click and
 * each page load is reported to analytics under the current page's key.
 */
package com.zenlevan.workout.ui.prepare

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.user.interactors.GetUserInteractor
import com.zenlevan.workout.di.ViewModelFactoryEntryPoint
import com.zenlevan.workout.domain.interactors.workout.GetPrepareWorkoutByIdInteractor
import com.zenlevan.workout.ui.prepare.model.PrepareEffect
import com.zenlevan.workout.ui.prepare.model.PrepareEvent
import com.zenlevan.workout.ui.prepare.model.PrepareFlowPages
import com.zenlevan.workout.ui.prepare.model.PrepareState
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.EntryPoints
import javax.inject.Named
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.CoroutineDispatcher
import tech.torravel.fitapps_arch.mvi.MviStateLogger
import tech.torravel.fitapps_arch.mvi.MviViewModel

internal class PrepareToWorkoutMviViewModel @AssistedInject constructor(
    @Assisted private val workoutId: Int,
    private val getUserInteractor: GetUserInteractor,
    private val getPrepareWorkoutByIdInteractor: GetPrepareWorkoutByIdInteractor,
    private val analyticTracker: FCAnalytics,
    @Named("ViewModelDispatcher") dispatcher: CoroutineDispatcher,
    logger: MviStateLogger,
) : MviViewModel<PrepareState, PrepareEvent, PrepareEffect>(
    initialUiState = PrepareState.initial,
    dispatcher = dispatcher,
    logger = logger,
) {

    @AssistedFactory
    interface Factory {
        fun create(@Assisted workoutId: Int): PrepareToWorkoutMviViewModel
    }

    init {
        // Sending Init from the constructor starts loading as soon as the view model exists, using
        // the workoutId supplied through the assisted factory.
        handleEvent(PrepareEvent.Init(workoutId))
    }

    override fun ModificationScope.handleEvent() = when (val event = event) {
        // region events
        is PrepareEvent.Init -> onInit(this, event.workoutId)
        is PrepareEvent.OnPageContinueClicked -> onPageContinueClicked(this)
        is PrepareEvent.OnSkipClicked -> onSkipClicked(this)
        is PrepareEvent.OnPageLoaded -> trackOnPageLoaded(event.page)
        // endregion
    }

    /**
     * Mirrors the base class's progress signal into the loading field of state, for example while
     * the Init coroutine started with withProgress = true is running.
     */
    override fun ModificationScope.doOnProgressChanged(progress: Boolean) {
        changeState { copy(loading = progress) }
    }

    private fun onInit(modificationScope: ModificationScope, workoutId: Int) {
        modificationScope.runCoroutine(
            withProgress = true,
        ) {
            // The user may be null, in which case userName and userGender are set to null.
            val user = getUserInteractor()
            val workout = getPrepareWorkoutByIdInteractor(workoutId)
            // The Equipment page is kept only when the workout lists at least one equipment item.
            val pagesInFlow = getWelcomeFlowPages(hasEquipment = workout.equipment.isNotEmpty())
            changeState {
                copy(
                    userName = user?.name,
                    userGender = user?.gender,
                    prepareWorkout = workout,
                    pagesInFlow = pagesInFlow,
                    currentPage = pagesInFlow.first(),
                )
            }
        }
    }

    private fun onPageContinueClicked(modScope: ModificationScope) {
        analyticTracker.trackEvent("${modScope.uiState.currentPage.key}_CTA__click")
        // Analytics is recorded before this check, so the click on Motivation is tracked even
        // though the flow then closes instead of advancing.
        if (modScope.uiState.currentPage == PrepareFlowPages.Motivation) {
            modScope.postUiEffect(effect = PrepareEffect.CloseFlow)
            return
        }
        modScope.changeState {
            // Example: with pages [A, B, C] and B current (index 1), C becomes current. With C
            // current, index 3 does not exist, so C stays. If the current page is missing from the
            // list, indexOf gives -1 and the state is returned unchanged.
            pagesInFlow.indexOf(currentPage).takeIf { it != -1 }?.let { indexOfPage ->
                copy(currentPage = pagesInFlow.getOrNull(indexOfPage + 1) ?: currentPage)
            } ?: this
        }
    }

    private fun trackOnPageLoaded(page: PrepareFlowPages) {
        analyticTracker.trackScreenLoad(page.key)
    }

    private fun onSkipClicked(modScope: ModificationScope) {
        analyticTracker.trackEvent("${modScope.uiState.currentPage.key}_skip__click")
        modScope.postUiEffect(effect = PrepareEffect.CloseFlow)
    }

    /**
     * Pages keep their enum declaration order. Empty is always dropped, and Equipment is dropped
     * when the workout has no equipment.
     */
    private fun getWelcomeFlowPages(hasEquipment: Boolean) = PrepareFlowPages.entries
        .filter { page ->
            when (page) {
                PrepareFlowPages.Empty -> false
                PrepareFlowPages.Equipment -> hasEquipment
                else -> true
            }
        }
        .toPersistentList()

    companion object {
        @Composable
        internal fun inject(workoutId: Int): PrepareToWorkoutMviViewModel {
            val context = LocalContext.current
            val entryPoint = EntryPoints.get(
                context.applicationContext,
                ViewModelFactoryEntryPoint::class.java
            )

            // remember keeps a single factory across recompositions. viewModel returns the
            // instance already stored for this owner, so workoutId only matters on first creation.
            return viewModel(factory = remember {
                PrepareToWorkoutViewModelFactory(entryPoint, workoutId)
            })
        }
    }
}
