/*
 * Defines the contract for a list where several items can be selected, with a callback that
 * supplies saved items and hears about each new selection; create returns the internal
 * implementation.
 */
package tech.torravel.fitapps_selector.controllers.multi

import tech.torravel.fitapps_selector.controllers.SelectorController

interface MultiSelectorController<T> : SelectorController {
    fun select(items: List<T>)
    fun getSelectedItems(): List<T>

    interface Callback<T> : SelectorController.Callback<T> {
        val savedItems: List<T>
        fun onItemsSelected(items: List<T>)
    }

    companion object {
        fun <T : Any> create(
            callback: Callback<T>
        ): MultiSelectorController<T> {
            return MultiSelectorControllerImpl(callback = callback)
        }
    }
}
