/*
 * Supplies a 24dp info icon whose tint comes from the theme's extra colors, cast to
 * ExtraColorsImpl. Because contentDescription is null, accessibility services treat the icon as
 * decorative and skip it.
 */
package com.zenlevan.workout.ui.video.player.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import common.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

// Shared composable lambdas used by the player screen.
object `ComposableSingletons$VideoPlayerScreenComponentsKt` {

    internal val `lambda$-345885816`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
                contentDescription = null,
                modifier = Modifier.size(size = 24.dp),
                tint = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray
        )
    }
}
