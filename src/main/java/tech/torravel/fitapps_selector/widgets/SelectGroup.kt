package tech.torravel.fitapps_selector.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.children

/**
 * Manage children selection. @param defStyle An attribute in the current theme that
 * contains a reference to a style resource that supplies default values for the view. Can be 0
 * to not look for defaults.
 */
open class SelectGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var selectListener: ((Int) -> Unit)? = null

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        // Tapping the selected child selects it again and re-fires the listener.
        child.setOnClickListener {
            if (it != null) selectItem(it.id)
        }
    }

    override fun onViewRemoved(child: View?) {
        super.onViewRemoved(child)
        child?.setOnClickListener(null)
    }

    /**
     * Manually change selected state to item with id that passed as @param itemId
     *
     * @param itemId id of view to select
     */
    open fun selectItem(itemId: Int) {
        children.forEach {
            // At most one child ends up selected. No child is selected when itemId matches none.
            it.isSelected = it.id == itemId
        }
        // Passes itemId even when no child has that id.
        selectListener?.invoke(itemId)
    }

    /**
     * The first selected child in child order, or null when none is selected.
     */
    val selectedId: Int?
        get() = children.firstOrNull { it.isSelected }?.id

    /**
     * @param listener will called when selection state will change.
     *                 Passes id of newly selected item.
     */
    fun setOnSelectedChangeListener(listener: ((Int) -> Unit)?) {
        this.selectListener = listener
    }
}
