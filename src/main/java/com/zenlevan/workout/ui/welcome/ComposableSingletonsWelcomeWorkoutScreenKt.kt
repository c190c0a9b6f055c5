/*
 * Holds a shared composable lambda that draws the close icon for the welcome workout screen.
 */
package com.zenlevan.workout.ui.welcome

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import common.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

internal object ComposableSingletonsWelcomeWorkoutScreenKt {

    /**
     * The icon has a 56 dp touch size with 16 dp padding, leaving a 24 dp glyph. It reads its tint
     * from LocalExtraColors, which must hold an ExtraColorsImpl, or the cast throws.
     */
    internal val closeIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier
                .size(56.dp)
                .padding(16.dp),
            tint = (LocalExtraColors.current as ExtraColorsImpl).additionalDarkGray
        )
    }

}
