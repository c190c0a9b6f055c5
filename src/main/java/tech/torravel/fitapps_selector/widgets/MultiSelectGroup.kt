package tech.torravel.fitapps_selector.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children

/**
 * Callback will retrieve all selected items ids.
 *
 * @param defStyle An attribute in the current theme that contains a reference to a style resource
 *   that supplies default values for the view. Can be 0 to not look for defaults.
 */
class MultiSelectGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var selectListener: ((List<Int>) -> Unit)? = null

    /**
     * One shared listener. A tap toggles the tapped child without touching the others.
     */
    private val clickListener = OnClickListener { view ->
        if (view != null) changeSelectionState(view.id)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        children.forEach { view ->
            view.setOnClickListener(clickListener)
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // Children added after inflation get the click listener here.
        child.setOnClickListener(clickListener)
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        child?.setOnClickListener(null)
    }


    /**
     * Set selection state to all children
     *
     * @param viewIds ids of views to select
     */
    fun selectItems(viewIds: List<Int>) {
        // Ids matching no child are ignored. The listener fires even when the state did not
        // change.
        children.forEach { view ->
            view.isSelected = viewIds.contains(view.id)
        }
        selectListener?.invoke(getSelectedIds())
    }

    /**
     * @return views ids, which are in selected state
     */
    fun getSelectedIds(): List<Int> {
        // Ids come in child order, not in the order they were selected.
        return children
            .filter { it.isSelected }
            .map { it.id }
            .toList()
    }

    fun hasSelectedView() = children.any { it.isSelected }

    /**
     * @param listener will called when selected state of any of children will changed.
     *                 Passes list of selected items ids to listener
     */
    fun setOnSelectedChangeListener(listener: ((List<Int>) -> Unit)?) {
        this.selectListener = listener
    }

    private fun changeSelectionState(itemId: Int) {
        // An unknown id leaves every child as it is and does not invoke the listener.
        findViewById<View?>(itemId)?.apply {
            isSelected = !isSelected
            selectListener?.invoke(getSelectedIds())
        }
    }
}
