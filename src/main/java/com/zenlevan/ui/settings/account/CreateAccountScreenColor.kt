package com.zenlevan.ui.settings.account

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.zenlevan.components.product.ExtraColorsImpl
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

object CreateAccountScreenColor {

    // The provided extra colors are expected to be the app's own implementation.
    val backgroundSecondaryColor: Color
        /**
         * The cast throws ClassCastException if another ExtraColors implementation is provided,
         * and reading it requires composition.
         */
        @Composable
        get() = (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary
}
