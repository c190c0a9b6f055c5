/*
 * Defines a flow-layout multi-select contract whose callback also supplies previously saved items
 * and hears about each new selection. create lets callers outside the module get the internal
 * implementation, built around the given callback.
 */
package tech.torravel.fitapps_selector.controllers.flow_multi

import androidx.constraintlayout.helper.widget.Flow
import tech.torravel.fitapps_selector.controllers.SelectorController

interface FlowMultiSelectorController<T> : SelectorController {

    fun setupFlow(block: Flow.() -> Unit)

    fun select(items: List<T>)

    fun getSelectedItems(): List<T>

    interface Callback<T> : SelectorController.Callback<T> {
        val savedItems: List<T>
        fun onItemsSelected(items: List<T>)
    }

    companion object {
        fun <T : Any> create(
            callback: Callback<T>
        ): FlowMultiSelectorController<T> {
            return FlowMultiSelectorControllerImpl(callback = callback)
        }
    }
}
