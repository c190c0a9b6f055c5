/*
 * Turns the weight pickers' selections into styled display text: a value span followed by a unit
 * span. The composable rememberFormattedValue chooses the metric or imperial formatter from its
 * units argument. It caches the result in composition, keyed on the selected picker items. Both
 * formatters use the span styles built at construction and the unit labels loaded on first use,
 * and they return empty text while a needed selection is null. selectedWeightKg is separate
 * Compose state held alongside the pickers.
 */
package com.zenlevan.ui.onboarding.weight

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

internal class WeightValuePickerStateImpl(
    override val lbState: ValuePickerState<Int>,
    override val kgState: ValuePickerState<Int>,
    override val kgDecimalState: ValuePickerState<Int>,
    override val unitsState: ValuePickerState<Units>,
    valueTextStyle: TextStyle,
    unitTextStyle: TextStyle,
    private val context: Context,
) : WeightValuePickerState {
    /**
     * The styles are converted once at construction and reused by every format call, so later
     * changes to the passed TextStyle objects are not seen.
     */
    private val valueSpanStyle = valueTextStyle.toSpanStyle()
    private val unitSpanStyle = unitTextStyle.toSpanStyle()

    /**
     * The label is looked up on first use and then kept for the life of this instance.
     */
    private val kgUnitsText by lazy { context.getString(R.string.units_metric_weight) }
    private val lbUnitsText by lazy { context.getString(R.string.units_imperial_weight) }

    /**
     * This is Compose snapshot state, so composables that read it recompose when it is assigned.
     * It starts as null.
     */
    var selectedWeightKg by mutableStateOf<Double?>(null)

    @Composable
    override fun rememberFormattedValue(units: Units): AnnotatedString {
        return when (units) {
            Units.METRIC -> {
                // The cache is keyed on both selections, so moving either the whole-kilogram wheel
                // or the decimal wheel rebuilds the text; otherwise the cached string is reused.
                remember(kgState.selectedItem, kgDecimalState.selectedItem) {
                    formatMetricSelectedValue(
                        kg = kgState.selectedItem,
                        kgDecimal = kgDecimalState.selectedItem,
                        valueSpanStyle = valueSpanStyle,
                        unitSpanStyle = unitSpanStyle,
                    )
                }
            }

            Units.IMPERIAL -> {
                remember(lbState.selectedItem) {
                    formatImperialSelectedValue(
                        lb = lbState.selectedItem,
                        valueSpanStyle = valueSpanStyle,
                        unitSpanStyle = unitSpanStyle,
                    )
                }
            }
        }
    }

    override fun formatMetricSelectedValue(
        kg: Int?,
        kgDecimal: Int?,
        valueSpanStyle: SpanStyle,
        unitSpanStyle: SpanStyle
    ): AnnotatedString {
        return buildAnnotatedString {
            // Both parts are required, so if either is null the result is empty. For example, kg
            // 65 and kgDecimal 5 give 65, the dot string, 5, a space and the metric label.
            if (kg == null || kgDecimal == null) return@buildAnnotatedString
            withStyle(valueSpanStyle) {
                append(kg.toString())
                append(context.getString(R.string.common_dot))
                append(kgDecimal.toString())
            }
            withStyle(unitSpanStyle) {
                append(' ')
                append(kgUnitsText)
            }
        }
    }

    override fun formatImperialSelectedValue(
        lb: Int?,
        valueSpanStyle: SpanStyle,
        unitSpanStyle: SpanStyle
    ): AnnotatedString {
        return buildAnnotatedString {
            // If no pound value is selected, the result is empty rather than a bare unit label.
            if (lb == null) return@buildAnnotatedString
            withStyle(valueSpanStyle) {
                append(lb.toString())
            }
            withStyle(unitSpanStyle) {
                append(' ')
                append(lbUnitsText)
            }
        }
    }
}
