/*
 * Builds the body of a value-picker dialog: a 54dp header row with a title and a text action
 * button, above one or two FitPicker views each driven by a ValuePickerState. The save button does
 * not track the selection as it changes. On click it reads selectedItem from each state and calls
 * onSaveClick only if every value is non-null. Both screens wrap their content in FitTheme. The
 * header cast needs LocalExtraColors to hold an ExtraColorsImpl, or it throws ClassCastException.
 */
package com.zenlevan.components.product.widgets.value_picker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zenlevan.components.R
import com.zenlevan.components.product.ExtraColorsImpl
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.textActionButtonProvider
import com.zenlevan.components.utils.extentions.medium
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerState
import tech.torravel.fitapps_compose_material2.theme.extra.LocalExtraColors
import tech.torravel.fitapps_compose_material2.theme.extra.textMain

/**
 * Single-picker screen; the picked value reaches the caller only through onSaveClick.
 */
@Composable
fun <T> ValuePickerComposeDialogScreen(
    title: String,
    actionButtonText: String,
    state: ValuePickerState<T>,
    onSaveClick: (T) -> Unit,
    modifier: Modifier = Modifier
) {
    FitTheme {
        Column(modifier = modifier.fillMaxWidth()) {
            // SpaceBetween puts the title at the start and the action button at the far end of the
            // 16dp-padded row.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp)
                    .background((LocalExtraColors.current as ExtraColorsImpl).backgroundMainLight)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Title(title = title)

                // The click lambda is remembered with state and onSaveClick as keys, so it is
                // rebuilt only when either of them changes. Because the lambda reads selectedItem
                // when clicked, it always sees the current selection without being rebuilt.
                val textActionButtonProvider = textActionButtonProvider(
                    text = actionButtonText,
                    style = MaterialTheme.typography.body1.medium(),
                    onClick = remember(state, onSaveClick) {
                        {
                            // A null selection makes the click a no-op, so onSaveClick only ever
                            // receives a non-null T.
                            state.selectedItem?.let(onSaveClick)
                        }
                    }
                )

                // The provider returns a value that must be invoked here to emit the button inside
                // this Row, after the title.
                textActionButtonProvider.invoke()
            }
            FitPicker(
                state = state,
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}

/**
 * Two-picker screen whose save callback needs a selection from both pickers.
 */
@Composable
fun <T, D> DoubleValuePickerComposeDialogScreen(
    title: String,
    actionButtonText: String,
    firstPickerState: ValuePickerState<T>,
    secondPickerState: ValuePickerState<D>,
    onSaveClick: (first: T, second: D) -> Unit,
    modifier: Modifier = Modifier,
    shouldShowSeparator: Boolean = true,
) {
    FitTheme {
        Column(modifier = modifier.fillMaxWidth()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(54.dp)
                    .background((LocalExtraColors.current as ExtraColorsImpl).backgroundMainLight)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Title(title = title)

                textActionButtonProvider(
                    text = actionButtonText,
                    style = MaterialTheme.typography.body1.medium(),
                    onClick = remember(firstPickerState, secondPickerState, onSaveClick) {
                        {
                            val first = firstPickerState.selectedItem
                            val second = secondPickerState.selectedItem
                            // Both values are needed: if the first picker has a selection but the
                            // second's is null, the click does nothing.
                            if (first != null && second != null) {
                                onSaveClick(first, second)
                            }
                        }
                    },
                ).invoke()
            }
            // The Box centres the separator and the picker Row on top of each other. The Row is
            // emitted second, so it draws over the separator.
            Box(contentAlignment = Alignment.Center) {
                // With shouldShowSeparator false, the two pickers keep the same gap but nothing is
                // drawn in it.
                if (shouldShowSeparator) {
                    Text(
                        text = stringResource(R.string.common_comma),
                        style = MaterialTheme.typography.h2.copy(fontSize = 26.sp),
                    )
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Each picker takes weight 1f, an equal half of the width. The 36dp end
                    // padding here and the 36dp start padding on the second picker leave a 72dp
                    // centre gap for the separator. End and Start alignment pull both columns
                    // toward that gap.
                    FitPicker(
                        state = firstPickerState,
                        contentPadding = PaddingValues(
                            start = 0.dp,
                            top = 4.dp,
                            end = 36.dp,
                            bottom = 4.dp,
                        ),
                        modifier = Modifier.weight(1f),
                        alignment = Alignment.End,
                    )
                    FitPicker(
                        state = secondPickerState,
                        contentPadding = PaddingValues(
                            start = 36.dp,
                            top = 4.dp,
                            bottom = 4.dp,
                        ),
                        modifier = Modifier.weight(1f),
                        alignment = Alignment.Start,
                    )
                }
            }
        }
    }
}

/**
 * Shares the action button's body1 medium style and takes its colour from the textMain theme
 * extension.
 */
@Composable
private fun Title(title: String, modifier: Modifier = Modifier) {
    val colors = MaterialTheme.colors
    Text(
        text = title,
        color = colors.textMain,
        style = MaterialTheme.typography.body1.medium(),
        modifier = modifier,
    )
}
