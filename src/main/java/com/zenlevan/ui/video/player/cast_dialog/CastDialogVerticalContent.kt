/*
 * Lays out the portrait cast dialog: a small rounded bar at the top, then the shared basic content
 * below it in portrait orientation. A preview renders that basic content under the app theme.
 */
package com.zenlevan.ui.video.player.cast_dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun CastDialogVerticalContent(
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Draws a 41 by 4 dp rounded bar 4 dp below the column top; padding is applied before
        // background, so the gap stays uncoloured. The colour comes from casting
        // LocalExtraColors.current to ExtraColorsImpl, so the theme in scope must supply that type
        // or the cast throws.
        Box(
            modifier = Modifier
                .padding(top = 4.dp)
                .background(
                    color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
                    shape = RoundedCornerShape(4.dp)
                )
                .size(
                    width = 41.dp,
                    height = 4.dp
                )
        )

        // Sits 24 dp below the bar and spans the column's full width.
        CastDialogBasicContent(
            modifier = Modifier
                .padding(top = 24.dp)
                .fillMaxWidth(),
            orientation = OrientationState.PORTRAIT
        )
    }
}


@Composable
@Preview(showBackground = true)
private fun CastDialogPreview() {
    // Shows only the basic content, without the top bar, inside FitTheme so that theme values
    // resolve.
    FitTheme {
        CastDialogBasicContent(
            orientation = OrientationState.PORTRAIT,
            modifier = Modifier
        )
    }
}
