/*
 * Renders the onboarding discount step. It reads the user data flow as Compose state, sets up the
 * back and continue buttons once, and picks a tip string from the user's goal to pass into
 * DiscountScreen.
 */
package com.zenlevan.ui.onboarding.discount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember

import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.onboarding.models.UserGoal
import com.zenlevan.util.testania.OnBoardingScreen

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiscountFragment : Hilt_DiscountFragment() {

    override val screenId: OnBoardingScreen
        get() = OnBoardingScreen.DISCOUNT

    @Composable
    override fun ScreenContent() {
        val userDataModel by userDataViewModel.userDataFlow.collectAsState()

        // Keyed on Unit, so the button setup runs once when the content first enters composition
        // and is not repeated on recomposition.
        LaunchedEffect(Unit) {
            backButtonVisible(true)
            binding.btnContinue.text = getString(common.R.string.action_got_it)
            updateContinueButtonEnable(true)
        }

        // Recomputed only when the goal changes. The four weight-focused goals get the weight-loss
        // tip, and every other goal value falls through to the muscle-gain tip.
        val textId = remember(userDataModel.goal) {
            when (userDataModel.goal) {
                UserGoal.WEIGHT_LOSS,
                UserGoal.WEIGHT_LOSS_MAN,
                UserGoal.BIKINI_BODY,
                UserGoal.POSTPARTUM_RECOVERY,
                -> common.R.string.ob_discount_tip_weight_loss

                else -> common.R.string.ob_discount_tip_muscle_gain
            }
        }

        DiscountScreen(
            tipText = annotatedStringResource(id = textId)
        )
    }
}
