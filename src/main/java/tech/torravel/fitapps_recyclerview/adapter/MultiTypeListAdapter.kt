/*
 * Serves several view types keyed by an enum. Each item's itemType ordinal becomes the
 * RecyclerView view type. That int is then turned back into the enum constant before the subclass
 * builds the holder.
 */
package tech.torravel.fitapps_recyclerview.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import tech.torravel.fitapps_recyclerview.adapter.diff.DefaultItemDiffCallback
import tech.torravel.fitapps_recyclerview.adapter.model.Item

abstract class MultiTypeListAdapter<T : Item, E : Enum<E>>(
    private val types: Array<E>,
    diffCallback: DiffUtil.ItemCallback<T> = DefaultItemDiffCallback<T>(),
    onItemClicked: ((T) -> Unit)? = null
) : BaseListAdapter<T>(diffCallback, onItemClicked) {

    override fun viewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<out T, ViewBinding> {
        // types is indexed by ordinal, so it must list every constant in declaration order, as
        // values() does. Ordinal 2 then maps to types[2].
        return viewHolder(parent, types[viewType])
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).itemType.ordinal
    }

    abstract fun viewHolder(
        parent: ViewGroup, viewType: E
    ): BaseViewHolder<out T, ViewBinding>
}
