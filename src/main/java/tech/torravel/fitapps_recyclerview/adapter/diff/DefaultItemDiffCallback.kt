package tech.torravel.fitapps_recyclerview.adapter.diff

import tech.torravel.fitapps_recyclerview.adapter.model.Item

/**
 * Items are the same when their [Item.itemId]s are equal, and their contents are the same when
 * the items are equal.
 */
class DefaultItemDiffCallback<T : Item> : BaseDiffCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem.itemId == newItem.itemId
    }
}
