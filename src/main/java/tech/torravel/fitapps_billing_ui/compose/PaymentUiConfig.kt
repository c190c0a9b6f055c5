/*
 * Bundles the icons, background color and text styles that the payment UI draws with, and passes
 * them down the composition through LocalPaymentUiConfig. rememberPaymentUiConfig builds the value
 * and defaults the color and styles to the current MaterialTheme. Its result must be provided
 * above any reader, because reading the local without a provider throws.
 */
package tech.torravel.fitapps_billing_ui.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle

interface PaymentUiConfig {
    val backButtonIcon: Painter
    val closeButtonIcon: Painter
    val backgroundColor: Color
    val disclaimerTextStyle: TextStyle
    val paymentButtonStyle: TextStyle
    val restoreButtonStyle: TextStyle
}

/**
 * The default factory throws, so every reader needs a CompositionLocalProvider supplying a config
 * above it. compositionLocalOf makes readers recompose when the provided value changes.
 */
val LocalPaymentUiConfig: ProvidableCompositionLocal<PaymentUiConfig> =
    compositionLocalOf<PaymentUiConfig> { error("LocalPaymentUiConfig is not provided") }

@Composable
fun rememberPaymentUiConfig(
    backButtonIcon: Painter,
    closeButtonIcon: Painter,
    backgroundColor: Color = MaterialTheme.colors.background,
    disclaimerTextStyle: TextStyle = MaterialTheme.typography.caption,
    paymentButtonStyle: TextStyle = MaterialTheme.typography.button,
    restoreButtonStyle: TextStyle = MaterialTheme.typography.caption,
): PaymentUiConfig {
    // Keyed on all six arguments, so the same instance comes back across recompositions until one
    // of them changes. This keeps the provided value stable.
    return remember(
        backButtonIcon,
        closeButtonIcon,
        backgroundColor,
        disclaimerTextStyle,
        paymentButtonStyle,
        restoreButtonStyle,
    ) {
        // A local class keeps the implementation inside this function, so callers see only
        // PaymentUiConfig.
        class Config(
            override val backButtonIcon: Painter,
            override val closeButtonIcon: Painter,
            override val backgroundColor: Color,
            override val disclaimerTextStyle: TextStyle,
            override val paymentButtonStyle: TextStyle,
            override val restoreButtonStyle: TextStyle,
        ) : PaymentUiConfig

        Config(
            backButtonIcon = backButtonIcon,
            closeButtonIcon = closeButtonIcon,
            backgroundColor = backgroundColor,
            disclaimerTextStyle = disclaimerTextStyle,
            paymentButtonStyle = paymentButtonStyle,
            restoreButtonStyle = restoreButtonStyle,
        )
    }
}
