/*
 * Builds a new all-null Boolean array with one slot per flow.
 */
package com.zenlevan.ui.plan

import kotlinx.coroutines.flow.Flow

private class BooleanFlagsArrayFactory(
    private val flows: Array<Flow<*>>
) : () -> Array<Boolean?> {
    override fun invoke(): Array<Boolean?> {
        return arrayOfNulls<Boolean?>(flows.size)
    }
}
