/*
 * Holds five composable lambdas as vals of one object, so each is created once on first access and
 * then reused. The first fills a row with an 18 dp lightning icon and a bold, centered label for
 * changing training days. The other four render ProgressPlanWidget, ResetProgressDialog,
 * ChangeYourGoalWidget and SetNewGoalWidget with fixed sample data and no-op callbacks.
 */
package com.zenlevan.ui.plan.plan_setup.setting

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.plan.domain.models.training_goal.TrainingGoalData
import common.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

// Shared composable lambdas used by the training plan setup components and their previews.
internal object `ComposableSingletons$TrainingPlanSetupComponentsKt` {
    /**
     * The RowScope receiver means a caller's Row lays the icon and text side by side. The cast
     * throws ClassCastException if LocalExtraColors holds any other type.
     */
    internal val `lambda$1205458467`: @Composable RowScope.() -> Unit = {
        Image(
            painter = painterResource(R.drawable.ic_lightning),
            contentDescription = null,
            modifier = Modifier.size(18.dp)
        )
        Text(
            text = stringResource(R.string.plan_change_training_days),
            modifier = Modifier.padding(horizontal = 4.dp),
            // The app installs its own ExtraColorsImpl as the extra colors provider.
            color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1.bold()
        )
    }

    /**
     * Fixed values 10 and 0.5f, a sample weight-loss goal, two empty lambdas and true let the
     * widget render without any live state.
     */
    internal val `lambda$175225999`: @Composable () -> Unit = {
        ProgressPlanWidget(
            10,
            0.5f,
            TrainingGoalData(0, "test", "Lose Weight", "Focus on cardio and fat burning workouts", "", emptyList(), null),
            {},
            {},
            true
        )
    }

    /**
     * All three callbacks are empty, so the dialog's actions render but do nothing.
     */
    internal val `lambda$_1513393705`: @Composable () -> Unit = {
        ResetProgressDialog({}, {}, {})
    }

    internal val `lambda$668185615`: @Composable () -> Unit = {
        ChangeYourGoalWidget({})
    }

    internal val `lambda$_1345684140`: @Composable () -> Unit = {
        SetNewGoalWidget({})
    }
}
