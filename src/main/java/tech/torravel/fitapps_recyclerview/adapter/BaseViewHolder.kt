/*
 * Holds a ViewBinding plus the last bound item and payloads. Adapters call the internal bindView
 * or bindPlaceholder, which store this state first and then run the protected no-argument hooks
 * that subclasses override.
 */
package tech.torravel.fitapps_recyclerview.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseViewHolder<T : Any, VB : ViewBinding>(
    protected val binding: VB,
    val isClickable: Boolean = false
) : RecyclerView.ViewHolder(binding.root) {

    protected val context: Context
        get() = binding.root.context

    /**
     * Set only on the real-item path. Reading it before the first such bind throws, and after a
     * placeholder bind it still holds the previous item.
     */
    protected lateinit var item: T
        private set

    /**
     * Null when bound through the no-payload adapter overload. An empty list from RecyclerView
     * means a full rebind.
     */
    protected var payloads: List<Any>? = null
        private set

    protected open fun isPlaceholder(item: T): Boolean = false
    /**
     * Any holder that can receive a null item, or one for which isPlaceholder returns true, must
     * override this.
     */
    protected open fun bindPlaceholder(): Unit = throw NotImplementedError(
        "You must override bindPlaceholder if you want to use placeholders"
    )

    protected abstract fun bindView()

    internal fun bindView(item: T, payloads: List<Any>? = null) {
        if (isPlaceholder(item)) {
            bindPlaceholder(payloads)
        } else {
            this@BaseViewHolder.item = item
            this@BaseViewHolder.payloads = payloads
            bindView()
        }
    }

    internal fun bindPlaceholder(payloads: List<Any>? = null) {
        this@BaseViewHolder.payloads = payloads
        bindPlaceholder()
    }

    open fun onAttachToWindow() {}

    open fun onDetachFromWindow() {}
}
