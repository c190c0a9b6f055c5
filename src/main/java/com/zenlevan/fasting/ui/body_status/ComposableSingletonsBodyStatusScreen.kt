/*
 * Keeps two composable lambdas as single stored instances reached through getters. The first draws
 * a close icon tinted with the theme's secondary text colour. The second renders the body-status
 * screen content with all items and a close handler that does nothing.
 */
package com.zenlevan.fasting.ui.body_status

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.zenlevan.components.product.ExtraColorsImpl
import common.R
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Suppress("ClassName")
internal object `ComposableSingletons$BodyStatusScreenKt` {
    private var `lambda$628762302`: @Composable () -> Unit =
        @Composable {
            Icon(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                tint = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
            )
        }
    private var `lambda$2061405676`: @Composable () -> Unit =
        @Composable {
            // Passes every enum value in declaration order, with 3 as the third positional
            // argument.
            BodyStatusScreenContent(
                onCloseClicked = {},
                items = BodyStatusItem.values().toList(),
                3,
                modifier = Modifier.fillMaxSize(),
            )
        }

    internal fun `getLambda$628762302`(): @Composable () -> Unit = `lambda$628762302`

    internal fun `getLambda$2061405676`(): @Composable () -> Unit = `lambda$2061405676`
}
