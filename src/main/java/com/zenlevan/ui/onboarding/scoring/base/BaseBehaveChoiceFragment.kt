/*
 * Shows an onboarding screen where the user picks a score for a behaviour statement on a number
 * row, then presses continue. The pick is stored in the shared userDataViewModel, keyed by this
 * screen's key, and the screen reads it back from userDataFlow. On three of the screens, continue
 * may first open a pop-up, based on scores stored for that screen and a paired screen. Otherwise,
 * or after the pop-up's own continue, the flow moves to the next screen. Subclasses give the
 * analytics name under which the stored score is reported.
 */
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.BehaveChooseNumbersRow
import com.zenlevan.components.onboarding.widgets.OnBoardingPrimaryButton
import common.R

abstract class BaseBehaveChoiceFragment : BaseObBuilderComposeFragment() {

    /**
     * Lets the statement title wrap over as many lines as it needs.
     */
    override val titleMaxLines: Int = Int.MAX_VALUE
    /**
     * The base continue button is off because BehaveChoiceScreen draws its own, which is gated on
     * a pick.
     */
    override val hasContinueButton: Boolean = false

    @Composable
    override fun ScreenContent() {
        val userData by userDataViewModel.userDataFlow.collectAsState()
        // A missing map or key reads as 0, meaning nothing is chosen yet, so continue stays
        // disabled until a score of at least 1 is stored.
        val currentSelection = userData.selectedScoring?.get(screenId.key) ?: 0

        // Holds whether the pop-up is open: continue sets it true, and dismissing or the pop-up's
        // continue sets it false.
        val showDialog = rememberStateOf(false)

        // On BEHAVE_EATING_A this is true when the eating score is at least 3 or the
        // BEHAVE_CHOICE_A score is at least 3. On other screens only the paired score counts, but
        // the flag is used only on its holder screen.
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

        // Composed on every pass, but it draws nothing unless the state is true.
        BehaveChoiceDialog(
            dialogState = showDialog.value,
            onDismissRequest = { showDialog.value = false }
        )

        BehaveChoiceScreen(
            selectedValue = currentSelection,
            continueEnabled = currentSelection >= 1,
            onSelect = ::behaveSelected,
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
                // The pop-up's continue closes it and then advances, so no screen is skipped.
                val onContinueClickDialog: () -> Unit = {
                    onContinueDialogClick(onDismissRequest)
                }
                val additionalAnalyticsParams = createAdditionalAnalyticsParams()
                // Screens other than these three get an empty dialog body; they never set the
                // state to true anyway.
                when (screenId) {
                    BEHAVE_EATING_A -> BehaveEatingBDialog(
                        additionalParams = additionalAnalyticsParams,
                        onContinueClick = onContinueClickDialog,
                    )

                    BEHAVE_ROUTINES_A -> BehaveRoutinesBDialog(
                        additionalParams = additionalAnalyticsParams,
                        onContinueClick = onContinueClickDialog,
                    )

                    BEHAVE_IMPULSE_A -> BehaveImpulseBDialog(
                        additionalParams = additionalAnalyticsParams,
                        onContinueClick = onContinueClickDialog,
                    )

                    else -> Unit
                }
            }
        }
    }

    /**
     * Closes first, so the dialog state is false before navigation happens.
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
        // For example, with a holder score of 2 and a paired score of 4, this check fails and the
        // paired check returns true. A holder score of 3 returns true at once.
        if (currentScreenId == dialogHolderScreenId) {
            val firstValue = scoringData?.get(dialogHolderScreenId.key) ?: 0
            if (firstValue >= 3) return true
        }
        // Runs on any screen, so the paired screen's score can trigger the pop-up even when the
        // current screen's score is low.
        val secondValue = scoringData?.get(secondScreenId.key) ?: 0
        return secondValue >= 3
    }

    private fun behaveSelected(value: Int) {
        // Keeps no local state; the selection shown comes back through userDataFlow.
        userDataViewModel.updateScoringSelection(screenId.key, value)
    }

    /**
     * Reads the flow's current value outside composition, and gives null when nothing was picked.
     */
    private fun selectedValue(): Int? =
        userDataViewModel.userDataFlow.value.selectedScoring?.get(
            screenId.key
        )

    override fun createUserProperties(): Map<String, Any?> {
        // Reports a single property, which may be null if no score was stored.
        return mapOf(analyticsParamName to selectedValue())
    }

    /**
     * Each subclass names the user property that carries its score.
     */
    protected abstract val analyticsParamName: String
}

@Composable
private fun BehaveChoiceScreen(
    selectedValue: Int,
    continueEnabled: Boolean,
    onSelect: (Int) -> Unit,
    onContinueClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Stacks the number row and the button at the bottom of the screen.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
    ) {
        BehaveChooseNumbersRow(
            selectedValue = selectedValue,
            titleText = stringResource(R.string.statement_describe_you),
            yesText = stringResource(R.string.yes_definitely),
            noText = stringResource(R.string.not_at_all),
            onSelect = onSelect
        )

        OnBoardingPrimaryButton(
            text = stringResource(R.string.action_continue),
            onClick = onContinueClick,
            modifier = Modifier
                .padding(bottom = 32.dp)
                .fillMaxWidth(),
            enabled = continueEnabled
        )
    }
}

// Previews
@Preview(showBackground = true)
@Composable
private fun BehaveChoiceContentPreview() {
    // Renders with sample score 2 and continue enabled, with no-op callbacks.
    OnBoardingTheme {
        BehaveChoiceScreen(
            selectedValue = 2,
            continueEnabled = true,
            onSelect = {},
            onContinueClick = {}
        )
    }
}
