/*
 * Holds the four picker states for the height screen together with the last height recorded in
 * centimetres, and turns the current selection into styled text for display. The text styles are
 * converted to span styles once at construction. The context is kept to read the metric unit label
 * and the imperial format string.
 */
package com.zenlevan.ui.onboarding.height

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import com.zenlevan.core.models.Units
import common.R
import tech.torravel.fitapps_compose_foundation.value_picker.ValuePickerState

internal class HeightValuePickerStateImpl(
    override val footState: ValuePickerState<Int>,
    override val inchState: ValuePickerState<Int>,
    override val unitsState: ValuePickerState<Units>,
    override val cmState: ValuePickerState<Int>,
    valueTextStyle: TextStyle,
    unitTextStyle: TextStyle,
    private val context: Context,
) : HeightValuePickerState {
    private val valueSpanStyle = valueTextStyle.toSpanStyle()
    private val unitSpanStyle = unitTextStyle.toSpanStyle()

    /**
     * Backed by Compose state, so effects keyed on it re-run when it is set. It stays null until
     * the first height change is recorded.
     */
    var selectedHeightCm by mutableStateOf<Double?>(null)

    @Composable
    override fun rememberFormattedValue(units: Units?): AnnotatedString {
        return when (units) {
            // Each remember is keyed on the wheels it reads, so the text is rebuilt only when
            // those selections change.
            Units.IMPERIAL -> remember(footState.selectedItem, inchState.selectedItem) {
                formatImperialSelectedValue(
                    Pair(footState.selectedItem, inchState.selectedItem),
                    valueSpanStyle
                )
            }

            Units.METRIC -> remember(cmState.selectedItem) {
                formatMetricSelectedValue(cmState.selectedItem, valueSpanStyle, unitSpanStyle)
            }

            null -> AnnotatedString("")
        }
    }

    override fun formatMetricSelectedValue(
        cm: Int?,
        valueSpanStyle: SpanStyle,
        unitSpanStyle: SpanStyle
    ): AnnotatedString {
        return buildAnnotatedString {
            // A null cm yields an empty string. Otherwise the number and the unit label get
            // separate styles, e.g. "180" in the value style, then a space and the label in the
            // unit style.
            if (cm != null) {
                withStyle(valueSpanStyle) {
                    append(cm.toString())
                }
                withStyle(unitSpanStyle) {
                    append(' ')
                    append(context.getString(R.string.units_metric_height))
                }
            }
        }
    }

    override fun formatImperialSelectedValue(
        footInch: Pair<Int?, Int?>,
        spanStyle: SpanStyle
    ): AnnotatedString {
        return buildAnnotatedString {
            val foot = footInch.first
            val inches = footInch.second
            // Both parts are needed, otherwise the result is empty. The whole formatted string
            // uses the one span style passed in.
            if (foot != null && inches != null) {
                withStyle(spanStyle) {
                    append(context.getString(R.string.format_height_imperial, foot, inches))
                }
            }
        }
    }
}
