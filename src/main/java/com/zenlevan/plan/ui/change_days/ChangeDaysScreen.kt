/*
 * Renders a screen for choosing training weekdays from the uiState of a Hilt-provided MVI view
 * model, and sends each day tap and the save tap back to it as ChangeDaysEvent values. The screen
 * keeps no selection of its own: a tapped day goes to the view model and comes back as a new
 * selectedDays list, which redraws the row, the tip and the save button's enabled flag. One-shot
 * effects from the view model show a toast, and OnGoBack then calls the caller's onGoBack.
 * DaysOfWeekComponent draws one TextDayOfWeek cell per day from LocalDateUtils.daysForWeekByLocal
 * and highlights those found in selectedDays.
 */
package com.zenlevan.plan.ui.change_days

import android.content.Context
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import com.zenlevan.components.product.FitScaffold
import com.zenlevan.components.product.backgroundSecondary
import com.zenlevan.components.product.extraColors
import com.zenlevan.components.product.widgets.TopBar
import com.zenlevan.components.product.widgets.button.ButtonPrimaryWithGradient
import com.zenlevan.components.utils.extentions.bold
import com.zenlevan.components.utils.extentions.semiBold
import com.zenlevan.components.utils.handleEffect
import com.zenlevan.core.extensions.getShortName
import com.zenlevan.core.utils.LocalDateUtils
import com.zenlevan.plan.ui.change_days.model.ChangeDaysEffect
import com.zenlevan.plan.ui.change_days.model.ChangeDaysEvent
import common.R as CommonRes
import java.time.DayOfWeek
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_core.utils.debounce
import tech.torravel.fitapps_compose_material2.ui.auto_size.AutoSizeText
import tech.torravel.fitapps_core_android.utils.ToastUtils

@Composable
internal fun ChangeDaysScreen(
    onGoBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Read once here so the effect handler below has a Context for its toasts.
    val context: Context = LocalContext.current
    // Resolved through Hilt for the nearest ViewModelStoreOwner, so the same instance and its
    // state are returned on every recomposition.
    val viewModel = hiltViewModel<ChangeDaysMviViewModel>()

    val state by viewModel.uiState.collectAsState()
    // Keyed on selectedDays, so isButtonEnable runs again only when a new list that is not equal
    // to the old one arrives; List equality compares contents, so an unchanged selection reuses
    // the cached flag.
    val isButtonEnabled = remember(state.selectedDays) {
        viewModel.isButtonEnable(state.selectedDays)
    }

    viewModel.handleEffect { effect ->
        when (effect) {
            // The success toast is requested before onGoBack, while this screen's context is still
            // the one captured above.
            ChangeDaysEffect.OnGoBack -> {
                ToastUtils.showSuccess(
                    context,
                    CommonRes.string.training_days_have_been_updated
                )
                onGoBack()
            }

            is ChangeDaysEffect.Error -> {
                ToastUtils.showError(
                    context,
                    CommonRes.string.error_common
                )
            }
        }
    }

    // fullScreenProgress follows state.loading, so the progress overlay shows whenever the view
    // model reports loading.
    FitScaffold(
        modifier = modifier,
        fullScreenProgress = state.loading,
        backgroundColorProvider = { MaterialTheme.colors.backgroundSecondary },
        topBar = {
            Header(
                modifier = Modifier.fillMaxWidth()
            )
        },
        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
            ) {
                // The Column is pinned to the top of the Box and the save button to its bottom, so
                // the two are placed independently within the same padded area.
                Column(modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter)) {
                    AutoSizeText(
                        text = stringResource(CommonRes.string.change_days_select_days),
                        style = MaterialTheme.typography.h1.bold(),
                        modifier = Modifier.padding(top = 32.dp),
                        color = MaterialTheme.extraColors.textPrimary,
                        maxLines = 2,
                    )

                    Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp)) {
                        Image(
                            painter = painterResource(CommonRes.drawable.ic_lightning),
                            contentDescription = null,
                            modifier = Modifier.size(20.dp)
                        )

                        Text(
                            text = stringResource(CommonRes.string.training_days_be_streak_days),
                            color = MaterialTheme.extraColors.textSecondary,
                            modifier = Modifier.padding(horizontal = 4.dp)
                        )
                    }

                    // The callback only forwards the tapped day; adding or removing it from the
                    // selection happens in the view model.
                    DaysOfWeekComponent(
                        selectedDays = state.selectedDays,
                        modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                        onDayClick = { day ->
                            viewModel.handleEvent(ChangeDaysEvent.OnDayChanged(day))
                        }
                    )

                    // Only the count is passed, so the tip depends on how many days are chosen,
                    // not which ones.
                    DaysTip(
                        selectedDaysCount = state.selectedDays.size,
                        modifier = Modifier.padding(top = 24.dp)
                    )
                }

                // The click lambda goes through debounce() before it reaches the button, and
                // enabled comes from the remembered flag above.
                ButtonPrimaryWithGradient(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    enabled = isButtonEnabled,
                    text = stringResource(CommonRes.string.action_save),
                    onClick = { viewModel.handleEvent(ChangeDaysEvent.OnSaveClicked) }.debounce()
                )
            }
        }
    )
}

