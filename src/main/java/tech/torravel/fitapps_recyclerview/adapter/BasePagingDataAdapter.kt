/*
 * Binds PagingData items into BaseViewHolder subclasses. It routes each position to bindView when
 * an item is present and to bindPlaceholder when it is not. Holder attach and detach callbacks are
 * forwarded unchanged. inflate builds any ViewBinding reflectively for subclasses.
 */
package tech.torravel.fitapps_recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

abstract class BasePagingDataAdapter<T : Any>(
    diff: DiffUtil.ItemCallback<T>
) : PagingDataAdapter<T, BaseViewHolder<T, *>>(diff) {

    override fun onBindViewHolder(
        holder: BaseViewHolder<T, *>,
        position: Int,
        payloads: MutableList<Any>
    ) = getItemOrNull(position).let {
        when {
            it != null -> holder.bindView(it, payloads)
            else -> holder.bindPlaceholder(payloads)
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<T, *>,
        position: Int
    ) = getItemOrNull(position).let {
        when {
            it != null -> holder.bindView(it)
            else -> holder.bindPlaceholder()
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<T, *>) = holder.onAttachToWindow()
    override fun onViewDetachedFromWindow(holder: BaseViewHolder<T, *>) = holder.onDetachFromWindow()

    /**
     * The reified T here is the binding type and shadows the adapter's item type. getMethod throws
     * NoSuchMethodException if the class has no matching static inflate.
     */
    protected inline fun <reified T : ViewBinding> inflate(parent: ViewGroup): T {
        val method = T::class.java.getMethod(
            /* name = */ "inflate",
            /* ...parameterTypes = */ LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        )
        @Suppress("UNCHECKED_CAST")
        return method.invoke(null, LayoutInflater.from(parent.context), parent, false) as T
    }

    /**
     * getItem returns null for a slot that has not loaded yet, and it also signals Paging which
     * position is being read. Positions at or past super.getItemCount() skip the call and return
     * null.
     */
    protected fun getItemOrNull(position: Int): T? = when (position >= super.getItemCount()) {
        true -> null
        false -> getItem(position)
    }
}
