/*
 * Routes the clicks of the onboarding user-field screen. One listener object is created per
 * button, with an action code and a payload whose runtime type depends on that code. Back pops the
 * navigation stack. A units button marks itself checked, so its toggle group's listener does the
 * conversion. Continue stores the picked value, advances the onboarding step and reports the value
 * to analytics in metric units.
 */
package com.zenlevan.ui.onboarding.user_field

import android.view.View
import androidx.navigation.fragment.findNavController
import com.zenlevan.data.model.OnboardingStep
import com.zenlevan.data.model.Units
import com.google.android.material.button.MaterialButton

/**
 * payload must be a UserFieldFragment for the back and continue codes and a MaterialButton for the
 * units code; any other pairing fails with ClassCastException on click. An unknown action code
 * does nothing.
 */
class ActionClickListener(
    private val actionType: Int,
    private val payload: Any
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionType) {
            ACTION_BACK_CLICK -> (payload as UserFieldFragment).findNavController().popBackStack()
            ACTION_UNITS_CLICK -> (payload as MaterialButton).isChecked = true
            ACTION_CONTINUE_CLICK -> (payload as UserFieldFragment).apply {
                // For WEIGHT this also clears the target weight before the branch below writes the
                // weight again.
                saveSelectedValue()
                // Maps the field to the step just finished, which setStep then records.
                val nextOnboardingStep = when (userFieldType) {
                    UserFieldType.HEIGHT -> {
                        userDataViewModel.setHeight(selectedValue)
                        OnboardingStep.USER_FIELD_HEIGHT
                    }
                    UserFieldType.WEIGHT -> {
                        userDataViewModel.setWeight(selectedValue)
                        OnboardingStep.USER_FIELD_WEIGHT
                    }
                    UserFieldType.TARGET_WEIGHT -> {
                        userDataViewModel.setTargetWeight(selectedValue)
                        OnboardingStep.USER_FIELD_TARGET_WEIGHT
                    }
                    else -> {
                        userDataViewModel.setAge(selectedValue.toInt())
                        OnboardingStep.USER_FIELD_AGE
                    }
                }
                onBoardingViewModel.setStep(nextOnboardingStep)

                // Analytics values are always reported in metric units.
                val eventData = when (userFieldType) {
                    UserFieldType.HEIGHT -> {
                        val height = selectedValue.let {
                            when (units) {
                                Units.METRIC -> it
                                // Imperial height is in inches: 70 in becomes 177.8 cm, which is
                                // reported as 177 because toInt truncates.
                                Units.IMPERIAL -> it * 2.54
                            }
                        }
                        "ob_height__continue__click" to
                                mapOf("height" to height.toInt())
                    }
                    UserFieldType.WEIGHT -> {
                        val weight = selectedValue.let {
                            when (units) {
                                Units.METRIC -> it
                                // Pounds to kilograms: 154 lb gives about 69.84 kg, which is
                                // reported as 69.
                                Units.IMPERIAL -> it / 2.205
                            }
                        }
                        "ob_weight__continue__click" to
                                mapOf("weight" to weight.toInt())
                    }
                    UserFieldType.TARGET_WEIGHT -> {
                        val targetWeight = selectedValue.let {
                            when (units) {
                                Units.METRIC -> it
                                Units.IMPERIAL -> it / 2.205
                            }
                        }
                        "ob_targetweight__continue__click" to
                                mapOf("target_weight" to targetWeight.toInt())
                    }
                    else -> "ob_age__continue__click" to
                            mapOf("age" to selectedValue.toInt())
                }
                // The same map is sent both as user properties and as the event's parameters.
                analyticsManager.setUserProperties(eventData.second)
                analyticsManager.logEvent(eventData.first, eventData.second)
            }
        }
    }

    companion object {
        const val ACTION_BACK_CLICK = 0
        const val ACTION_UNITS_CLICK = 1
        const val ACTION_CONTINUE_CLICK = 3
    }
}
