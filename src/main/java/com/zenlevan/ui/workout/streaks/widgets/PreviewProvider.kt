/*
 * Supplies false and then true, so a parameterized preview renders once for each state.
 */
package com.zenlevan.ui.workout.streaks.widgets

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class PreviewProvider : PreviewParameterProvider<Boolean> {

    override val values get() = sequenceOf(false, true)
}
