/*
 * Renders a titled, horizontally scrolling row of equipment cards, each a cropped remote image
 * above a centered caption. EquipmentList takes pairs of preview URL and name and hands each pair
 * to EquipmentCard, along with the shared load callbacks. Each card forwards Coil's loading,
 * success and error events to those callbacks.
 */
package com.zenlevan.components.product.widgets.workout

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.zenlevan.components.product.ExtraColorsImpl
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

/**
 * Display equipment list
 * @param equipments - List of item, contain preview url first, and name second
 * @see EquipmentCard
 */
@Composable
fun EquipmentList(
    equipments: List<Pair<String, String>>?,
    title: String,
    modifier: Modifier = Modifier,
    onStartLoad: () -> Unit = {},
    onFinishLoad: () -> Unit = {},
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BlockTitle(title = title)
        // The scroll state is remembered, so the scroll offset survives recomposition, and the row
        // can grow wider than its parent.
        Row(
            modifier = Modifier
                .padding(top = 12.dp)
                .horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null or empty list leaves this row empty while the title above it still shows.
            equipments?.forEach {
                // Every card calls the same callbacks, so onStartLoad fires once per image rather
                // than once per list, and onFinishLoad fires from onSuccess or onError.
                EquipmentCard(
                    preview = it.first,
                    name = it.second,
                    onStartLoad = onStartLoad,
                    onFinishLoad = onFinishLoad
                )
            }
        }
    }
}

/**
 * Show single item of equipment card (horizontal scroll row)
 */
@Composable
private fun EquipmentCard(
    preview: String,
    name: String,
    onStartLoad: () -> Unit,
    onFinishLoad: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The end padding follows every card, including the last, and spaces the cards 8dp apart.
    Column(
        modifier = modifier
            .padding(end = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Padding comes after size, so the clipped, cropped image fills 64 by 60 dp inside the
        // 64dp box. The null description leaves the caption below as the card's only label.
        AsyncImage(
            model = preview,
            contentDescription = null,
            modifier = Modifier
                .size(64.dp)
                .padding(bottom = 4.dp)
                .clip(RoundedCornerShape(12.dp)),
            onLoading = { onStartLoad() },
            onSuccess = { onFinishLoad() },
            onError = { onFinishLoad() },
            contentScale = ContentScale.Crop
        )
        // The 64dp width matches the image, so long names wrap under it rather than widening the
        // card. The cast throws if the theme supplies another ExtraColors type.
        Text(
            text = name,
            modifier = Modifier.width(64.dp),
            color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption
        )
    }
}
