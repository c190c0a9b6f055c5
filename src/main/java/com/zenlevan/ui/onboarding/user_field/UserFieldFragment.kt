/*
 * Shows one onboarding question (height, weight, target weight or age), chosen by a fragment
 * argument, with a value picker and a metric/imperial toggle. The user data LiveData in
 * userDataViewModel drives the screen: each emission refreshes the shown value, the checked units
 * button, the Continue state and the picker range. The picker writes into selectedValue, and
 * saveSelectedValue copies it into the view model. Switching units first saves that value, then
 * rewrites every stored measurement in the new units, and the resulting emission redraws the
 * screen. Back, Continue and units clicks go through ActionClickListener.
 */
package com.zenlevan.ui.onboarding.user_field

import android.os.Bundle
import androidx.core.view.forEach
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.zenlevan.data.model.Units
import com.zenlevan.ui.onboarding.BaseOnboardingFragment
import com.zenlevan.ui.widgets.value_picker.ValuePickerData
import com.zenlevan.utils.decimalPart
import com.zenlevan.utils.makeVisible
import com.zenlevan.utils.roundValue
import com.google.android.material.button.MaterialButtonToggleGroup
import kotlinx.android.synthetic.main.fragment_ob_user_field.*
import net.workout.lose.weight.fitness.fit.coach.R
import org.threeten.bp.LocalDate
import org.threeten.bp.Period

class UserFieldFragment : BaseOnboardingFragment(R.layout.fragment_ob_user_field) {

    /**
     * Resolved on first use from the arguments; if the argument is missing, valueOf gets an empty
     * string and throws.
     */
    private val userFieldTypeLazy: Lazy<UserFieldType> =
        lazy { UserFieldType.valueOf(arguments?.getString(ARG_USER_FIELD_TYPE).orEmpty()) }
    val userFieldType: UserFieldType
        get() = userFieldTypeLazy.value
    /**
     * Falls back to metric while the user data holds no value.
     */
    val units: Units
        get() = userDataViewModel.userData.value?.units ?: Units.METRIC
    /**
     * Latest value on screen, in the current units. It is set only by updateValueDisplay and read
     * by saveSelectedValue, ActionClickListener and the picker setup.
     */
    var selectedValue = 0.0

    override val layoutId: Int
        get() = R.id.btnBack

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        tvTitle.setText(userFieldType.titleRes)

        btnBack.setOnClickListener { findNavController().popBackStack() }

        when (userFieldType) {
            UserFieldType.HEIGHT -> {
                btnImperial.setText(R.string.units_imperial_height)
                btnMetric.setText(R.string.units_metric_height)
            }
            UserFieldType.WEIGHT,
            UserFieldType.TARGET_WEIGHT -> {
                btnImperial.setText(R.string.units_imperial_weight)
                btnMetric.setText(R.string.units_metric_weight)
            }
            else -> Unit
        }
        // Age has no units choice, so the toggle is hidden but keeps its layout space.
        toggleGroupUnits.isInvisible = when (userFieldType) {
            UserFieldType.HEIGHT,
            UserFieldType.WEIGHT,
            UserFieldType.TARGET_WEIGHT -> false
            else -> true
        }
        toggleGroupUnits.addOnButtonCheckedListener(unitsToggleListener)
        // A click only marks the button checked; the conversion runs in unitsToggleListener.
        toggleGroupUnits.forEach { it.setOnClickListener(ActionClickListener(ActionClickListener.ACTION_UNITS_CLICK, it)) }

        // Any move of the picker counts as a choice: it enables Continue and reveals the value
        // text even when nothing was stored before.
        valuePicker.setOnValueChangeListener { newValue ->
            btnContinue?.isEnabled = true
            tvValue?.makeVisible(true)
            tvUnits?.makeVisible(true)
            updateValueDisplay(newValue)
        }
        // Replaces the lambda set on btnBack above, because a view holds a single click listener.
        btnBack.setOnClickListener(ActionClickListener(ActionClickListener.ACTION_BACK_CLICK, this))
        btnContinue.setOnClickListener(ActionClickListener(ActionClickListener.ACTION_CONTINUE_CLICK, this))

