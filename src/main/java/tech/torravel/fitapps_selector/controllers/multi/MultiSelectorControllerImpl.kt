/*
 * Controls a vertical MultiSelectGroup inside a fragment, building its rows through the base class
 * and then observing the fragment lifecycle. Between ON_RESUME and ON_PAUSE, a listener passes
 * each selection change to the callback as items and then updates the continue button; changes
 * made while paused are not reported. select turns items into view ids through generateViewId, and
 * ids come back to items through idsToItem, so an id not built by setUp yields no item.
 */
package tech.torravel.fitapps_selector.controllers.multi

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import tech.torravel.fitapps_selector.controllers.BaseSelectorController
import tech.torravel.fitapps_selector.utils.generateViewId
import tech.torravel.fitapps_selector.widgets.MultiSelectGroup

internal class MultiSelectorControllerImpl<T : Any>(
    callback: MultiSelectorController.Callback<T>,
) : BaseSelectorController<T, MultiSelectGroup>(), MultiSelectorController<T>,
    LifecycleObserver,
    MultiSelectorController.Callback<T> by callback {

    override fun createSelectGroup(context: Context): MultiSelectGroup {
        return MultiSelectGroup(context).apply {
            orientation = LinearLayout.VERTICAL
        }
    }

    /**
     * Stretches each row to the group's width; this runs after the view is added, so its layout
     * params already exist.
     */
    override fun configViewLayoutParams(view: View) {
        view.updateLayoutParams {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun setUp(fragment: Fragment, container: ViewGroup, itemVerticalSpace: Int, horizontalMargin: Int) {
        super.setUp(fragment, container, itemVerticalSpace, horizontalMargin)
        fragment.lifecycle.addObserver(this)
    }

    override fun getSelectedItems(): List<T> {
        return selectGroup.getSelectedIds().mapNotNull { id -> idsToItem[id] }
    }

    override fun hasSelectedItem(): Boolean = selectGroup.hasSelectedView()

    override fun initPreselectedItems() {
        // Reads the delegated value once; the selection is applied only for a non-empty list when
        // nothing is selected yet.
        val savedItems = savedItems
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
            updateContinueButtonEnable(isEnable = hasSelectedItem())
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        // Clearing the listener keeps a paused fragment from receiving selection callbacks.
        selectGroup.setOnSelectedChangeListener(null)
    }
}
