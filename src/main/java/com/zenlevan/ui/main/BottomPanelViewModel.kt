/*
 * Decides which optional tabs the bottom panel shows. The meal plan and fasting tabs follow the
 * user's feature set, and the water tracker tab follows plan settings that are read once. Loading
 * starts in init, so all three flows hold false until the feature flow first emits.
 */
package com.zenlevan.ui.main

import com.zenlevan.core.extensions.notNull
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
    private val getUserFeaturesInteractor: GetUserFeaturesInteractor,
) : BaseViewModel() {

    private val _isNeedShowMealPlanTab = MutableStateFlow(false)
    val isNeedShowMealPlanTab: StateFlow<Boolean> = _isNeedShowMealPlanTab.asStateFlow()

    private val _isNeedShowFastingPlanTab = MutableStateFlow(false)
    val isNeedShowFastingPlanTab: StateFlow<Boolean> = _isNeedShowFastingPlanTab.asStateFlow()

    private val _isNeedShowWaterTrackerTab = MutableStateFlow(false)
    val isNeedShowWaterTrackerTab: StateFlow<Boolean> = _isNeedShowWaterTrackerTab.asStateFlow()

    init {
        loadUserFeatures()
    }

    private fun loadUserFeatures() {
        runCoroutine {
            val userPlanSettings = planModuleConnector.getUserPlanSettings()
            // Computed once before collecting starts, so changes to the plan settings after this
            // read never reach the water tracker flag.
            val isNeedShowWaterTrackerTab = userPlanSettings?.waterTrackerTask?.isOn().notNull()
            // Each emission of the feature set rewrites all three flows. If the flow never emits,
            // every tab flag stays false.
            getUserFeaturesInteractor().collect { userFeatures ->
                _isNeedShowMealPlanTab.value = userFeatures.contains(UserFeature.MEAL_PLAN)
                _isNeedShowWaterTrackerTab.value = isNeedShowWaterTrackerTab
                _isNeedShowFastingPlanTab.value = userFeatures.contains(UserFeature.FASTING)
            }
        }
    }
}
