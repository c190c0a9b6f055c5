/*
 * Builds a selection group view, fills it with one view per callback item and adds it to a
 * container, while subclasses choose the group type and adjust each item view's layout. setUp
 * creates the group, pads it, adds the item views and records each view id against its item in
 * idsToItem, which subclasses use to turn selected ids back into items. selectGroup stays unset
 * until setUp runs, so any member that reads it must be called afterwards.
 */
package tech.torravel.fitapps_selector.controllers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import tech.torravel.fitapps_selector.utils.generateViewId

abstract class BaseSelectorController<T : Any, VG : ViewGroup> :
    SelectorController,
    SelectorController.Callback<T> {

    override lateinit var selectGroup: VG

    /**
     * Filled only while the item views are built, so an id with no entry is dropped by the
     * subclasses' mapNotNull lookups.
     */
    protected val idsToItem: MutableMap<Int, T> = mutableMapOf()

    override fun setUp(
        fragment: Fragment,
        container: ViewGroup,
        itemVerticalSpace: Int,
        horizontalMargin: Int,
    ) {
        selectGroup = createSelectGroup(context = fragment.requireContext())
            .setUpSelectGroup(
                itemVerticalSpace = itemVerticalSpace,
                horizontalMargin = horizontalMargin
            )
        container.addView(selectGroup)
    }

    abstract fun createSelectGroup(context: Context): VG

    private fun VG.setUpSelectGroup(itemVerticalSpace: Int, horizontalMargin: Int) = this.also {
        it.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The group padding and each item's vertical margins both use half the space, so with
        // itemVerticalSpace 16, adjacent items in a vertical stack sit 8 + 8 = 16 apart; integer
        // division turns 15 into 7.
        val singleVerticalSpace = itemVerticalSpace / 2
        it.setPadding(it.paddingLeft, singleVerticalSpace, it.paddingRight, singleVerticalSpace)

        // Add items
        viewItems.forEach { view ->
            it.addView(view)
            // Adding the view first gives it layout params from the group, which this hook and
            // updateLayoutParams then modify.
            configViewLayoutParams(view)
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                setMargins(horizontalMargin, singleVerticalSpace, horizontalMargin, singleVerticalSpace)
            }
        }
    }

    abstract fun configViewLayoutParams(view: View)

    /**
     * As a getter, it creates fresh views and registers their ids again on every read;
     * setUpSelectGroup reads it once.
     */
    private val viewItems: List<View> get() {
        return items
            .map { item ->
                createSelectView(item).also {
                    it.id = item.generateViewId()
                    idsToItem[it.id] = item
                }
            }
    }
}