        // updateValueDisplay runs first so that selectedValue holds the stored value before
        // setPickerData below uses it as the picker's starting value.
        userDataViewModel.userData.observe(viewLifecycleOwner, Observer { user ->
            updateValueDisplay(
                when (userFieldType) {
                    UserFieldType.HEIGHT -> user.heightOrDefault()
                    UserFieldType.WEIGHT -> user.weightOrDefault()
                    UserFieldType.TARGET_WEIGHT -> user.targetWeightOrDefault()
                    else -> user.age()
                }
            )

            // Restore the checked units button without triggering a units conversion.
            toggleGroupUnits.apply {
                removeOnButtonCheckedListener(unitsToggleListener)
                check(
                    when (user.units) {
                        Units.IMPERIAL -> R.id.btnImperial
                        Units.METRIC -> R.id.btnMetric
                    }
                )
                addOnButtonCheckedListener(unitsToggleListener)
            }
            // A stored height or weight that is null or zero, or a birth date less than a full
            // year ago, counts as nothing chosen yet. In that case Continue is disabled and the
            // value text is hidden.
            val isValueSelected = when (userFieldType) {
                UserFieldType.HEIGHT -> (user.height ?: 0.0) > 0
                UserFieldType.WEIGHT -> (user.weight ?: 0.0) > 0
                UserFieldType.TARGET_WEIGHT -> (user.targetWeight ?: 0.0) > 0
                else -> {
                    val period = Period.between(user.birthDate(), LocalDate.now())
                    period.years > 0
                }
            }
            btnContinue.isEnabled = isValueSelected
            tvValue.isVisible = isValueSelected
            tvUnits.isVisible = isValueSelected

            valuePicker.setPickerData(
                when (userFieldType) {
                    UserFieldType.HEIGHT -> ValuePickerData.heightPicker(units, selectedValue)
                    UserFieldType.WEIGHT -> ValuePickerData.weightPicker(units, selectedValue)
                    UserFieldType.TARGET_WEIGHT -> {
                        val currentWeight = user.weightOrDefault()
                        when (units) {
                            // The range ends one unit below the current weight. The lower end is
                            // 66, or 44 (66 minus 22) when the current weight is within 22.05 of
                            // 66: at 80 lb the range is 44 to 79.
                            Units.IMPERIAL -> ValuePickerData(
                                66.let { min ->
                                    if (currentWeight - min <= 22.05) {
                                        min - 22.05.toInt()
                                    } else {
                                        min
                                    }
                                },
                                currentWeight.toInt() - 1,
                                true,
                                0,
                                9,
                                selectedValue
                            )
                            // Same rule in kilograms: the lower end is 30, or 20 when the current
                            // weight is at most 40. At 70 kg the range is 30 to 69.
                            Units.METRIC -> ValuePickerData(
                                30.let { min ->
                                    if (currentWeight - min <= 10.0) {
                                        min - 10.0.toInt()
                                    } else {
                                        min
                                    }
                                },
                                currentWeight.toInt() - 1,
                                true,
                                0,
                                9,
                                selectedValue
                            )
                        }
                    }
                    else -> ValuePickerData(16, 100, false, value = selectedValue)
                }
            )
        })

