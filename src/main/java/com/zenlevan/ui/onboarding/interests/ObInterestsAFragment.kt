/*
 * Hosts the interests onboarding step. It reads the user's stored interests from
 * userDataViewModel's flow, shows them through ObInterestsAScreen, and turns each toggle into a
 * new list sent back through updateInterests. The continue button is enabled only while that list
 * is non-empty, and the same list supplies the user properties map.
 */
package com.zenlevan.ui.onboarding.interests

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.zenlevan.onboarding.models.UserInterests
import com.zenlevan.util.testania.OnBoardingScreen
import dagger.hilt.android.AndroidEntryPoint
import tech.torravel.fitapps_compose_core.utils.SideKeyEffect

@AndroidEntryPoint
internal class ObInterestsAFragment : Hilt_ObInterestsAFragment() {

    override val titleRes: Int = common.R.string.ob_interests_title
    override val screenId: OnBoardingScreen = OnBoardingScreen.INTERESTS_A

    /**
     * Reports the keys of the stored interests in stored order; with [WORKOUTS, YOGA] stored, the
     * list holds those two keys.
     */
    override fun createUserProperties(): Map<String, Any> {
        return mapOf(
            "interests" to savedItems.map { it.key }
        )
    }

    @Composable
    override fun ScreenContent() {
        val userData = userDataViewModel.userDataFlow.collectAsState()

        // Recomputed only when the collected user data changes. A null interests field becomes an
        // empty list, so no option shows as selected.
        val userInterests = remember(userData.value) {
            userData.value.interests ?: emptyList()
        }

        SideKeyEffect(userData.value) {
            updateContinueButtonEnable(userData.value.interests.isNullOrEmpty().not())
        }

        ObInterestsAScreen(
            userInterests = userInterests,
            onItemSelected = ::onItemSelected,
        )
    }

    /**
     * Copies the stored list instead of changing it, so the view model always receives a new list;
     * with [WORKOUTS] stored, unchecking WORKOUTS sends []. remove drops only the first matching
     * entry.
     */
    private fun onItemSelected(isSelected: Boolean, item: UserInterests) {
        val newItems = savedItems.toMutableList().apply {
            if (isSelected) {
                add(item)
            } else {
                remove(item)
            }
        }

        userDataViewModel.updateInterests(newItems)
    }

    /**
     * Reads the flow's current value on every access rather than the Compose state, so callbacks
     * see the latest stored interests.
     */
    private val savedItems: List<UserInterests>
        get() {
            return userDataViewModel.userDataFlow.value.interests ?: emptyList()
        }
}
