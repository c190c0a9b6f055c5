/*
 * Renders a scrollable report screen: a centred title and subtitle, a flexible gap, then a rounded
 * list of selectable report items. ReportContent lays out the header and passes the items and
 * callback to ReportList. ReportList renders one ReportItem row per entry, with dividers between
 * rows. When a row is tapped, it calls back with its own item. Every color is read from
 * LocalExtraColors, cast to ExtraColorsImpl.
 */
package com.zenlevan.workout.ui.video.player.reports.base

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.regular
import com.zenlevan.components.utils.extentions.semiBold
import com.zenlevan.workout.ui.video.navigation.report_data.ReportSharedData
import tech.torravel.fitapps_compose_core.utils.debounce
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Each color lookup in these composables casts LocalExtraColors.current to ExtraColorsImpl, so the
 * theme must provide that type or composition throws a ClassCastException.
 */
@Composable
internal fun ReportContent(
    title: String,
    subTitle: String,
    data: ReportSharedData,
    items: List<ReportItem>,
    onItemSelected: (ReportItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
    ) {
        Text(
            text = title,
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h2.bold()
        )

        Text(
            text = subTitle,
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            color = (LocalExtraColors.current as ExtraColorsImpl).textSecondary,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body1.regular()
        )

        // Keeps at least 24dp between the header and the list, and its weight lets it take spare
        // height the Column hands out.
        Spacer(modifier = Modifier
            .heightIn(min = 24.dp)
            .weight(1f))

        // Bottom padding comes before clip, so the 12dp gap sits outside the rounded clip region
        // and only the rows' backgrounds get the rounded corners.
        ReportList(
            items = items,
            onItemSelected = onItemSelected,
            modifier = Modifier
                .padding(bottom = 12.dp)
                .clip(RoundedCornerShape(12.dp))
        )
    }
}

@Composable
private fun ReportList(
    items: List<ReportItem>,
    onItemSelected: (ReportItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
    ) {
        // A new debounce() wrapper around the callback is built for each item on every
        // composition, so each row gets its own wrapper rather than sharing one.
        items.forEachIndexed { i, item ->
            ReportItem(
                item = item,
                onItemSelected = onItemSelected.debounce(),
                modifier = Modifier.fillMaxWidth()
            )

            // Dividers are drawn only between rows: three items give two dividers, while one item
            // or an empty list gives none.
            if (i < items.lastIndex) {
                TabRowDefaults.Divider(
                    color = (LocalExtraColors.current as ExtraColorsImpl).borderSecondary,
                    thickness = 1.dp
                )
            }
        }
    }
}

@Composable
private fun ReportItem(
    item: ReportItem,
    onItemSelected: (ReportItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    // clickable comes before background and padding, so the whole row, padding included, responds
    // to taps; heightIn keeps each row at least 60dp tall even for a one-line title.
    Box(
        modifier = modifier
            .clickable { onItemSelected(item) }
            .heightIn(min = 60.dp)
            .background(color = (LocalExtraColors.current as ExtraColorsImpl).surfacePrimary)
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterStart),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(item.emojiRes),
                color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
                style = MaterialTheme.typography.h2
            )

            // Padding leaves 24dp between the emoji and the title and reserves 40dp at the row's
            // end; the title may take up to two lines.
            AutoSizeText(
                text = stringResource(item.titleRes),
                modifier = Modifier.padding(start = 24.dp, end = 40.dp),
                color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
                maxLines = 2,
                style = MaterialTheme.typography.body1.semiBold()
            )
        }
    }
}
