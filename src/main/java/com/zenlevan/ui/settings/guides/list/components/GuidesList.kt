/*
 * Renders a settings list of guides as fixed-height clickable rows, each with a preview image, a
 * name and a trailing status box chosen from the guide's state. GuideList creates one mutable
 * width value and hands it to every GuideCell. Each cell's trailing box uses that value as its
 * minimum width and raises it whenever the box measures wider, so the shared width only grows. A
 * click passes the whole GuideItem back through onItemClick. The status content is drawn by
 * ImageState, DownloadingState or PriceState.
 */
package com.zenlevan.ui.settings.guides.list.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import com.zenlevan.components.R
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.widgets.settings.CommonSettingsBlock
import com.zenlevan.components.utils.extentions.medium
import tech.torravel.fitapps_compose_core.extensions.toDp
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
internal fun GuideList(
    guides: List<GuideItem>,
    onItemClick: (GuideItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Holds a width in pixels and starts at 0, so the first cells get no real minimum. remember
    // keeps it across recompositions, and because it is only ever raised, a cell whose content
    // later shrinks still keeps the earlier larger width.
    val endBoxWidth = remember { mutableStateOf(0) }
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(color = (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary),
        contentAlignment = Alignment.TopStart,
    ) {
        // Each guide row uses the main background colour and a 4 dp image inset, drawn over the
        // secondary colour that fills the surrounding Box.
        CommonSettingsBlock(guides) { guide ->
            GuideCell(
                item = guide,
                onItemClick = onItemClick,
                endBockWidth = endBoxWidth,
                backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
                imageStartPadding = 4.dp,
            )
        }
    }
}

@Composable
internal fun GuideCell(
    item: GuideItem,
    onItemClick: (GuideItem) -> Unit,
    endBockWidth: MutableState<Int>,
    modifier: Modifier = Modifier,
    backgroundColor: Color = (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary,
    imageStartPadding: Dp = 0.dp,
) {
    // Padding is applied after clickable, so the end padding still falls inside the touch area and
    // the background covers the whole 96 dp row.
    Row(
        modifier = modifier
            .background(backgroundColor)
            .height(96.dp)
            .clickable { onItemClick(item) }
            .padding(end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = rememberAsyncImagePainter(model = item.preview),
            contentDescription = null,
            modifier = Modifier.padding(start = imageStartPadding),
        )

        // The weight gives the name all the width left over after the image and the trailing box,
        // so a long name cannot push the status box off the row.
        Text(
            modifier = Modifier.weight(1f),
            text = item.name,
            fontSize = 20.sp,
            style = MaterialTheme.typography.body1.medium(),
        )
        // The stored value is in pixels, because it is compared with measured sizes, so toDp is
        // applied before it is used as a minimum width.
        Box(
            modifier = Modifier
                .padding(start = 16.dp)
                .widthIn(min = endBockWidth.value.toDp())
                // Shared width keeps the trailing boxes of all cells as wide as the widest one
                .onSizeChanged { size ->
                    if (size.width > endBockWidth.value) {
                        // Example: if the first cell's box measures 60 px and a later one measures
                        // 90 px, the value goes 0, 60, 90. Cells that read it then recompose with
                        // a 90 px minimum. Smaller boxes never lower it.
                        endBockWidth.value = size.width
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            // Downloaded and NotDownloaded are matched as single objects, while the other states
            // use is-checks so guideState is smart-cast and their fields can be read. Error shows
            // only an icon, with no details.
            when (val guideState = item.state) {
                GuideItem.State.Downloaded -> ImageState(imgRes = R.drawable.ic_download_cloud_24)
                GuideItem.State.NotDownloaded -> ImageState(imgRes = R.drawable.ic_cloud_download_24)
                is GuideItem.State.Downloading -> DownloadingState(guideState)
                is GuideItem.State.NotBought -> PriceState(guideState)
                is GuideItem.State.Error -> ImageState(imgRes = R.drawable.ic_cloud_failed_24)
            }
        }
    }
}

@Composable
private fun ImageState(@DrawableRes imgRes: Int, modifier: Modifier = Modifier) {
    Image(painter = painterResource(id = imgRes), contentDescription = null, modifier = modifier)
}

/**
 * Shows the price as white text on a primary-coloured pill with 16 dp corners, padded 12 dp across
 * and 4 dp down.
 */
@Composable
private fun PriceState(bought: GuideItem.State.NotBought, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier
            .background(
                color = (LocalExtraColors.current as ExtraColorsImpl).primary,
                shape = RoundedCornerShape(16.dp),
            )
            .padding(horizontal = 12.dp, vertical = 4.dp),
        text = bought.priceText,
        color = Color.White,
        style = MaterialTheme.typography.body2.medium(),
    )
}

/**
 * Centres a 20 dp progress ring over a 24 dp loader icon. The ring is determinate and driven
 * directly by the state's progress value.
 */
@Composable
private fun DownloadingState(downloading: GuideItem.State.Downloading, modifier: Modifier = Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_loader),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        CircularProgressIndicator(
            progress = downloading.progress,
            modifier = Modifier.size(20.dp),
            color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            strokeWidth = 2.dp,
        )
    }
}

@Preview(showSystemUi = false)
@Composable
private fun Preview() {
    // Four not-downloaded items with ids 0 to 3 and no preview image.
    val guides = List(4) {
        GuideItem(
            id = it,
            downloadUrl = null,
            internalName = "guide_$it",
            isPurchased = false,
            name = "Test Guide $it",
            preview = "",
            productId = "product_$it",
            state = GuideItem.State.NotDownloaded,
            filePath = "",
        )
    }
    // The preview relies on GuideList's default modifier, so the list fills whatever size the
    // preview gives it.
    GuideList(
        guides = guides,
        onItemClick = {},
    )
}
