/*
 * Maps the user's onboarding choices to the restrictive-diet config and header string the screen
 * shows, each exposed as a read-only StateFlow. Both flows start at workouts defaults and change
 * only when a caller invokes the matching setter. Only the first interest in the list is used. The
 * header depends on the goal (weight loss or any other) as well as on that interest.
 */
package com.zenlevan.ui.onboarding.restrictive_diet

import common.R
import com.zenlevan.onboarding.models.UserGoal
import com.zenlevan.onboarding.models.UserInterests
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import tech.torravel.fitapps_arch.BaseViewModel

class RestrictiveDietViewModel : BaseViewModel() {

    private val _restrictiveDietConfig = MutableStateFlow(RestrictiveDietConfig.WORKOUTS)
    val restrictiveDietConfig: StateFlow<RestrictiveDietConfig> = _restrictiveDietConfig.asStateFlow()

    /**
     * The default is a separate workouts title, not one of the goal-specific strings, and it is
     * shown until setHeaderResId runs.
     */
    private val _headerResId = MutableStateFlow(R.string.ob_restrictive_diet_title_workouts)
    val headerResId: StateFlow<Int> = _headerResId.asStateFlow()

    fun setRestrictiveDietConfig(interests: List<UserInterests>) {
        // Only the head of the list counts. For example, [FASTING, MEAL_PLANS] gives FASTING, and
        // an empty list gives null, which falls to WORKOUTS.
        _restrictiveDietConfig.value = when (interests.firstOrNull()) {
            UserInterests.MEAL_PLANS -> RestrictiveDietConfig.MEAL_PLANS
            UserInterests.FASTING -> RestrictiveDietConfig.FASTING
            UserInterests.WALKING -> RestrictiveDietConfig.WALKING
            else -> RestrictiveDietConfig.WORKOUTS
        }
    }

    fun setHeaderResId(interests: List<UserInterests>, goal: UserGoal) {
        // Substituting WORKOUTS makes an empty list take the workouts branch in both goal groups.
        val interest = interests.firstOrNull() ?: UserInterests.WORKOUTS
        // Every goal other than WEIGHT_LOSS uses the general strings. For example, a
        // non-weight-loss goal with WALKING first gives ob_restrictive_diet_generals_walking.
        _headerResId.value = if (goal == UserGoal.WEIGHT_LOSS) {
            when (interest) {
                UserInterests.MEAL_PLANS -> R.string.ob_restrictive_diet_weight_loss_mealplan
                UserInterests.FASTING -> R.string.ob_restrictive_diet_weight_loss_fasting
                UserInterests.WALKING -> R.string.ob_restrictive_diet_weight_loss_walking
                else -> R.string.ob_restrictive_diet_weight_loss_workouts
            }
        } else {
            when (interest) {
                UserInterests.MEAL_PLANS -> R.string.ob_restrictive_diet_general_mealplan
                UserInterests.FASTING -> R.string.ob_restrictive_diet_generals_fasting
                UserInterests.WALKING -> R.string.ob_restrictive_diet_generals_walking
                else -> R.string.ob_restrictive_diet_general_workouts
            }
        }
    }
}