        val eventName = when (userFieldType) {
            UserFieldType.HEIGHT -> "ob_height__screen__load"
            UserFieldType.WEIGHT -> "ob_weight__screen__load"
            UserFieldType.TARGET_WEIGHT -> "ob_targetweight__screen__load"
            else -> "ob_age__screen__load"
        }
        // Logged on every onActivityCreated, with a fixed version tag.
        analyticsManager.logEvent(eventName, mapOf("version" to "A"))
    }

    /**
     * Stores value as selectedValue and formats it. Imperial height goes through a format string
     * with its whole and decimal parts, weights are rounded to the units' decimals, and metric
     * height and age are truncated to whole numbers.
     */
    private fun updateValueDisplay(value: Double) {
        selectedValue = value
        tvValue?.text = when (userFieldType) {
            UserFieldType.HEIGHT -> {
                units.let {
                    when (it) {
                        Units.IMPERIAL -> getString(
                            R.string.format_height_imperial,
                            value.toInt(),
                            value.decimalPart()
                        )
                        Units.METRIC -> value.toInt().toString()
                    }
                }
            }
            UserFieldType.WEIGHT, UserFieldType.TARGET_WEIGHT -> value.roundValue(units.decimals).toString()
            else -> value.toInt().toString()
        }
        tvUnits?.text = when (userFieldType) {
            UserFieldType.HEIGHT -> units.let {
                when (it) {
                    // Imperial height gets no separate units label.
                    Units.IMPERIAL -> ""
                    Units.METRIC -> getString(R.string.units_metric_height)
                }
            }
            UserFieldType.WEIGHT, UserFieldType.TARGET_WEIGHT -> units.let {
                when (it) {
                    Units.IMPERIAL -> getString(R.string.units_imperial_weight)
                    Units.METRIC -> getString(R.string.units_metric_weight)
                }
            }
            else -> getString(R.string.units_age)
        }
    }

    /**
     * Reacts only to the newly checked button. The conversion runs only when the chosen units
     * differ from the stored ones, so re-checking the current units writes nothing.
     */
    private val unitsToggleListener = MaterialButtonToggleGroup.OnButtonCheckedListener { _, checkedId, isChecked ->
        if (!isChecked) return@OnButtonCheckedListener

        // Stores the picker's current value first so that it is converted along with the other
        // fields.
        saveSelectedValue()

        val newUnits = when (checkedId) {
            R.id.btnImperial -> Units.IMPERIAL
            R.id.btnMetric -> Units.METRIC
            else -> throw IllegalArgumentException("Wrong units button id.")
        }

        // Convert the stored values to the newly selected units.
        if (userDataViewModel.userData.value?.units != newUnits) {
            // 180 cm becomes about 70.87 in. In the other direction inches are multiplied by 2.54,
            // and that result is not rounded.
            var height = userDataViewModel.userData.value?.height?.let {
                if (newUnits == Units.IMPERIAL) it / 2.54 else it * 2.54
            }
            if (newUnits == Units.IMPERIAL) height = height?.roundValue(newUnits.decimals)

            // A missing weight stays null; 70 kg becomes 154.35 lb before rounding to the imperial
            // decimals.
            val weight = userDataViewModel.userData.value?.weight?.let {
                (if (newUnits == Units.IMPERIAL) it * 2.205 else it / 2.205).roundValue(newUnits.decimals)
            }

            val targetWeight = userDataViewModel.userData.value?.targetWeight?.let {
                (if (newUnits == Units.IMPERIAL) it * 2.205 else it / 2.205).roundValue(newUnits.decimals)
            }

            // Setting the value notifies the observer in onActivityCreated, which redraws the
            // value, the picker and the checked button.
            val userData = userDataViewModel.userData
            userData.value = userData.value?.copy(
                weight = weight,
                targetWeight = targetWeight,
                height = height,
                units = newUnits
            )
        }
    }

    /**
     * Writes selectedValue to the view model field that matches this screen; age is truncated to
     * whole years.
     */
    fun saveSelectedValue() {
        when (userFieldType) {
            UserFieldType.HEIGHT -> userDataViewModel.setHeight(selectedValue)
            // A new weight clears any target weight, so the target must be picked again; its
            // picker range is built from the current weight.
            UserFieldType.WEIGHT -> userDataViewModel.run {
                setWeight(selectedValue)
                setTargetWeight(null)
            }
            UserFieldType.TARGET_WEIGHT -> userDataViewModel.setTargetWeight(selectedValue)
            else -> userDataViewModel.setAge(selectedValue.toInt())
        }
    }

    companion object {
        /**
         * Bundle key under which the field type's name is read.
         */
        private const val ARG_USER_FIELD_TYPE = "arg_user_field_type"
    }
}
