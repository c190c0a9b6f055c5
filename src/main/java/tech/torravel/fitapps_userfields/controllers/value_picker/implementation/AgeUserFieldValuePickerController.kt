/*
 * Drives a single-wheel age picker bounded by the age range from the range provider. Only the
 * whole value is stored, and the decimal argument is ignored. There are no unit titles.
 */
package tech.torravel.fitapps_userfields.controllers.value_picker.implementation

import android.content.Context
import tech.torravel.fitapps_userfields.controllers.value_picker.implementation.base.BaseUserFieldValuePickerController
import tech.torravel.fitapps_userfields.model.UnitTitles
import tech.torravel.fitapps_userfields.model.ValuePickerData
import tech.torravel.fitapps_userfields.providers.UserFieldsRangeProvider
import tech.torravel.fitapps_userfields.view_model.UserFieldsViewModel

internal open class AgeUserFieldValuePickerController(
    context: Context,
    userViewModel: UserFieldsViewModel<*>,
    private val rangeProvider: UserFieldsRangeProvider,
) : BaseUserFieldValuePickerController<UserFieldsViewModel<*>>(context, userViewModel) {

    override val unitTitles: UnitTitles? = null

    override fun setCurrentValue(value: Int, decimal: Int) {
        userViewModel.setAge(value)
    }

    override fun getCurrentValueOrDefault(): Int? {
        return user.ageOrDefault
    }

    /**
     * Only a stored age counts as valid, so a default shown by ageOrDefault does not pass until
     * the user picks a value. The range is not rechecked here.
     */
    override fun isValueValid(): Boolean = user.age != null

    override fun createValuePickerData(): ValuePickerData {
        val (minAge, maxAge) = getMinMaxValues()
        return ValuePickerData(
            wholeMinValue = minAge,
            wholeMaxValue = maxAge,
            currentValue = getCurrentValueOrDefault()!!
        )
    }

    override fun formatValue(): CharSequence = getCurrentValueOrDefault()!!.toString()

    override fun getMinMaxValues(): Pair<Int, Int> = rangeProvider.ageRange
}
