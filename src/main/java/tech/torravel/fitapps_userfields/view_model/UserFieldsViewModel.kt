/*
 * Holds an editable user profile of type T and replaces it with a new copy whenever a setter
 * receives a changed value. Each setter compares the input against the current user, then builds
 * the replacement through the private copy helper. That helper fills untouched fields from the
 * current user and delegates construction to the subclass's copyUserFields. Switching units
 * converts height, weight and target weight so the stored numbers match the chosen system.
 */
package tech.torravel.fitapps_userfields.view_model

import java.time.LocalDate

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

import tech.torravel.fitapps_arch.BaseViewModel
import tech.torravel.fitapps_core.extention.cmToInch
import tech.torravel.fitapps_core.extention.inchToCm
import tech.torravel.fitapps_core.extention.kgToLbs
import tech.torravel.fitapps_core.extention.lbsToKg
import tech.torravel.fitapps_userfields.model.Units
import tech.torravel.fitapps_userfields.model.UserFields

abstract class UserFieldsViewModel<T : UserFields> : BaseViewModel(Dispatchers.Default) {

    abstract val userFlow: Flow<T>

    /**
     * This is read by every setter; the subclass decides how an assignment is stored or published.
     */
    abstract var user: T

    /**
     * This is called only through copy and must return a new T built from exactly these values.
     */
    abstract fun copyUserFields(
        weight: Double?,
        targetWeight: Double?,
        height: Double?,
        birthday: LocalDate?,
        units: Units,
    ): T

    fun setHeight(height: Double?) {
        // An equal value skips the assignment, so an unchanged input creates no new object.
        if (height != user.height) {
            user = copy(height = height)
        }
    }

    fun setAge(age: Int?) {
        // A null age clears the birthday. For age 30 in year Y, the birthday becomes January 1 of
        // Y − 30.
        if (age != user.age) {
            // Birthday is approximated as January 1st of the birth year
            val newBirthday = age?.let {
                LocalDate.of(LocalDate.now().year - it, 1, 1)
            }
            user = copy(birthday = newBirthday)
        }
    }

    fun setWeight(weight: Double?) {
        if (weight != user.weight) {
            user = copy(weight = weight)
        }
    }

    fun setTargetWeight(targetWeight: Double?) {
        if (targetWeight != user.targetWeight) {
            user = copy(targetWeight = targetWeight)
        }
    }

    fun setUnits(units: Units) {
        // Equal units return early, so values are never converted twice in a row.
        if (user.units != units) {
            user = configUserForNewUnits(units)
        }
    }

    /**
     * This returns the converted copy without assigning it. setUnits calls it only when the units
     * differ, so the stored values are taken to be in the other system.
     */
    open fun configUserForNewUnits(units: Units): T {
        val newHeight = user.height?.let {
            when (units) {
                Units.IMPERIAL -> it.cmToInch()
                Units.METRIC -> it.inchToCm()
            }
        }
        val newWeight = user.weight?.let {
            when (units) {
                Units.IMPERIAL -> it.kgToLbs()
                Units.METRIC -> it.lbsToKg()
            }
        }
        val newWeightTarget = user.targetWeight?.let {
            when (units) {
                Units.IMPERIAL -> it.kgToLbs()
                Units.METRIC -> it.lbsToKg()
            }
        }
        return copy(
            weight = newWeight,
            targetWeight = newWeightTarget,
            height = newHeight,
            units = units
        )
    }

    /**
     * Defaults come from the current user, so callers pass only the fields they change. The
     * units!! check throws if both the argument and user.units are null.
     */
    private fun copy(
        weight: Double? = user.weight,
        targetWeight: Double? = user.targetWeight,
        height: Double? = user.height,
        birthday: LocalDate? = user.birthday,
        units: Units? = user.units,
    ): T = copyUserFields(
        weight = weight,
        targetWeight = targetWeight,
        height = height,
        birthday = birthday,
        units = units!!,
    )
}
