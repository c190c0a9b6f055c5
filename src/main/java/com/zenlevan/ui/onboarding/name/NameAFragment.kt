/*
 * Runs the name step of onboarding: the continue button is enabled only while the name field holds
 * text, and an error appears once the input reaches the configured maximum length. Pressing
 * continue stores the name in a copy of the user profile, reports the step as completed to the
 * navigator, hides the keyboard and logs the name to analytics. A screen-load event tagged with
 * version A is logged during setup.
 */
package com.zenlevan.ui.onboarding.name

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.zenlevan.databinding.FragmentObNameBinding
import com.zenlevan.domain.model.OnboardingStep
import com.zenlevan.ui.onboarding.base.BaseBindingFragment
import java.lang.reflect.Method
import net.workout.lose.weight.fitness.fit.coach.R
import tools.android.keyboard.ext.KeyboardExtensions

class NameAFragment : BaseBindingFragment() {

    companion object {
        const val defaultIndex = 0
    }

    override fun createBinding(container: ViewGroup): ViewBinding {
        // The binding's static inflating method is looked up reflectively by its name
        val method: Method = FragmentObNameBinding::class.java.getMethod(
            "b",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        // Invoking with a null receiver only works for a static method; the result is cast
        // straight to FragmentObNameBinding.
        return method.invoke(null, layoutInflater, container, false) as FragmentObNameBinding
    }

    override fun setupObservers() {
    }

    override fun q0() {
        super.q0()
    }

    override fun f0(bundle: Bundle?) {
        super.f0(bundle)
        val binding = binding as FragmentObNameBinding
        // The button's starting state mirrors any text already in the field, before the watcher
        // sees a change.
        binding.btnContinue.setEnabled(binding.etName.text?.length != 0)
        val maxLength = resources.getInteger(R.integer.name_max_length)
        binding.etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val length = s?.length ?: 0
                // The error shows only at exactly the maximum length; one character below it, the
                // error hides again.
                binding.tvError.visibility = when (length == maxLength) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }
                binding.btnContinue.setEnabled(length > 0)
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        KeyboardExtensions.showKeyboard(
            this@NameAFragment,
            binding.etName
        )
        binding.btnContinue.setOnClickListener {
            val name = binding.etName.text.toString()
            // The profile is updated before navigation; if it has no value yet, no copy is made
            // and null is passed on.
            viewModel()
                .userProfile
                .let { liveData ->
                    liveData.l(
                        liveData.value
                            ?.copy(
                                name = name
                            )
                    )
                }
            navigator().onStepCompleted(
                OnboardingStep.NAME_A
            )
            KeyboardExtensions.hideKeyboard(this)
            // One map feeds both the click event and the user properties, so both carry the same
            // name.
            mapOf(
                "name" to name
            ).also { props ->
                analytics().logEvent(
                    "ob_name__continue__click",
                    props
                )
                analytics().setUserProperties(
                    props
                )
            }
        }
        analytics().logEvent(
            "ob_name__screen__load",
            mapOf(
                "version" to "A"
            )
        )
    }
}