/**
 * The back arrow goes through the activity's back dispatcher.
 */
@Composable
private fun Header(modifier: Modifier = Modifier) {
    TopBar(
        modifier = modifier,
        header = stringResource(CommonRes.string.change_training_days),
    )
}

@Composable
internal fun DaysOfWeekComponent(
    selectedDays: List<DayOfWeek>,
    onDayClick: (DayOfWeek) -> Unit,
    modifier: Modifier = Modifier,
) {
    // remember has no key, so the list of days is computed once while this composable stays in
    // composition and is not rebuilt on later recompositions.
    val days = remember { LocalDateUtils.daysForWeekByLocal() }
    Row(
        modifier = modifier.height(40.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // key(day) binds each cell's remembered state, such as its colour animations, to its
        // DayOfWeek instead of its position in the row.
        days.forEach { day ->
            key(day) {
                // Selection is a linear membership test on the list; with seven days at most this
                // stays small.
                TextDayOfWeek(
                    week = day,
                    selected = day in selectedDays,
                    modifier = Modifier
                        .widthIn(min = 40.dp)
                        .fillMaxHeight(),
                    onDayClick = onDayClick
                )
            }
        }
    }
}

@Composable
private fun TextDayOfWeek(
    week: DayOfWeek,
    selected: Boolean,
    onDayClick: (DayOfWeek) -> Unit,
    modifier: Modifier = Modifier
) {
    // When selected flips, the text colour animates toward the inverted colour rather than
    // switching at once; the label only names the animation for tooling.
    val textColor by animateColorAsState(
        targetValue = if (selected) {
            MaterialTheme.extraColors.textPrimaryInverted
        } else {
            MaterialTheme.extraColors.textSecondary
        },
        label = "textColor"
    )
    // The fill animates between primary and surfacePrimary on the same selected flag as the text
    // colour.
    val backgroundColor by animateColorAsState(
        targetValue = if (selected) {
            MaterialTheme.extraColors.primary
        } else {
            MaterialTheme.extraColors.surfacePrimary
        },
        label = "backgroundColor"
    )
    val shape = RoundedCornerShape(8.dp)
    // The background is painted with the rounded shape, then the content is clipped to it, and the
    // border is added only for unselected cells, so a chosen day shows a solid fill with no
    // outline.
    Box(
        modifier = modifier
            .background(color = backgroundColor, shape = shape)
            .clip(shape = shape)
            .run {
                // run lets the modifier chain branch: unselected adds a 1.5 dp border, selected
                // returns the chain unchanged.
                if (!selected) {
                    border(
                        width = 1.5.dp,
                        color = MaterialTheme.extraColors.borderSecondary,
                        shape = shape
                    )
                } else {
                    this
                }
            }
            .clickableNoRipple { onDayClick(week) }
    ) {
        Text(
            text = week.getShortName(2),
            color = textColor,
            modifier = Modifier.align(Alignment.Center),
            style = MaterialTheme.typography.body1.semiBold(),
            textAlign = TextAlign.Center
        )
    }
}

@Composable
@Preview
private fun ChangeDaysScreenPreview() {
    // The preview passes an empty onGoBack, so no navigation happens from it.
    ChangeDaysScreen(
        onGoBack = {}
    )
}
