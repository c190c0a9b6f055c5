/*
 * Replaces the filter state with the result of a suspend transform while holding a mutex, so
 * concurrent updates run one at a time.
 */
package com.zenlevan.ui.meal_plan.cookbook.filter

import androidx.compose.runtime.MutableState

import com.zenlevan.ui.meal_plan.cookbook.filter.models.CookbookFilterState

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

suspend fun MutableState<CookbookFilterState>.mutateState(
    mutex: Mutex,
    onTransform: suspend CookbookFilterState.() -> CookbookFilterState,
) {
    mutex.withLock {
        // The read and the write both happen inside the lock, so no update is lost between them.
        value = value.onTransform()
    }
}
