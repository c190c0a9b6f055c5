/*
 * Renders guides as fixed-height rows inside a CommonSettingsBlock, each row showing a preview
 * image, the guide name and an end block picked from the item's state. GuideList creates one
 * MutableState holding a width in pixels and passes it to every GuideCell. Each cell reads that
 * value as the minimum width of its end block and raises it when its own block measures wider. The
 * end block shows a progress ring over a loader icon, a price chip, or a cloud icon. Colors come
 * from LocalExtraColors cast to ExtraColorsImpl, so the provided value must be that type or the
 * cast throws.
 */
package com.zenlevan.components.product.widgets.guides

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
fun GuideList(
    guides: List<GuideItem>,
    onItemClick: (GuideItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Kept with remember so the measured width survives recomposition, and starts at 0 so the
    // first layout has no minimum. For example, cells measuring 24px and 60px leave it at 60, and
    // the 24px block is then laid out at least as wide as 60px converted with toDp.
    val endBlockWidthPx = remember { mutableStateOf(0) }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background((LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary),
        contentAlignment = Alignment.TopStart,
    ) {
        // Rows get the main background while the surrounding Box uses the secondary one. The image
        // gets a 4dp start padding because the row itself pads only its end.
        CommonSettingsBlock(
            items = guides,
            padding = 16.dp,
        ) { item ->
            GuideCell(
                item = item,
                onItemClick = onItemClick,
                endBockWidth = endBlockWidthPx,
                backgroundColor = (LocalExtraColors.current as ExtraColorsImpl).backgroundMain,
                imageStartPadding = 4.dp,
            )
        }
    }
}

@Composable
fun GuideCell(
    item: GuideItem,
    onItemClick: (GuideItem) -> Unit,
    endBockWidth: MutableState<Int>,
    modifier: Modifier = Modifier,
    backgroundColor: Color = (LocalExtraColors.current as ExtraColorsImpl).backgroundSecondary,
    imageStartPadding: Dp = 0.dp,
) {
    // clickable comes before padding in the chain, so the 16dp end padding is part of the tap
    // area.
    Row(
        modifier = modifier
            .background(backgroundColor)
            .height(96.dp)
            .clickable { onItemClick(item) }
            .padding(end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The preview is loaded asynchronously from item.preview through Coil and has no content
        // description.
        Image(
            painter = rememberAsyncImagePainter(item.preview),
            contentDescription = null,
            modifier = Modifier.padding(start = imageStartPadding),
        )

        // weight(1f) gives the name all the width the image and end block leave, so a long name
        // wraps instead of pushing the end block off the row.
        Text(
            text = item.name,
            modifier = Modifier.weight(1f),
            lineHeight = 20.sp,
            style = MaterialTheme.typography.body1.medium(),
        )

        // The shared width only grows, so every cell's end block matches the widest one measured
        Box(
            modifier = Modifier
                .padding(start = 16.dp)
                .widthIn(min = endBockWidth.value.toDp())
                .onSizeChanged { size ->
                    if (size.width > endBockWidth.value) {
                        // Only a strictly larger width is written, so equal or smaller sizes cause
                        // no state write. A write recomposes every cell that reads the shared
                        // value.
                        endBockWidth.value = size.width
                    }
                },
            contentAlignment = Alignment.Center,
        ) {
            // Downloading, NotBought and Error are matched by type because they carry data, while
            // Downloaded and NotDownloaded are compared as single objects. Any other state leaves
            // the block empty, but it still keeps the shared minimum width.
            when (val state = item.state) {
                is GuideItem.State.Downloading -> DownloadingState(state)
                GuideItem.State.Downloaded -> ImageState(R.drawable.ic_download_cloud_24)
                is GuideItem.State.NotBought -> PriceState(state)
                GuideItem.State.NotDownloaded -> ImageState(R.drawable.ic_cloud_download_24)
                is GuideItem.State.Error -> ImageState(R.drawable.ic_cloud_failed_24)
                else -> Unit
            }
        }
    }
}

@Composable
private fun ImageState(@DrawableRes imgRes: Int, modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(imgRes),
        contentDescription = null,
        modifier = modifier,
    )
}

@Composable
private fun PriceState(state: GuideItem.State.NotBought, modifier: Modifier = Modifier) {
    // The rounded primary background is applied before the padding, so the fill covers the 4dp and
    // 12dp padding around the price text.
    Text(
        text = state.priceText,
        modifier = modifier
            .background((LocalExtraColors.current as ExtraColorsImpl).primary, RoundedCornerShape(16.dp))
            .padding(vertical = 4.dp, horizontal = 12.dp),
        color = Color.White,
        style = MaterialTheme.typography.body2.medium(),
    )
}

@Composable
private fun DownloadingState(state: GuideItem.State.Downloading, modifier: Modifier = Modifier) {
    // The 24dp loader icon and the 20dp ring are both centered, so the ring sits inside the icon's
    // bounds.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_loader),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        CircularProgressIndicator(
            progress = state.progress,
            modifier = Modifier.size(20.dp),
            color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            strokeWidth = 2.dp,
        )
    }
}

@Preview
@Composable
private fun Preview() {
    // Four sample items, each NotDownloaded, with the index placed in the id strings and the
    // displayed name.
    val list = mutableListOf<GuideItem>()
    repeat(4) { index ->
        list.add(
            GuideItem(
                index,
                null,
                "guide_$index",
                false,
                "Test Guide $index",
                "",
                "product_$index",
                GuideItem.State.NotDownloaded,
                "",
            ),
        )
    }
    GuideList(
        list,
        {},
    )
}
