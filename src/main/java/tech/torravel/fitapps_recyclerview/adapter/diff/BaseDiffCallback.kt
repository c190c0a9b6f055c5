/*
 * Supplies DiffUtil a content check by equals, leaving subclasses to decide areItemsTheSame.
 */
package tech.torravel.fitapps_recyclerview.adapter.diff

import androidx.recyclerview.widget.DiffUtil

abstract class BaseDiffCallback<T> : DiffUtil.ItemCallback<T>() {
    override fun areContentsTheSame(oldItem: T & Any, newItem: T & Any): Boolean {
        return oldItem == newItem
    }
}
