/*
 * Renders the weekday picker step of plan setup: DaysScreen shows a title, a tip driven by the
 * number of selected days, a lazy list of DayItem rows and a continue button pinned to the bottom.
 * The caller owns the selection: the screen only reads selectedDays and reports taps through
 * onSelectDay, never changing the list itself. Each DayItem animates its background and text
 * colors between the selected and unselected looks. The preview passes all seven weekdays with an
 * empty selection.
 */
package com.zenlevan.ui.plan.plan_setup.days

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.button.ButtonPrimaryWithGradient
import com.zenlevan.components.product.widgets.plan_setup.TitleDescriptionScreenItem
import com.zenlevan.components.utils.extentions.medium
import com.zenlevan.core.extensions.getLongName
import com.zenlevan.plan.ui.change_days.DaysTip

import common.R

import java.time.DayOfWeek

import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
fun DaysScreen(
    daysList: List<DayOfWeek>,
    selectedDays: State<List<DayOfWeek>>,
    onSelectDay: (DayOfWeek) -> Unit,
    onContinueClick: () -> Unit,
    trackScreenLoad: (screen: String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on Unit, so the screen load is tracked once when the screen enters composition and not
    // again on recomposition.
    LaunchedEffect(Unit) {
        trackScreenLoad("easy_setup_schedule")
    }
    // A Box is used so the continue button can sit over the bottom of the list instead of below
    // it.
    Box(modifier = modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            TitleDescriptionScreenItem(
                title = stringResource(R.string.days_want_workout),
                description = stringResource(R.string.meeting_crucial_perfect_plan)
            )
            DaysTip(
                selectedDaysCount = selectedDays.value.size,
            )

            // The 85dp bottom padding lets the last rows scroll clear of the button overlaid at
            // the bottom.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(top = 16.dp, bottom = 85.dp,),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                items(daysList) { week ->
                    val contains = selectedDays.value.contains(week)
                    val dayName = week.getLongName()
                    DayItem(
                        dayString = dayName,
                        selected = contains,
                        onSelect = {
                            onSelectDay(week)
                        },
                    )
                }
            }
        }

        // For example, two selected days leave the button disabled, four enable it, and a sixth
        // disables it again.
        ButtonPrimaryWithGradient(
            text = stringResource(R.string.action_continue),
            onClick = onContinueClick,
            modifier = Modifier.align(Alignment.BottomCenter),
            // Continue is available only with 3 to 5 selected days
            enabled = (3..5).contains(selectedDays.value.size),
        )
    }
}

@Composable
fun DayItem(
    dayString: String,
    selected: Boolean,
    onSelect: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val colors: Colors = MaterialTheme.colors
    // The cast throws if the theme supplies a different extra colors implementation, so this needs
    // a theme such as FitTheme around it.
    val extraColors: ExtraColorsImpl = LocalExtraColors.current as ExtraColorsImpl
    // When selected flips, the color animates toward the new target instead of jumping.
    val backgroundColor by animateColorAsState(
        if (selected) colors.secondary else extraColors.accentWhite,
        label = "backgroundColor",
    )

    val textColor by animateColorAsState(
        if (selected) extraColors.accentWhite else extraColors.textMain,
        label = "textColor",
    )

    // The semantics block exposes the selected state to accessibility services, and a tap passes
    // the inverted flag to onSelect.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .drawBehind {
                // The animated color is read inside drawBehind, so each animation frame only
                // redraws the rectangle and does not recompose the item.
                drawRoundRect(
                    color = backgroundColor,
                    cornerRadius = CornerRadius(12.dp.toPx())
                )
            }
            .semantics { this.selected = selected }
            .clickableNoRipple { onSelect(!selected) }
    ) {
        Text(
            text = dayString,
            modifier = Modifier.padding(16.dp),
            color = textColor,
            style = MaterialTheme.typography.body1.medium()
        )
    }
}

@Preview
@Composable
private fun DaysScreenPreview() {
    FitTheme {
        DaysScreen(
            daysList = DayOfWeek.entries.toList(),
            selectedDays = remember { mutableStateOf(listOf()) },
            onSelectDay = {},
            onContinueClick = {},
            trackScreenLoad = {},
            modifier = Modifier.fillMaxSize(),
        )
    }
}
