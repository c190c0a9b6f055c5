/*
 * Binds items from a paged list into BaseViewHolder subclasses. Each position goes to bindView
 * with its item, or to bindPlaceholder when no item is available. Both bind overloads share
 * getItemOrNull, so positions past the list and null slots are handled the same way. Attach and
 * detach events pass straight to the holder. inflate lets subclasses build any ViewBinding through
 * its generated static inflate method.
 */
package tech.torravel.fitapps_recyclerview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding

@Deprecated(
    message = "Outdated.",
    replaceWith = ReplaceWith(
        "BasePagingDataAdapter.kt",
        "tech.torravel.fitapps_recyclerview.adapter.BasePagingDataAdapter"
    )
)
abstract class BasePagedListAdapter<T : Any>(
    diff: DiffUtil.ItemCallback<T>
) : PagedListAdapter<T, BaseViewHolder<T, *>>(diff) {

    override fun onBindViewHolder(
        holder: BaseViewHolder<T, *>,
        position: Int,
        payloads: MutableList<Any>
    ) = getItemOrNull(position).let {
        // A null item sends the holder down the placeholder path. That path throws unless the
        // holder overrides bindPlaceholder.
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

    override fun onViewAttachedToWindow(
        holder: BaseViewHolder<T, *>
    ) = holder.onAttachToWindow()

    override fun onViewDetachedFromWindow(
        holder: BaseViewHolder<T, *>
    ) = holder.onDetachFromWindow()

    /**
     * Finds the binding class's static inflate(LayoutInflater, ViewGroup, boolean) and calls it
     * with a null receiver and attachToParent false, because RecyclerView attaches item views
     * itself.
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

    protected fun getItemOrNull(position: Int): T? {
        // Checks super.getItemCount() so an overriding count cannot push getItem out of range. For
        // example, with 10 loaded slots, position 10 yields null and gets a placeholder.
        return if (position >= super.getItemCount()) null else getItem(position)
    }
}
