/*
 * Defines the common contract for selector controllers: setUp builds the group into a container,
 * and selection can be queried after that. Callback supplies the items, builds each item's view
 * and receives the continue-button enable state.
 */
package tech.torravel.fitapps_selector.controllers

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

interface SelectorController {

    val selectGroup: ViewGroup

    fun setUp(
        fragment: Fragment,
        container: ViewGroup,
        itemVerticalSpace: Int,
        horizontalMargin: Int,
    )

    fun hasSelectedItem(): Boolean

    fun initPreselectedItems()

    interface Callback<T> {
        fun updateContinueButtonEnable(isEnable: Boolean)

        fun createSelectView(item: T): View

        val items: List<T>
    }
}
