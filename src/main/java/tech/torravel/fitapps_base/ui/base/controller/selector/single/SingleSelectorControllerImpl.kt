/*
 * Drives a vertical SelectGroup that holds one selected item, turning the selected view id into an
 * entry of items and passing it to the callback's selectItem. Registering as a lifecycle observer
 * in setupView makes onResume attach the change listener and onPause remove it. restoreSelection
 * selects the callback's current item by its itemId, but only while the group has no selection.
 */
package tech.torravel.fitapps_base.ui.base.controller.selector.single

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import tech.torravel.fitapps_base.ui.base.controller.selector.BaseSelectorController
import tech.torravel.fitapps_base.ui.widgets.select_group.SelectGroup
import tech.torravel.fitapps_base.utils.itemId

internal class SingleSelectorControllerImpl<T : Any>(
    private val callback: SingleSelectorController.Callback<T>
) : BaseSelectorController(),
    SingleSelectorController<T>,
    LifecycleObserver,
    SingleSelectorController.Callback<T> by callback {

    override fun setupView(fragment: Fragment, container: ViewGroup, id: Int, index: Int) {
        super.setupView(fragment, container, id, index)
        // Without this observer registration the resume and pause handlers never run, so selection
        // changes are never forwarded.
        fragment.lifecycle.addObserver(this)
    }

    override fun createView(): ViewGroup {
        return SelectGroup(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        val selectGroup = selectorView as SelectGroup
        selectGroup.onSelectedChangeListener = object : (Int) -> Unit {
            override fun invoke(selectedId: Int) {
                val selectedItem = items[selectedId]
                // An id that has no entry in items is ignored, and neither the callback nor the
                // interactive state changes.
                if (selectedItem != null) {
                    selectItem(selectedItem)
                    val hasSelection = hasSelection
                    setInteractive(hasSelection)
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        val selectGroup = selectorView as SelectGroup
        selectGroup.onSelectedChangeListener = null
    }

    override fun restoreSelection() {
        val currentItem = callback.getCurrentItem()

        // Nothing is restored when the callback has no current item or the group already has a
        // selection, so the user's choice is kept.
        if (currentItem != null && !hasSelection) {
            val currentItemId = currentItem.itemId
            (selectorView as SelectGroup).selectById(currentItemId)
        }
    }

    /**
     * Returns null both when nothing is selected and when the selected id has no entry in items.
     */
    override fun getSelectedItem(): T? {
        return (selectorView as SelectGroup)
            .selectedId
            ?.let { items[it] }
    }

    override fun selectItem(item: T) {
        callback.selectItem(item)
    }

    override fun setupItemView(view: View) {
        // Item views fill the group's width
        view.updateLayoutParams<ViewGroup.LayoutParams> {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    /**
     * This checks only that the group reports a selected id, even if that id has no matching item.
     */
    override val hasSelection: Boolean
        get() = (selectorView as SelectGroup).selectedId != null
}
