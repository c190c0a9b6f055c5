/*
 * Supplies a chosen Indication to clickable components inside content through LocalIndication; the
 * ripple variant builds a Material ripple from its arguments and hands it to the general provider.
 */
package tech.torravel.fitapps_compose_core.provider

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
fun ProvideIndication(
    indication: Indication,
    content: @Composable () -> Unit
) {
    // Only descendants of content see this override, while everything outside keeps the outer
    // LocalIndication.
    CompositionLocalProvider(
        LocalIndication provides indication, content = content
    )
}

@Composable
fun ProvideRippleIndication(
    bounded: Boolean = true,
    radius: Dp = Dp.Unspecified,
    color: Color = Color.Unspecified,
    content: @Composable () -> Unit
) = ProvideIndication(
    indication = ripple(bounded = bounded, radius = radius, color = color),
    content = content
)
