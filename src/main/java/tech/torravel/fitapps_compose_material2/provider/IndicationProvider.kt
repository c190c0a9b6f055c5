/*
 * Holds two deprecated composables that pass every argument unchanged to the functions of the same
 * name in tech.torravel.fitapps_compose_core.provider, so callers can move over through the
 * ReplaceWith hints without any change in behaviour.
 */
package tech.torravel.fitapps_compose_material2.provider

import androidx.compose.foundation.Indication
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
@Deprecated(
    "use from tech.torravel.fitapps_compose_core",
    ReplaceWith(
        expression = "ProvideIndication(indication = indication, content = content)",
        "tech.torravel.fitapps_compose_core.provider.ProvideIndication",
    )
)
/**
 * Arguments are passed by position, so their order must match the parameters of the core function.
 */
fun ProvideIndication(
    indication: Indication,
    content: @Composable () -> Unit,
) = tech.torravel.fitapps_compose_core.provider.ProvideIndication(indication, content)

@Composable
@Deprecated(
    "use from tech.torravel.fitapps_compose_core",
    ReplaceWith(
        expression = "ProvideRippleIndication(\n" +
                "        bounded = bounded,\n" +
                "        radius = radius,\n" +
                "        color = color,\n" +
                "        content = content,\n" +
                "    )",
        "tech.torravel.fitapps_compose_core.provider.ProvideRippleIndication",
    )
)
/**
 * The defaults declared here are the ones the core function receives, because every argument is
 * passed on explicitly.
 */
fun ProvideRippleIndication(
    bounded: Boolean = true,
    radius: Dp = Dp.Unspecified,
    color: Color = Color.Unspecified,
    content: @Composable () -> Unit,
) = tech.torravel.fitapps_compose_core.provider.ProvideRippleIndication(bounded, radius, color, content)
