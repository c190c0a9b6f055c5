/*
 * Each call returns a new Boolean array of nulls with one slot per flow, so three flows give three
 * nulls.
 */
package com.zenlevan.ui.plan.adjust.quick

import kotlinx.coroutines.flow.Flow

internal class QuickAdjustCombineNullsFactory(
    private val flows: Array<Flow<@JvmSuppressWildcards Any?>>
) : Function0<Array<Boolean?>> {
    override fun invoke(): Array<Boolean?> = arrayOfNulls(this.flows.size)
}
