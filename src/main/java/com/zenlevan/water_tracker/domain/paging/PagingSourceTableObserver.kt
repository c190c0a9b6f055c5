package com.zenlevan.water_tracker.domain.paging

import androidx.paging.PagingSource
import androidx.room.InvalidationTracker

/*
 * Observer of changes in the database table.
 * Every time there are changes, it invalidates the current paging source so the items shown in the List item view resource are reloaded
 */
class PagingSourceTableObserver<Key : Any, Value : Any>(tableName: String): InvalidationTracker.Observer(tableName) {
    private var dataSource: PagingSource<Key, Value>? = null

    override fun onInvalidated(tables: Set<String>) {
        // Only the most recently set source is invalidated, so each new source must be registered.
        // Nothing happens before one is set.
        dataSource?.invalidate()
    }

    fun setCurrentPagingSource(source: PagingSource<Key, Value>) {
        dataSource = source
    }
}
