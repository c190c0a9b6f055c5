/*
 * Runs a vertical SelectGroup for single choice, giving each item a view id derived from its hash.
 * The Callback members, such as savedItem and onItemSelected, are delegated to the supplied
 * callback. setUp must run first, because it registers the controller as a lifecycle observer.
 * That registration attaches the group's change listener on resume and removes it on pause.
 * Selected ids are mapped back to items through idsToItem.
 */
package tech.torravel.fitapps_selector.controllers.single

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
import tech.torravel.fitapps_selector.widgets.SelectGroup

class SingleSelectorControllerImpl<T : Any>(
    private val callback: SingleSelectorController.Callback<T>,
) : BaseSelectorController<T, SelectGroup>(), SingleSelectorController<T>, LifecycleObserver,
    SingleSelectorController.Callback<T> by callback {

    override fun setUp(
        fragment: Fragment,
        container: ViewGroup,
        itemVerticalSpace: Int,
        horizontalMargin: Int
    ) {
        super.setUp(fragment, container, itemVerticalSpace, horizontalMargin)
        // Without this registration, the onResume and onPause handlers below never run.
        fragment.lifecycle.addObserver(this)
    }

    override fun initPreselectedItems() {
        savedItem?.let { saved ->
            if (!hasSelectedItem()) {
                select(saved)
            }
        }
    }

    override fun createSelectGroup(context: Context): SelectGroup {
        return SelectGroup(context).apply {
            orientation = LinearLayout.VERTICAL
        }
    }

    override fun createSelectView(item: T): View {
        return callback.createSelectView(item)
    }

    override fun configViewLayoutParams(view: View) {
        // Needs the view to already have layout params, and keeps their height.
        view.updateLayoutParams<ViewGroup.LayoutParams> {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun hasSelectedItem(): Boolean {
        return selectGroup.selectedId != null
    }

    override fun getSelectedItem(): T? {
        // Null when nothing is selected or when the id has no entry in idsToItem.
        return selectGroup.selectedId?.let { idsToItem[it] }
    }

    // A null item clears the selection
    override fun select(item: T?) {
        // Uses the same hash-derived id as the item's view; null passes -1, which deselects every
        // child whose id differs.
        selectGroup.selectItem(item?.generateViewId() ?: -1)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        // The listener fires even when the selection did not change. Ids with no mapped item skip
        // onItemSelected but still update the button.
        selectGroup.setOnSelectedChangeListener { id ->
            idsToItem[id]?.let { onItemSelected(it) }
            updateContinueButtonEnable(hasSelectedItem())
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        // While the listener is detached, clicks and select calls still change the views but reach
        // neither onItemSelected nor the button update.
        selectGroup.setOnSelectedChangeListener(null)
    }
}
