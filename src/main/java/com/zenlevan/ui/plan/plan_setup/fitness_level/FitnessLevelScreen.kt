/*
 * Renders a single-choice list of fitness levels with a continue button pinned to the bottom of
 * the screen. The selected id comes in as a State, and each item counts as selected when its
 * levelId equals that value. Taps go up through onSelectFitnessLevel, and the highlight changes
 * only after the caller updates that State. Continue stays disabled while the id is -1. Item
 * background and text colors animate between the selected and unselected theme colors.
 */
package com.zenlevan.ui.plan.plan_setup.fitness_level

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.button.ButtonPrimary
import com.zenlevan.components.product.widgets.plan_setup.TitleDescriptionScreenItem
import com.zenlevan.components.utils.extentions.medium
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors

@Composable
internal fun FitnessLevelScreen(
    fitnessLevelList: List<PlanSetupFitnessLevelModel>,
    selectedFitnessLvlIdFlow: State<Int>,
    onSelectFitnessLevel: (PlanSetupFitnessLevelModel) -> Unit,
    onFitnessLvlContinueClick: () -> Unit,
    trackScreenLoad: (screenName: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Keyed on the constant Unit, this effect runs once when the screen enters composition, so
    // recompositions caused by selection changes do not report the screen load again.
    LaunchedEffect(Unit) {
        trackScreenLoad("easy_setup_level")
    }
    // The button is aligned to the bottom of this Box, so it is drawn over the column area rather
    // than placed after the list.
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            TitleDescriptionScreenItem(
                title = stringResource(common.R.string.what_fitness_lvl),
                description = stringResource(common.R.string.algorithms_select_workouts)
            )

            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // key(model) ties each item's remembered values to its model rather than its
                // position in the list, so a reordered list keeps each item's state with its own
                // model.
                fitnessLevelList.forEach { model ->
                    key(model) {
                        // Reading the State here makes this scope recompose when the id changes,
                        // and using it as a remember key recomputes selected. For example, if the
                        // id is 2 and the levels are 1, 2 and 3, only the second item is selected.
                        val selectedFitnessLvlId = selectedFitnessLvlIdFlow.value
                        val selected = remember(model, selectedFitnessLvlId) {
                            model.levelId == selectedFitnessLvlIdFlow.value
                        }
                        FitnessLevelItem(
                            model = model,
                            selected = selected,
                            onSelect = onSelectFitnessLevel
                        )
                    }
                }
            }
        }

        // -1 means nothing is chosen: the button starts disabled and becomes enabled once a tap
        // sets a real level id.
        ButtonPrimary(
            text = stringResource(id = common.R.string.action_continue),
            onClick = onFitnessLvlContinueClick,
            enabled = selectedFitnessLvlIdFlow.value != -1,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp)
                .align(Alignment.BottomCenter)
        )
    }
}

@Composable
private fun FitnessLevelItem(
    model: PlanSetupFitnessLevelModel,
    selected: Boolean,
    onSelect: (PlanSetupFitnessLevelModel) -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(12.dp)

    // When selected flips, these three animations move from the current color to the new target
    // color, so the highlight fades in or out instead of switching instantly.
    val backgroundColor by animateColorAsState(
        if (selected) {
            MaterialTheme.colors.secondary
        } else {
            (LocalExtraColors.current as ExtraColorsImpl).accentWhite
        }
    )

    val titleColor by animateColorAsState(
        if (selected) {
            (LocalExtraColors.current as ExtraColorsImpl).accentWhite
        } else {
            (LocalExtraColors.current as ExtraColorsImpl).textMain
        }
    )
    val captionColor by animateColorAsState(
        if (selected) {
            (LocalExtraColors.current as ExtraColorsImpl).accentWhite
        } else {
            (LocalExtraColors.current as ExtraColorsImpl).textCaptionOld
        }
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
            .fillMaxWidth()
            .drawBehind {
                // The delegated color is read inside the draw lambda, so animation frames only
                // redraw the background. The 12dp radius matches the shape passed to clip below.
                val cornerRadiusPx = 12.dp.toPx()
                drawRoundRect(
                    color = backgroundColor,
                    cornerRadius = CornerRadius(cornerRadiusPx, cornerRadiusPx)
                )
            }
            .clip(shape)
            .semantics {
                // Exposes the selection state to accessibility services.
                this.selected = selected
            }
            .clickableNoRipple {
                // The item only reports the tap and does not change its own selected flag.
                onSelect(model)
            }
    ) {
        // The title keeps to one line, and the description below is cut off with an ellipsis after
        // two lines.
        Text(
            text = stringResource(model.nameId),
            color = titleColor,
            maxLines = 1,
            style = MaterialTheme.typography.body1.medium(),
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 4.dp)
        )

        Text(
            text = stringResource(model.descriptionId),
            color = captionColor,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.caption,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
        )
    }
}

@Preview
@Composable
private fun FitnessLevelScreenPreview() {
    // The theme wraps no content, so the preview renders empty.
    FitTheme {
    }
}
