/*
 * Shows an image loaded by Coil's AsyncImage and cropped to fill its bounds. It is passed through
 * the dim modifier with the theme's backgroundMain colour and the caller's dimming value. Two
 * previews render it with dimming 0 and 1.
 */
package com.zenlevan.components.product.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import tech.torravel.fitapps_compose_core.extensions.dim
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun ImageCollapsingToolbarBackground(
    model: String,
    dimming: Float,
    modifier: Modifier = Modifier,
) {
    // The cast throws ClassCastException unless LocalExtraColors currently holds an
    // ExtraColorsImpl. The null contentDescription makes accessibility services treat the image as
    // decorative.
    AsyncImage(
        model = model,
        contentDescription = null,
        modifier = modifier.dim((LocalExtraColors.current as ExtraColorsImpl).backgroundMain) { dimming },
        contentScale = ContentScale.Crop,
    )
}

@Composable
@Preview(showBackground = true)
private fun PreviewWithoutDimming() {
    FitTheme {
        ImageCollapsingToolbarBackground(model = "", dimming = 0.0f)
    }
}

@Composable
@Preview(showBackground = true)
private fun PreviewWithDimming() {
    FitTheme {
        ImageCollapsingToolbarBackground(model = "", dimming = 1.0f)
    }
}
