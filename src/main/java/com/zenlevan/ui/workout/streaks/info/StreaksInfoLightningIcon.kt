package com.zenlevan.ui.workout.streaks.info

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.zenlevan.components.product.ExtraColorsImpl

import common.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

// Lightning icon slot; the text argument is not used by the icon itself.
internal val StreaksInfoLightningIcon: @Composable (String) -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_lightning),
        contentDescription = null,
        tint = (LocalExtraColors.current as ExtraColorsImpl).primary,
    )
}
