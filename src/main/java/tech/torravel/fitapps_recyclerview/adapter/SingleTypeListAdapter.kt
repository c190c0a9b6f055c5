/*
 * Adapter for a list with one layout. The int view type is ignored, and every holder comes from
 * the single-argument viewHolder that a subclass supplies.
 */
package tech.torravel.fitapps_recyclerview.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import tech.torravel.fitapps_recyclerview.adapter.diff.DefaultItemDiffCallback
import tech.torravel.fitapps_recyclerview.adapter.model.Item

/**
 * Without arguments, diffing uses DefaultItemDiffCallback and no click listener is set. Both are
 * passed up unchanged.
 */
abstract class SingleTypeListAdapter<T : Item>(
    diffCallback: DiffUtil.ItemCallback<T> = DefaultItemDiffCallback<T>(),
    onItemClicked: ((T) -> Unit)? = null
) : BaseListAdapter<T>(diffCallback, onItemClicked) {

    override fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T, ViewBinding> {
        return viewHolder(parent)
    }

    abstract fun viewHolder(parent: ViewGroup): BaseViewHolder<T, ViewBinding>
}
