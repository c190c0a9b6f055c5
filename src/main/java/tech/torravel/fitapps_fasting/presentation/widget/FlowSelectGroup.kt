/*
 * Turns the children of this ConstraintLayout into a single-choice group. Each added child is also
 * registered with the internal Flow helper, which lays the children out. Each non-Flow child gets
 * a click listener that calls selectItem with its id. Selection lives only in the children's
 * isSelected flags, and an optional callback hears every selectItem call.
 */
package tech.torravel.fitapps_fasting.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import tech.torravel.fitapps_selector.widgets.Flowable

class FlowSelectGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle),
    Flowable {

    /**
     * Declared above the init block so it already exists when addView in init triggers
     * onViewAdded.
     */
    override val flow: Flow = Flow(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    private var selectListener: ((id: Int) -> Unit)? = null

    init {
        addView(flow)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        children.filter { v -> v !is Flow }
            .forEach { view ->
                view.setOnClickListener { selectItem(it?.id ?: return@setOnClickListener) }
            }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)

        flow.addView(child)

        if (child is Flow) return

        child.setOnClickListener { selectItem(it?.id ?: return@setOnClickListener) }
    }

    override fun onViewRemoved(child: View?) {
        flow.removeView(child)
        super.onViewRemoved(child)

        child?.setOnClickListener(null)
    }

    /**
     * Sets isSelected to true only on children whose id equals itemId and to false on all others,
     * then notifies the listener even when no child matched.
     */
    fun selectItem(itemId: Int) {
        children.forEach {
            it.isSelected = it.id == itemId
        }

        selectListener?.invoke(itemId)
    }

    fun getSelectedId(): Int? {
        return children.find { it.isSelected }?.id
    }

    /**
     * Clears every selection without calling the listener.
     */
    fun unSelectItems() {
        children.forEach {
            it.isSelected = false
        }
    }

    fun setOnSelectedChangeListener(listener: ((id: Int) -> Unit)?) {
        selectListener = listener
    }
}
