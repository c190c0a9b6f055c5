/*
 * Drives a vertical MultiSelectGroup where several items can be selected at once. It maps selected
 * view ids back to entries in items and hands them to the callback. Because setupView registers
 * the controller as a lifecycle observer, the change listener is attached on resume and cleared on
 * pause, so the callback hears of changes only while the fragment is resumed.
 */
package tech.torravel.fitapps_base.ui.base.controller.selector.multi

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import tech.torravel.fitapps_base.ui.base.controller.selector.BaseSelectorController
import tech.torravel.fitapps_base.ui.widgets.select_group.MultiSelectGroup
import tech.torravel.fitapps_base.utils.itemId

internal class MultiSelectorControllerImpl<T : Any>(
    private val callback: MultiSelectorController.Callback<T>
) : BaseSelectorController(),
    MultiSelectorController<T>,
    LifecycleObserver,
    MultiSelectorController.Callback<T> by callback {

    override fun setupView(fragment: Fragment, container: ViewGroup, id: Int, index: Int) {
        super.setupView(fragment, container, id, index)
        // Without this registration onResume never runs and the group never gets a listener.
        fragment.lifecycle.addObserver(this)
    }

    override fun createView(): ViewGroup {
        return MultiSelectGroup(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        val multiSelectGroup = selectorView as MultiSelectGroup
        multiSelectGroup.onSelectedChangeListener = object : (List<Int>) -> Unit {
            override fun invoke(ids: List<Int>) {
                // Ids with no entry in items are dropped. If views 3 and 7 are selected but only 3
                // maps to an item, the callback gets a one-item list.
                val selectedItems = ids.mapNotNull { items[it] }
                callback.setItems(selectedItems)
                setInteractive(hasSelection)
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        val multiSelectGroup = selectorView as MultiSelectGroup
        multiSelectGroup.onSelectedChangeListener = null
    }

    override fun restoreSelection() {
        val checkedItems = callback.getCheckedItems()

        // Restoring is skipped when the callback has nothing checked or any view is already
        // selected, so a live selection is not overwritten.
        if (checkedItems.isNotEmpty() && !hasSelection) {
            val checkedItemIds = checkedItems.map { it.itemId }

            val multiSelectGroup = selectorView as MultiSelectGroup
            val views = checkedItemIds.map { multiSelectGroup.findViewById<View>(it) }
            views.forEach { it.isSelected = true }
            // The listener is fired by hand so that the callback and the interactive state see the
            // restored ids. While paused the listener is null and nothing is reported.
            multiSelectGroup.onSelectedChangeListener?.invoke(multiSelectGroup.selectedIds)
        }
    }

    override fun getSelectedItems(): List<T> {
        return (selectorView as MultiSelectGroup)
            .selectedIds
            .mapNotNull { items[it] }
    }

    override fun setupItemView(view: View) {
        // Item views fill the group's width
        view.updateLayoutParams<ViewGroup.LayoutParams> {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override val hasSelection: Boolean
        get() = (selectorView as MultiSelectGroup).children.any { it.isSelected }
}
