/*
 * Holds one composable lambda that shows a working FitTextField. The field is backed by its own
 * remembered text state, so typing updates what it shows. It fills the width, is 96 dp tall, and
 * is clipped and bordered with one rounded shape.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

internal object `ComposableSingletons$FitTextFieldKt` {
    /**
     * Remembering text keeps the typed value across recompositions, and writing to it in
     * onValueChange triggers the redraw. Clip and border share one remembered shape, so the
     * outline follows the clipped corners. Both casts to ExtraColorsImpl throw if another color
     * type is provided.
     */
    @Suppress("ktlint:standard:property-naming")
    internal val `lambda$-909821227`: @Composable () -> Unit =
        {
            var text by remember { mutableStateOf("") }
            val shape = remember { RoundedCornerShape(10.dp) }
            FitTextField(
                value = text,
                onValueChange = { text = it },
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .height(96.dp)
                        .clip(shape)
                        .border(1.dp, (LocalExtraColors.current as ExtraColorsImpl).strokeColor, shape),
                backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
                placeholder = "Wright something...",
            )
        }
}
