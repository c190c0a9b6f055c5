/*
 * Defines what a picker screen needs from a field. It reads the picker bounds and formatted text,
 * writes the chosen whole and fraction parts back through setCurrentValue, and asks isValueValid
 * before continuing.
 */
package tech.torravel.fitapps_userfields.controllers.value_picker

import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_userfields.model.UnitTitles
import tech.torravel.fitapps_userfields.model.ValuePickerData

interface UserFieldValuePickerController {
    val formattedValueFlow: Flow<CharSequence>
    val unitTitles: UnitTitles?
    var unitsTextSize: Int?

    fun createValuePickerData(): ValuePickerData
    fun setCurrentValue(value: Int, decimal: Int)
    fun isValueValid(): Boolean

    // continue button click analytics params
    fun getContinueClickAnalyticsParams(): Map<String, Any>? = null
}
