/*
 * Declares the single-choice selector contract: a Callback supplies a saved item and receives each
 * pick, and create wraps that callback in SingleSelectorControllerImpl.
 */
package tech.torravel.fitapps_selector.controllers.single

import tech.torravel.fitapps_selector.controllers.SelectorController

interface SingleSelectorController<T> : SelectorController {
    interface Callback<T> : SelectorController.Callback<T> {
        val savedItem: T?

        fun onItemSelected(item: T)
    }

    fun select(item: T?)
    fun getSelectedItem(): T?

    companion object {
        fun <T : Any> create(callback: Callback<T>): SingleSelectorController<T> {
            return SingleSelectorControllerImpl(callback)
        }
    }
}
