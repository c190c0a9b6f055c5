/*
 * Shows an onboarding question that offers every BadHabits value as a checkbox option under a
 * centred title and an optional subtitle. The options appear as a scrolling single column or as a
 * two-column lazy grid, chosen by the config's content state. The screen keeps no selection state
 * of its own. Each option's checked state is read from selectedItems, and each tap is passed to
 * onItemClicked with the new checked flag and the habit, so the caller must update the list before
 * the change shows on screen.
 */
package com.zenlevan.ui.onboarding.bad_habits

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.onboarding.widgets.options.OnBoardingOptionImageEmoji
import com.zenlevan.components.onboarding.widgets.options.OnBoardingVerticalOption
import com.zenlevan.components.onboarding.widgets.options.SelectionType
import com.zenlevan.domain.model.testania.screen_config.BadHabitsConfig
import com.zenlevan.onboarding.models.BadHabits

import common.R

import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText

/**
 * Both layouts share the same habit list, the same selection lookup and the same callback wiring.
 * The only difference is the option widget used and how the options are placed.
 */
@Composable
fun BadHabitsScreen(
    contentLayout: BadHabitsConfig.Modification.ContentState,
    @StringRes subtitleResId: Int?,
    @StringRes titleResId: Int,
    selectedItems: List<BadHabits>,
    onItemClicked: (checked: Boolean, habit: BadHabits) -> Unit,
    modifier: Modifier = Modifier
) {
    // The options come from the enum in declaration order, and every value is always shown. The
    // config picks only the layout, so adding an enum constant adds an option in both layouts.
    val habits = BadHabits.values().toList()

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The title is limited to three lines and centred, with 56dp side padding that keeps it
        // narrower than the options below it.
        AutoSizeText(
            modifier = Modifier.padding(top = 16.dp).padding(horizontal = 56.dp),
            textAlign = TextAlign.Center,
            maxLines = 3,
            text = stringResource(titleResId),
            style = OnBoardingTheme.typography.h1
        )

        // When subtitleResId is null, no subtitle Text is emitted at all, so the options start
        // right after the title.
        subtitleResId?.let { subtitle ->
            Text(
                modifier = Modifier.padding(top = 8.dp).padding(horizontal = 16.dp).fillMaxWidth(),
                textAlign = TextAlign.Center,
                text = stringResource(subtitle),
                style = OnBoardingTheme.typography.body2,
            )
        }

        // The content state picks the layout. Both branches use weight(1f) so the options take
        // whatever height is left under the title and subtitle.
        when (contentLayout) {
            BadHabitsConfig.Modification.ContentState.COLUMN -> {
                // verticalScroll lets a long list scroll inside the weighted space. When the
                // options fit, Arrangement.Center centres them vertically.
                Column(
                    modifier = Modifier.fillMaxWidth().weight(1f).verticalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp).padding(top = 12.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Every option is composed at once, unlike the lazy grid. Each option is
                    // checked when selectedItems contains its habit, and onSelect forwards the
                    // checked value the widget reports.
                    habits.forEach { item ->
                        OnBoardingOptionImageEmoji(
                            title = stringResource(item.titleRes),
                            selected = selectedItems.contains(item),
                            modifier = Modifier.padding(bottom = 12.dp),
                            selectionType = SelectionType.CHECKBOX,
                            emoji = painterResource(item.emojiRes),
                            onSelect = { onItemClicked.invoke(it, item) }
                        )
                    }
                }
            }

            BadHabitsConfig.Modification.ContentState.GRID -> {
                // Items fill two fixed columns row by row, so with an odd number of habits the
                // last row holds a single item. Vertical gaps come from each item's 12dp bottom
                // padding, because verticalArrangement here is Center rather than spacedBy.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(2),
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    contentPadding = PaddingValues(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Items are looked up by index into the same enum-ordered list, so the grid
                    // order matches the column order.
                    items(habits.size) { index ->
                        val item = habits[index]

                        OnBoardingVerticalOption(
                            title = stringResource(item.titleRes),
                            selected = selectedItems.contains(item),
                            modifier = Modifier.padding(bottom = 12.dp),
                            selectionType = SelectionType.CHECKBOX,
                            image = painterResource(item.emojiRes),
                            onSelect = { onItemClicked.invoke(it, item) }
                        )
                    }
                }
            }
        }
    }
}

/**
 * This preview shows the column layout with CANDIES and SALTY_FOOD preselected. Its callback does
 * nothing, so taps in the preview change nothing.
 */
@Preview(showSystemUi = true)
@Composable
private fun PreviewColumn() {
    BadHabitsScreen(
        contentLayout = BadHabitsConfig.Modification.ContentState.COLUMN,
        subtitleResId = R.string.bad_habits_subtitle_1,
        titleResId = R.string.bad_habits_title_1,
        selectedItems = listOf(BadHabits.CANDIES, BadHabits.SALTY_FOOD),
        onItemClicked = { _, _ -> }
    )
}

/**
 * This preview shows the grid layout with the same two preselected habits and a callback that does
 * nothing.
 */
@Preview(showSystemUi = true)
@Composable
private fun PreviewGrid() {
    BadHabitsScreen(
        contentLayout = BadHabitsConfig.Modification.ContentState.GRID,
        subtitleResId = R.string.bad_habits_subtitle_1,
        titleResId = R.string.bad_habits_title_1,
        selectedItems = listOf(BadHabits.CANDIES, BadHabits.SALTY_FOOD),
        onItemClicked = { _, _ -> }
    )
}
