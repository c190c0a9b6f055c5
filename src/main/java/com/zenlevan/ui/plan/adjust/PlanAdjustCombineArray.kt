/*
 * Each call creates a new slot array with one null per Boolean flow.
 */
package com.zenlevan.ui.plan.adjust

import kotlinx.coroutines.flow.Flow

internal class PlanAdjustCombineArray(
    private val flows: Array<Flow<Boolean>>
) : Function0<Array<Boolean?>> {
    override fun invoke() = arrayOfNulls<Boolean>(flows.size)
}
