/*
 * Handles keyboard entry for the user's age, which has no unit titles. Typed text is cut to as
 * many characters as the upper age bound has, then parsed to an Int and written through the view
 * model. The stored age is checked against the same range from rangeProvider, and that range also
 * fills the error message.
 */
package tech.torravel.fitapps_userfields.controllers.keyboard.implementation

import android.content.Context
import kotlin.math.min
import tech.torravel.fitapps_userfields.controllers.keyboard.implementation.base.BaseUserFieldKeyboardController
import tech.torravel.fitapps_userfields.model.UnitTitles
import tech.torravel.fitapps_userfields.model.UserFields
import tech.torravel.fitapps_userfields.providers.UserFieldsRangeProvider
import tech.torravel.fitapps_userfields.view_model.UserFieldsViewModel

internal class AgeUserFieldKeyboardController(
    context: Context,
    userViewModel: UserFieldsViewModel<*>,
    private val rangeProvider: UserFieldsRangeProvider
) : BaseUserFieldKeyboardController<UserFieldsViewModel<*>>(context, userViewModel) {

    override val unitTitles: UnitTitles? = null
    /**
     * Computed once when the controller is built from the top of ageRange; a maximum of 100 gives
     * 3, so later input keeps at most three characters.
     */
    private val maxLength: Int = getMinMaxValues().second.toString().length

    override fun setCurrentValue(text: String) {
        // Text that is not a whole number, including an empty string, sets the age to null.
        userViewModel.setAge(text.toIntOrNull())
    }

    override fun prepareNewValue(text: String): String {
        // Only trims length and never rejects characters: with maxLength 3, "1234" becomes "123".
        return text.substring(0, min(maxLength, text.length))
    }

    override fun formatValue(text: String): CharSequence {
        return text
    }

    override fun isValueValid(user: UserFields): Boolean {
        // A null age is invalid, and both bounds of the range count as valid.
        return user.age?.let {
            val (min, max) = getMinMaxValues()
            return it in min..max
        } ?: false
    }

    override fun createErrorValidationMessage(): String? {
        val (min, max) = getMinMaxValues()
        return formatValidationError(min.toString(), max.toString())
    }

    override fun hasValue(): Boolean {
        return user.age != null
    }

    override fun formatValue(): CharSequence? {
        return user.age?.toString()
    }

    override fun getMinMaxValues(): Pair<Int, Int> {
        return rangeProvider.ageRange
    }
}
