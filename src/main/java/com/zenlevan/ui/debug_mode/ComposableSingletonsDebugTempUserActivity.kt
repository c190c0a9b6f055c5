/*
 * Supplies two composable previews of DebugTempUserContent, one with a filled-in onboarding user
 * and one with no user, covering both states the content accepts.
 */
package com.zenlevan.ui.debug_mode

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zenlevan.core.models.FitnessLevel
import com.zenlevan.core.models.Units
import com.zenlevan.onboarding.models.OnBoardingUser
import com.zenlevan.onboarding.models.ProblemZone
import java.time.LocalDate

internal object `ComposableSingletons$DebugTempUserActivityKt` {
    internal var `lambda$1004530007`: @Composable () -> Unit = @Composable {
        DebugTempUserContent(
            user = remember {
                // remember keeps one copied user across recompositions. copy changes only the
                // listed fields of DEFAULT_USER, for example metric units with weight 75.0 and
                // goal weight 65.0.
                OnBoardingUser.DEFAULT_USER.copy(
                    birthday = LocalDate.of(1988, 2, 12),
                    weight = 75.0,
                    height = 167.0,
                    units = Units.METRIC,
                    problemZones = listOf(ProblemZone.BELLY, ProblemZone.LEGS),
                    fitnessLevel = FitnessLevel.BEGINNER,
                    goalWeight = 65.0
                )
            }
        )
    }

    internal var `lambda$1204996688`: @Composable () -> Unit = @Composable {
        // The null case shows how the content renders without any user.
        DebugTempUserContent(user = null)
    }
}
