/*
 * Keeps one composable lambda, created once as a value, that draws the back-arrow icon with no
 * content description.
 */
package com.zenlevan.ui.workout.complete

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.zenlevan.components.product.ExtraColorsImpl
import common.R
import tech.torravel.fitapps_compose_material2.theme.extra.localExtraColors

internal object WorkoutCompleteBackIcon {
    val lambdaBackIcon: @Composable (() -> Unit) = {
        Icon(
            painter = painterResource(R.drawable.ic_back_arrow),
            contentDescription = null,
            tint = (localExtraColors.current as ExtraColorsImpl).iconLightGray,
        )
    }
}
