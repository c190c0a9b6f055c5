/*
 * Holds one composable lambda that draws a close icon with no content description, tinted with the
 * theme's additionalDarkGray extra color.
 */
package com.zenlevan.ui.workout.welcome

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The icon box is sized before padding, so 56dp minus 16dp per side leaves 24dp for the drawing;
 * the tint cast throws unless LocalExtraColors provides an ExtraColorsImpl.
 */
internal object `ComposableSingletons$WelcomeWorkoutScreenKt` {

    // Close icon shown on the welcome workout screen
    var `lambda-1`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = common.R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .size(size = 56.dp)
                .padding(all = 16.dp),
            tint = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray
        )
    }
}
