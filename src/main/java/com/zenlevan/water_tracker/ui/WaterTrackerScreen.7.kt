package com.zenlevan.water_tracker.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.core.models.Units
import common.R

@Composable
private fun TextShortDayName(text: String, isBold: Boolean, modifier: Modifier = Modifier) {
    Text(
        text = text,
        modifier = modifier,
        maxLines = 1,
        style = if (isBold) MaterialTheme.typography.body2.bold() else MaterialTheme.typography.body2,
    )
}

@Composable
private fun ButtonPortionGroup(
    units: Units,
    portions: List<WaterPortion>,
    onItemClicked: (WaterPortion) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.Top) {
        // key(portion) ties each button's remembered state to its portion rather than its
        // position, so reordering the list does not reuse another portion's cached value.
        portions.forEach { portion ->
            key(portion) {
                ButtonPortion(units, portion, onItemClicked, Modifier.padding(horizontal = 6.dp))
            }
        }
    }
}

@Composable
private fun ButtonPortion(
    units: Units,
    portion: WaterPortion,
    onItemClicked: (WaterPortion) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        val context = LocalContext.current
        // One shape instance serves both background and clip, so the fill and the ripple share the
        // same rounded corners.
        val clipShape = remember { RoundedCornerShape(12.dp) }
        // Recomputed only when units or portion changes.
        val value = remember(units, portion) { portion.getValue(units) }
        val (iconText, footnote) = rememberPortionText(context, units, value, true)
        // Order matters: clip precedes clickable so the ripple stays inside the rounded corners,
        // and padding comes last so the icon is inset while the whole 56dp box stays tappable.
        ImageButtonPortion(
            painter = painterResource(portion.iconRes),
            modifier = Modifier
                .size(56.dp)
                // water-blue background
                .background(color = Color(0xFF8DC7FF), shape = clipShape)
                .clip(clipShape)
                .clickable { onItemClicked(portion) }
                .padding(4.dp),
        )
        TextButtonPortion(
            text = stringResource(R.string.water_tracker_portion_title, iconText, footnote),
            modifier = Modifier.padding(top = 4.dp),
        )
    }
}
