/*
 * Drives a FlowMultiSelectGroup for a fragment. setUp builds the group through the base class and
 * registers this object as a lifecycle observer, so a selection listener is attached on resume and
 * removed on pause. Items become view ids through generateViewId in select, and selection results
 * map back to items through idsToItem. Callback members such as items and savedItems are delegated
 * to the supplied callback.
 */
package tech.torravel.fitapps_selector.controllers.flow_multi

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import tech.torravel.fitapps_selector.controllers.BaseSelectorController
import tech.torravel.fitapps_selector.utils.generateViewId
import tech.torravel.fitapps_selector.widgets.FlowMultiSelectGroup

internal class FlowMultiSelectorControllerImpl<T : Any>(
    callback: FlowMultiSelectorController.Callback<T>,
) : BaseSelectorController<T, FlowMultiSelectGroup>(),
    FlowMultiSelectorController<T>,
    LifecycleObserver,
    FlowMultiSelectorController.Callback<T> by callback {

    override fun createSelectGroup(context: Context): FlowMultiSelectGroup {
        return FlowMultiSelectGroup(context)
    }

    override fun configViewLayoutParams(view: View) = Unit

    override fun setUp(fragment: Fragment, container: ViewGroup, itemVerticalSpace: Int, horizontalMargin: Int) {
        super.setUp(fragment, container, itemVerticalSpace, horizontalMargin)
        // If the fragment is already resumed, adding the observer dispatches ON_RESUME at once, so
        // the listener is attached either way.
        fragment.lifecycle.addObserver(this)
    }

    /**
     * Must run after setUp, because selectGroup is lateinit until then.
     */
    override fun setupFlow(block: Flow.() -> Unit) {
        block(selectGroup.flow)
    }

    override fun getSelectedItems(): List<T> {
        return selectGroup.getSelectedIds().mapNotNull { id -> idsToItem[id] }
    }

    override fun hasSelectedItem(): Boolean = selectGroup.hasSelectedView()

    override fun initPreselectedItems() {
        val savedItems = savedItems
        // Restores saved items only when there are some and nothing is selected yet, so an
        // existing selection is kept; an empty saved list does nothing.
        if (savedItems.isNotEmpty() && !hasSelectedItem()) {
            select(savedItems)
        }
    }

    override fun select(items: List<T>) {
        selectGroup.apply {
            this.selectItems(items.map { it.generateViewId() })
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        selectGroup.setOnSelectedChangeListener { ids ->
            onItemsSelected(ids.mapNotNull { id -> idsToItem[id] })
            // Runs after the selection callback and enables the button only while at least one
            // view stays selected.
            updateContinueButtonEnable(isEnable = hasSelectedItem())
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        selectGroup.setOnSelectedChangeListener(null)
    }
}
