package com.zenlevan.water_tracker.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.utils.extentions.bold

import common.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * A singleton object for storing composable lambdas.
 */
internal object ComposableSingletonsWaterTrackerScreenKt {
    /**
     * A cached lambda for Icon composable.
     */
    val infoIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_info_outline),
            tint = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            contentDescription = null
        )
    }
    /**
     * A cached lambda for Row.
     */
    val todayWithArrowContent: @Composable AnimatedVisibilityScope.() -> Unit =
        {
            Row(verticalAlignment = Alignment.CenterVertically, content = {
                Text(
                    text = stringResource(R.string.plan_today),
                    style = MaterialTheme.typography.body2.bold(),
                    color = (LocalExtraColors.current as ExtraColorsImpl).primary
                )
                Icon(
                    painter = painterResource(R.drawable.ic_right_arrow),
                    tint = (LocalExtraColors.current as ExtraColorsImpl).primary,
                    modifier = Modifier
                        .size(17.dp)
                        .rotate(180f),
                    contentDescription = null
                )
            })
        }
    /**
     * A cached lambda for Icon composable.
     */
    val revertIconContent: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_revert),
            tint = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            contentDescription = null
        )
    }
}
