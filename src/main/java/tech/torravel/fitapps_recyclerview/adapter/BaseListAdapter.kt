/*
 * Binds list items to holders from viewHolder and forwards the bind, attach and detach callbacks
 * to each holder. The click listener is set once per holder at creation and reads the holder's
 * current position only at click time, so it stays correct after items move, without rebinding.
 */
package tech.torravel.fitapps_recyclerview.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * [ListAdapter] over [BaseViewHolder]s: subclasses create the holders in [viewHolder]; a holder
 * made with isClickable reports clicks on its item to [onItemClicked].
 */
abstract class BaseListAdapter<T : Any>(
    diffCallback: DiffUtil.ItemCallback<T>,
    private val onItemClicked: ((T) -> Unit)? = null,
) : ListAdapter<T, BaseViewHolder<T, *>>(diffCallback) {

    abstract fun viewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<out T, *>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<T, *> {
        // The cast is unchecked, so a holder made for one item subtype but bound to another fails
        // only at bind time.
        @Suppress("UNCHECKED_CAST")
        val holder = viewHolder(parent, viewType) as BaseViewHolder<T, *>
        if (onItemClicked != null && holder.isClickable) {
            holder.itemView.setOnClickListener {
                val position = holder.bindingAdapterPosition
                // A click on a holder that has no bound position, such as one whose item was just
                // removed, is ignored.
                if (position != RecyclerView.NO_POSITION) onItemClicked.invoke(getItem(position))
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T, *>, position: Int, payloads: MutableList<Any>) {
        holder.bindView(getItem(position), payloads)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<T, *>, position: Int) {
        holder.bindView(getItem(position))
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<T, *>) = holder.onAttachToWindow()

    override fun onViewDetachedFromWindow(holder: BaseViewHolder<T, *>) = holder.onDetachFromWindow()
}
