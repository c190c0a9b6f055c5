/*
 * Shows one piece of workout equipment as a square, rounded, bordered tile holding a grayscale
 * image loaded with Coil, with the equipment name centred beneath it. A single isLoading flag
 * links the two parts: the image loader's callbacks set it, and while it is true the tile carries
 * a shimmer effect.
 */
package com.zenlevan.components.product.widgets.workout

import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.runtime.setValue
import androidx.compose.runtime.getValue
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.rememberStateOf
import com.zenlevan.components.utils.extentions.regular
import tech.torravel.fitapps_compose_foundation.shimmer.shimmer
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * The modifier applies only to the outer column, while shape is shared by the tile's border,
 * background and clip so all three follow the same corners.
 */
@Composable
fun EquipmentComponent(
    equipmentName: String,
    equipmentPreview: String?,
    modifier: Modifier = Modifier,
    shape: RoundedCornerShape = RoundedCornerShape(16.dp)
) {
    // Starts true so the tile shimmers from the first frame, before the loader has reported any
    // state.
    var isLoading  by rememberStateOf(true)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order matters here: the shimmer sits outermost, and border and background use
        // the same colour. The clip keeps the image inside the rounded corners, and
        // aspectRatio(1f) matches width first, so the tile becomes a square sized by its available
        // width.
        Box(
            modifier = Modifier
                .then(
                    if (isLoading) Modifier.shimmer() else {
                        Modifier
                    }
                )
                .border(
                    width = 1.dp,
                    color = (LocalExtraColors.current as ExtraColorsImpl).borderSecondary,
                    shape = shape
                )
                .background(
                    color = (LocalExtraColors.current as ExtraColorsImpl).borderSecondary,
                    shape = shape
                )
                .clip(shape = shape)
                .aspectRatio(1f, false)
                .width(IntrinsicSize.Max)
        ) {
            val context = LocalContext.current
            // Render the preview in grayscale
            val desaturation = remember { ColorMatrix().apply { setToSaturation(0f) } }
            // An error ends loading just as success does, so a failed request still stops the
            // shimmer and leaves only the background-coloured tile. Crossfade blends the image in
            // once it arrives.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(equipmentPreview)
                    .crossfade(enable = true).build(),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                onLoading = { isLoading = true },
                onSuccess = { isLoading = false },
                onError = { isLoading = false },
                colorFilter = ColorFilter.colorMatrix(desaturation)
            )
        }
        // Like the border and background, the colour lookup casts to ExtraColorsImpl, so the extra
        // colours in scope must be that type. The top padding spaces the label from the tile.
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = equipmentName,
            color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
            style = MaterialTheme.typography.body1.regular(),
            textAlign = TextAlign.Center
        )
    }
}

@Preview
@Composable
private fun EquipmentComponentPreview() {
    // FitTheme wraps the call so the preview renders under the app theme that the component reads
    // its colours and typography from.
    FitTheme {
        EquipmentComponent(
            equipmentName = "Bands",
            equipmentPreview = "https://via.placeholder.com/68",
        )
    }
}
