/*
 * Binds a plain in-memory list into BaseViewHolder subclasses. The item count is the list size,
 * and each position is looked up with getOrNull. It shares the bind, attach/detach and reflective
 * inflate pattern of the paged adapters, but it has no loading state.
 */
package tech.torravel.fitapps_recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseRecyclerAdapter<T : Any>(
    private var items: List<T> = emptyList()
) : RecyclerView.Adapter<BaseViewHolder<T, *>>() {

    /**
     * The count comes only from the constructor list, which nothing shown here replaces.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: BaseViewHolder<T, *>,
        position: Int,
        payloads: MutableList<Any>
    ) = items.getOrNull(position).let {
        when {
            it != null -> holder.bindView(it, payloads)
            else -> holder.bindPlaceholder(payloads)
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<T, *>,
        position: Int
    ) = items.getOrNull(position).let {
        when {
            it != null -> holder.bindView(it)
            else -> holder.bindPlaceholder()
        }
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder<T, *>) = holder.onAttachToWindow()
    override fun onViewDetachedFromWindow(holder: BaseViewHolder<T, *>) = holder.onDetachFromWindow()

    /**
     * Passing parent with attachToParent false lets the root's layout params resolve against the
     * RecyclerView without adding the view to it.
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
}
