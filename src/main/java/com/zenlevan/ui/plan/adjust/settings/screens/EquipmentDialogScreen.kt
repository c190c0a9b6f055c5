/*
 * Lays out an equipment dialog inside FitTheme: a small rounded bar, a bold title, a description
 * in the secondary color and a horizontally scrolling row of equipment cards.
 * EquipmentDialogScreen hands each piece of data to a private composable. EquipmentsLazyRow turns
 * every Equipment into an EquipmentItem, which stacks a Coil-loaded image of its preview over a
 * name of up to two lines. Colors come from LocalExtraColors cast to ExtraColorsImpl at each use,
 * so the provided value must be of that type or the cast throws.
 */
package com.zenlevan.ui.plan.adjust.settings.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.workout.domain.Equipment

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun EquipmentDialogScreen(
    name: String,
    description: String,
    equipments: List<Equipment>,
    modifier: Modifier = Modifier,
) {
    // Everything below is composed inside FitTheme, so the theme values read by the child
    // composables resolve within it.
    FitTheme {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The box has no content and draws only a background, so its visible size stays fixed
            // at 41 by 4 dp. Padding comes before background, so the 4 dp gap above it stays
            // uncolored.
            Box(
                modifier = Modifier
                    .padding(top = 4.dp)
                    .background((LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld, RoundedCornerShape(4.dp))
                    .size(41.dp, 4.dp)
            )
            // Title and description get 16 dp side padding, matching the row's content padding, so
            // all three start at the same left edge.
            TextTitle(name, Modifier.fillMaxWidth().padding(start = 16.dp, top = 42.dp, end = 16.dp))
            TextDescription(description, Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp))
            // The vertical padding sits outside the row, so the 24 dp gaps do not scroll. The
            // horizontal padding is contentPadding inside the row, so the first and last cards can
            // scroll up to the edges.
            EquipmentsLazyRow(equipments, Modifier.padding(vertical = 24.dp).fillMaxWidth())
        }
    }
}

@Composable
private fun TextTitle(text: String, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = text,
        style = MaterialTheme.typography.h1.bold(),
    )
}

@Composable
private fun TextDescription(text: String, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = text,
        color = (LocalExtraColors.current as ExtraColorsImpl).textSecondaryOld,
        style = MaterialTheme.typography.body2,
    )
}

@Composable
private fun EquipmentsLazyRow(
    list: List<Equipment>,
    modifier: Modifier = Modifier,
) {
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Without a key, items are identified by position. An empty list still leaves the row's 48
        // dp of vertical padding.
        items(list) { equipment ->
            EquipmentItem(
                equipment.preview,
                equipment.name,
                Modifier.width(60.dp),
            )
        }
    }
}

@Composable
private fun EquipmentItem(
    preview: String?,
    name: String,
    modifier: Modifier = Modifier,
) {
    // remember keeps one shape across recompositions. The same shape feeds both clip and border,
    // so their corners match.
    val shape = remember { RoundedCornerShape(4.dp) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The image is clipped before border and background, so both follow the rounded shape. The
        // gray background draws behind the image, so it shows while the image loads or when
        // preview is null.
        ImageEquipmentItem(
            preview,
            Modifier
                .size(60.dp)
                .clip(shape)
                .border(1.dp, (LocalExtraColors.current as ExtraColorsImpl).additionalLightGray, shape)
                .background((LocalExtraColors.current as ExtraColorsImpl).additionalLightGray),
        )
        TextEquipmentName(name, Modifier.padding(top = 4.dp).fillMaxWidth())
    }
}

@Composable
private fun ImageEquipmentItem(
    preview: String?,
    modifier: Modifier = Modifier,
) {
    // A null contentDescription makes accessibility services skip the image; the name text below
    // it carries the label.
    AsyncImage(
        model = preview,
        modifier = modifier,
        contentDescription = null,
    )
}

@Composable
private fun TextEquipmentName(
    name: String,
    modifier: Modifier = Modifier,
) {
    // requiredHeight forces 34 dp whatever constraints arrive, so every card is the same height
    // whether its name takes one line or two. Longer names are cut with an ellipsis after the
    // second line.
    Text(
        modifier = modifier.requiredHeight(34.dp),
        text = name,
        color = (LocalExtraColors.current as ExtraColorsImpl).textMain,
        style = MaterialTheme.typography.caption,
        textAlign = TextAlign.Center,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
}

@Preview
@Composable
private fun Preview() {
    val list = buildList<Equipment> { repeat(10) { Equipment(it, "", "Equipment $it", "", "") } }

    EquipmentDialogScreen(
        name = "Home equipment",
        description = "Equipment that can be easily found at home.",
        equipments = list,
    )
}
