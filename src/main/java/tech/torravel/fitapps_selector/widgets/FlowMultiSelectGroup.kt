package tech.torravel.fitapps_selector.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children

/**
 * @param defStyle An attribute in the current theme that contains a reference to a style resource
 *   that supplies default values for the view. Can be 0 to not look for defaults.
 */
class FlowMultiSelectGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), Flowable {
    override val flow = Flow(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    private var selectListener: ((List<Int>) -> Unit)? = null

    /**
     * One shared listener for all children. A tap toggles only the tapped child.
     */
    private val clickListener = OnClickListener { view ->
        if (view != null) changeSelectionState(view.id)
    }

    init {
        addView(flow)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        children.forEach { view ->
            view.setOnClickListener(clickListener)
        }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // Every added child is also referenced by the flow, so the flow lays it out.
        flow.addView(child)
        child.setOnClickListener(clickListener)
    }

    override fun onViewRemoved(child: View?) {
        // The child leaves the flow's references before the layout handles its removal.
        flow.removeView(child)
        super.onViewRemoved(child)
        child?.setOnClickListener(null)
    }

    /**
     * Set selection state to all children
     *
     * @param viewIds ids of views to select
     */
    fun selectItems(viewIds: List<Int>) {
        // Ids matching no child are ignored. The listener is invoked even if nothing changed.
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
        // An id not found among the descendants changes nothing and does not invoke the listener.
        findViewById<View?>(itemId)?.apply {
            isSelected = !isSelected
            selectListener?.invoke(getSelectedIds())
        }
    }
}
