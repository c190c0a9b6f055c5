/*
 * Renders FastingScreenContent with fasting already started and a timer that carries six
 * hard-coded body statuses, giving a fixed sample of the screen. The status list is built once
 * inside remember, so recomposition reuses the same timer info. That timer info is then placed
 * into a copy of FitFastingState.Initial, and postAction is a no-op, so interactions on this
 * sample change nothing.
 */
package com.zenlevan.fasting.ui.fasting

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.zenlevan.fasting.R
import com.zenlevan.fasting.ui.fasting.model.FitFastingState

import kotlinx.collections.immutable.persistentListOf

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsFastingScreenContentKt {
    /**
     * Takes no parameters, so each use renders the same state apart from what FastingScreenContent
     * itself keeps.
     */
    internal val `lambda$1786745710`: @Composable () -> Unit = {
        val remember = remember {
            // Only bodyStatuses is replaced, and every other timer field keeps its value from
            // FitFastingState.Initial. Start times ascend (0, 30, 90, 180, 270, 350 minutes). The
            // first four entries are passed and the last two are not, so both passed and pending
            // stages appear. Four entries share the status string "free_fatty_acids_increase", and
            // they differ only by time, icon and passed flag.
            FitFastingState.Initial.timerInfo.copy(
                bodyStatuses = persistentListOf(
                    FitFastingState.BodyStatusUi(
                        status = "glucose_decrease",
                        startTimeMins = 0.0f,
                        isPassed = true,
                        iconRes = R.drawable.ic_blood_sugar_increase,
                    ),
                    FitFastingState.BodyStatusUi(
                        status = "insulin_decrease",
                        startTimeMins = 30.0f,
                        isPassed = true,
                        iconRes = R.drawable.ic_insulin_decrease,
                    ),
                    FitFastingState.BodyStatusUi(
                        status = "free_fatty_acids_increase",
                        startTimeMins = 90.0f,
                        isPassed = true,
                        iconRes = R.drawable.ic_fatty_acids_increase,
                    ),
                    FitFastingState.BodyStatusUi(
                        status = "free_fatty_acids_increase",
                        startTimeMins = 180.0f,
                        isPassed = true,
                        iconRes = R.drawable.ic_cell_repairing,
                    ),
                    FitFastingState.BodyStatusUi(
                        status = "free_fatty_acids_increase",
                        startTimeMins = 270.0f,
                        isPassed = false,
                        iconRes = R.drawable.ic_cell_repairing,
                    ),
                    FitFastingState.BodyStatusUi(
                        status = "free_fatty_acids_increase",
                        startTimeMins = 350.0f,
                        isPassed = false,
                        iconRes = R.drawable.ic_cell_repairing,
                    ),
                ),
            )
        }

        FastingScreenContent(
            state = FitFastingState.Initial.copy(
                timerInfo = remember,
                isFastingStarted = true,
            ),
            postAction = {},
            modifier = Modifier.fillMaxSize(),
        )
    }
}
