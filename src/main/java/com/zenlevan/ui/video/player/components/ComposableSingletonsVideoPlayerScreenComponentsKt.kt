/*
 * Holds one fixed composable lambda that draws the info icon at 24 dp, tinted with the extra
 * colors' dark gray.
 */
package com.zenlevan.ui.video.player.components

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

internal object `ComposableSingletons$VideoPlayerScreenComponentsKt` {

    internal val infoIconContent: @Composable () -> Unit = {
        val painter = painterResource(common.R.drawable.ic_info)
        val modifier = Modifier.size(24.dp)
        MaterialTheme.colors
        val extraColors = LocalExtraColors.current as ExtraColorsImpl
        Icon(painter, null, modifier, extraColors.additionalDarkGray)
    }
}
