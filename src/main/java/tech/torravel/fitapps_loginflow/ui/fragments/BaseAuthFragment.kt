/*
 * Keeps a TextInputLayout's selected state in sync with its field, and gives subclasses the host
 * activity's navigator. setUpFilledSelection builds two callback flows. One emits whether the edit
 * text has any text, and the other emits its focus. Each flow starts with the current state and
 * then follows listener events. The two flows are combined with OR into isSelected. Collection
 * runs in the view lifecycle scope, so call it only once the view exists.
 */
package tech.torravel.fitapps_loginflow.ui.fragments

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import tech.torravel.fitapps_core_android.ui.base.viewbinding.BaseFragment
import tech.torravel.fitapps_loginflow.ui.BaseAuthActivity
import tech.torravel.fitapps_loginflow.ui.Navigator
import androidx.viewbinding.ViewBinding

abstract class BaseAuthFragment<T : ViewBinding> : BaseFragment<T>() {

    /**
     * Null when the fragment is detached or hosted by an activity other than BaseAuthActivity.
     */
    protected val navigator: Navigator?
        get() = (activity as? BaseAuthActivity)?.navigation

    protected fun setUpFilledSelection(inputLayout: TextInputLayout) {
        val flowForText = callbackFlow {
            inputLayout.editText?.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        trySendBlocking(s.toString().isNotEmpty())
                    }
                }
            )
            // Seeds the flow so combine can emit before any edit. Without a seed, a prefilled
            // field stays unselected until typed into. With no edit text, this sends false.
            send(!inputLayout.editText?.text.isNullOrEmpty())

            // Keeps the flow open until its collector is cancelled with the view's lifecycleScope.
            awaitClose()
        }

        val flowForFocus = callbackFlow {
            // Replaces any focus listener already set on this edit text.
            inputLayout.editText?.setOnFocusChangeListener { _, hasFocus ->
                trySendBlocking(hasFocus)
            }
            send(inputLayout.editText?.hasFocus() == true)

            awaitClose()
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Combine waits for one value from each flow. For example, empty but focused gives
            // true, "a" while unfocused gives true, and empty while unfocused gives false.
            flowForText.combine(flowForFocus) { text, focus ->
                text || focus
            }.collect {
                inputLayout.isSelected = it
            }
        }
    }
}
