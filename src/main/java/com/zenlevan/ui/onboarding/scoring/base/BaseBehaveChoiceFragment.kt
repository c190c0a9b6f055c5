package com.zenlevan.ui.onboarding.scoring.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.window.Dialog
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.ui.onboarding.base.BaseObBuilderComposeFragment
import com.zenlevan.ui.onboarding.scoring.pop_up.BehaveEatingBDialog
import com.zenlevan.ui.onboarding.scoring.pop_up.BehaveImpulseBDialog
import com.zenlevan.ui.onboarding.scoring.pop_up.BehaveRoutinesBDialog
import com.zenlevan.util.testania.OnBoardingScreen
import com.zenlevan.util.testania.OnBoardingScreen.BEHAVE_CHOICE_A
import com.zenlevan.util.testania.OnBoardingScreen.BEHAVE_EATING_A
import com.zenlevan.util.testania.OnBoardingScreen.BEHAVE_IMPULSE_A
import com.zenlevan.util.testania.OnBoardingScreen.BEHAVE_MULTITASKING_A
import com.zenlevan.util.testania.OnBoardingScreen.BEHAVE_OLD_HABITS_A
import com.zenlevan.util.testania.OnBoardingScreen.BEHAVE_ROUTINES_A

abstract class BaseBehaveChoiceFragment : BaseObBuilderComposeFragment() {

    override val titleMaxLines: Int = Int.MAX_VALUE
    override val hasContinueButton: Boolean = false

    @Composable
    override fun ScreenContent() {
        val userData by userDataViewModel.userDataFlow.collectAsState()
        // An unscored screen reads as 0, so hasSelection stays false until a value of 1 or more is
        // stored.
        val currentSelection = userData.selectedScoring?.get(screenId.key) ?: 0

        val showDialog = rememberStateOf(false)

        val needToShowEatingDialog = isNeedToShowDialog(
            userData.selectedScoring,
            screenId,
            BEHAVE_EATING_A,
            BEHAVE_CHOICE_A,
        )

        val needToShowRoutinesDialog = isNeedToShowDialog(
            userData.selectedScoring,
            screenId,
            BEHAVE_ROUTINES_A,
            BEHAVE_MULTITASKING_A,
        )
        val needToShowImpulseDialog = isNeedToShowDialog(
            userData.selectedScoring,
            screenId,
            BEHAVE_IMPULSE_A,
            BEHAVE_OLD_HABITS_A,
        )

        BehaveChoiceDialog(
            dialogState = showDialog.value,
            onDismissRequest = { showDialog.value = false }
        )

        BehaveChoiceScreen(
            currentSelection = currentSelection,
            hasSelection = currentSelection >= 1,
            onBehaveSelected = ::behaveSelected,
            onContinueClick = {
                if ((screenId == BEHAVE_EATING_A && needToShowEatingDialog) ||
                    (screenId == BEHAVE_ROUTINES_A && needToShowRoutinesDialog) ||
                    (screenId == BEHAVE_IMPULSE_A && needToShowImpulseDialog)
                ) {
                    showDialog.value = true
                } else {
                    goToNextScreen()
                }
                trackContinueClick()
            }
        )
    }

    @Composable
    private fun BehaveChoiceDialog(
        dialogState: Boolean,
        onDismissRequest: () -> Unit,
    ) {
        if (dialogState) {
            Dialog(
                onDismissRequest = onDismissRequest
            ) {
                val onContinueClickDialog: () -> Unit = {
                    onContinueDialogClick(onDismissRequest)
                }
                val additionalAnalyticsParams = createAdditionalAnalyticsParams()
                // Screens without a dialog render nothing here, and showDialog is never set for
                // them.
                when (screenId) {
                    BEHAVE_EATING_A -> BehaveEatingBDialog(
                        additionalAnalyticsParams = additionalAnalyticsParams,
                        onContinueClick = onContinueClickDialog,
                    )

                    BEHAVE_ROUTINES_A -> BehaveRoutinesBDialog(
                        additionalAnalyticsParams = additionalAnalyticsParams,
                        onContinueClick = onContinueClickDialog,
                    )

                    BEHAVE_IMPULSE_A -> BehaveImpulseBDialog(
                        additionalAnalyticsParams = additionalAnalyticsParams,
                        onContinueClick = onContinueClickDialog,
                    )

                    else -> Unit
                }
            }
        }
    }

    /**
     * The dialog closes before navigation so it does not stay up over the next screen.
     */
    private fun onContinueDialogClick(closeDialog: () -> Unit) {
        closeDialog.invoke()
        goToNextScreen()
    }

    /**
     * The dialog is shown when the current screen holds it and its own score is at least 3,
     * or when the paired screen's score is at least 3.
     */
    private fun isNeedToShowDialog(
        scoringData: Map<String, Int>?,
        currentScreenId: OnBoardingScreen,
        dialogHolderScreenId: OnBoardingScreen,
        secondScreenId: OnBoardingScreen,
    ): Boolean {
        // The holder's own score counts only while on the holder screen. The paired screen's score
        // counts on any screen, so the result can be true elsewhere. The continue handler still
        // checks the screen id. Example: on BEHAVE_EATING_A with eating 2 and BEHAVE_CHOICE_A 4,
        // the result is true.
        if (currentScreenId == dialogHolderScreenId) {
            val firstValue = scoringData?.get(dialogHolderScreenId.key) ?: 0
            if (firstValue >= 3) return true
        }
        // A missing map or key counts as 0, which never reaches the threshold of 3.
        val secondValue = scoringData?.get(secondScreenId.key) ?: 0
        return secondValue >= 3
    }

    private fun behaveSelected(value: Int) {
        userDataViewModel.updateScoringSelection(screenId.key, value)
    }

    private fun selectedValue(): Int? =
        userDataViewModel.userDataFlow.value.selectedScoring?.get(
            screenId.key
        )

    override fun createUserProperties(): Map<String, Any?> {
        // With no stored selection, the property is sent as null rather than 0.
        return mapOf(analyticsParamName to selectedValue())
    }

    protected abstract val analyticsParamName: String
}
