/*
 * Keeps one composable lambda, created once as a value, that draws the reminders icon with no
 * content description.
 */
package com.zenlevan.ui.workout.complete

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import common.R
import tech.torravel.fitapps_compose_material2.theme.extra.localExtraColors

internal object WorkoutCompleteReminderIcon {
    val lambdaReminderIcon: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_reminders),
            contentDescription = null,
            modifier = Modifier
                .size(56.dp)
                .padding(16.dp),
            tint = (localExtraColors.current as ExtraColorsImpl).additionalDarkGray,
        )
    }
}
