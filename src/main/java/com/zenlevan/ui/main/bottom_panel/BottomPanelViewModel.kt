/*
 * Builds the bottom navigation panel's state. On creation it reads the plan settings and the
 * progress-badge flag once, then publishes a new ScreenState each time the user-feature flow
 * emits. screenState stays null until that first emission. onProgressTabOpened marks the tab as
 * opened and clears the badge in the current state. A separate boolean flow, starting at true,
 * holds a visibility override set by callers.
 */
package com.zenlevan.ui.main.bottom_panel

import com.zenlevan.core.extensions.notNull
import com.zenlevan.insight.connector.InsightModuleConnector
import com.zenlevan.plan.connector.PlanModuleConnector
import com.zenlevan.user.interactors.user_features.GetUserFeaturesInteractor
import com.zenlevan.user.model.UserFeature
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_arch.BaseViewModel

class BottomPanelViewModel @Inject constructor(
    private val planModuleConnector: PlanModuleConnector,
    private val insightModuleConnector: InsightModuleConnector,
    private val getUserFeaturesInteractor: GetUserFeaturesInteractor,
) : BaseViewModel() {

    /**
     * Null until the feature flow first emits.
     */
    private val _screenState = MutableStateFlow<ScreenState?>(null)
    val screenState: StateFlow<ScreenState?> = _screenState.asStateFlow()

    private val _forceVisibilityState = MutableStateFlow(true)
    val forceVisibilityState: StateFlow<Boolean> = _forceVisibilityState.asStateFlow()

    init {
        initBottomPanelState()
    }

    fun onProgressTabOpened() {
        runCoroutine {
            insightModuleConnector.setUserOpenedProgressTab()
            // While the state is still null, this leaves it null.
            _screenState.value = _screenState.value?.copy(
                needShowProgressBadge = false
            )
        }
    }

    fun setForceVisible(visible: Boolean) {
        _forceVisibilityState.value = visible
    }

    private fun initBottomPanelState() {
        runCoroutine {
            val settings = planModuleConnector.getUserPlanSettings()
            // Settings may be null, so the safe-call chain can give null before notNull() is
            // applied.
            val showWaterTrackerValue = settings?.waterTrackerTask?.isOn.notNull()
            val showNeedShowProgressBadge = insightModuleConnector.isNeedShowProgressTabBadge()

            // collect suspends for as long as the feature flow runs, and each emission reuses the
            // water-tracker and badge values read above.
            getUserFeaturesInteractor()
                .collect { features ->
                    val showMealPlanTab = UserFeature.MEAL_PLAN in features
                    _screenState.value = ScreenState(
                        showMealPlanTab = showMealPlanTab,
                        showWaterTrackerTab = showWaterTrackerValue,
                        needShowProgressBadge = showNeedShowProgressBadge
                    )
                }
        }
    }
}
