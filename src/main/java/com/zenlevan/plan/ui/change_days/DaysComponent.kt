/*
 * Renders a rounded tip card for a chosen number of training days. The card shows a semibold title
 * picked by DayWeekTitleUtil from the count, followed by one of three body strings chosen by
 * range. Colors come from LocalExtraColors cast to ExtraColorsImpl, so the surrounding theme must
 * provide that implementation, as FitTheme does in the preview; any other type throws a
 * ClassCastException.
 */
package com.zenlevan.plan.ui.change_days

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.utils.extentions.annotatedStringResource
import com.zenlevan.components.utils.extentions.semiBold
import com.zenlevan.plan.ui.change_days.util.DayWeekTitleUtil

import common.R

import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun DaysTip(
    selectedDaysCount: Int,
    modifier: Modifier = Modifier
) {
    // The title id depends only on the count; all three body strings are resolved on every
    // composition, though only one is appended.
    val title = stringResource(id = DayWeekTitleUtil.getTitleId(selectedDaysCount))
    val expertRecommendedString = annotatedStringResource(id = R.string.experts_recommend_doing)
    val mostImportantThingString = annotatedStringResource(id = R.string.resting_important_for_results)
    val optimalString = stringResource(id = R.string.optimal_combination_days)
    val text = buildAnnotatedString {
        // Counts 0..2 get the experts' recommendation and 3..5 get the optimal-combination text.
        // Anything else, including 6, 7 or a negative count, gets the rest-is-important text. For
        // example, 3 falls in the middle branch.
        when (selectedDaysCount) {
            in 0..2 -> {
                append(expertRecommendedString)
            }

            in 3..5 -> {
                append(optimalString)
            }

            else -> {
                append(mostImportantThingString)
            }
        }
    }
    // The background uses the same 10dp shape and the box is also clipped, so children stay inside
    // the rounded corners.
    Box(modifier = modifier
        .fillMaxWidth()
        .background((LocalExtraColors.current as ExtraColorsImpl).surfaceSecondary, RoundedCornerShape(10.dp))
        .clip(RoundedCornerShape(10.dp))
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 16.dp)
        ) {
            Text(
                text = title,
                color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
                style = MaterialTheme.typography.body1.semiBold()
            )
            Text(
                modifier = Modifier.padding(top = 4.dp),
                text = text,
                color = (LocalExtraColors.current as ExtraColorsImpl).textPrimary,
                style = MaterialTheme.typography.body2
            )
        }
    }
}

@Preview
@Composable
private fun DaysTipPreview() {
    FitTheme {
        // A count of 3 previews the optimal-combination body.
        DaysTip(selectedDaysCount = 3)
    }
}
