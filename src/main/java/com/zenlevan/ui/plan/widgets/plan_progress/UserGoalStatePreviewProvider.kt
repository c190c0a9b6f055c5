/*
 * Supplies every UserGoalName state as Compose preview parameters, giving one preview per value.
 */
package com.zenlevan.ui.plan.widgets.plan_progress

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

internal class UserGoalStatePreviewProvider : PreviewParameterProvider<UserGoalName> {
    override val values: Sequence<UserGoalName>
        get() = sequenceOf(
            UserGoalName.Loading,
            UserGoalName.NotSetup,
            UserGoalName.Setup("Test"),
        )
}
