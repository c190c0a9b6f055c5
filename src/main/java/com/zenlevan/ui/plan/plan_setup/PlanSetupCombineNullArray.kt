/*
 * Builds a fresh array of nulls with one slot per flow; for example, three flows give [null, null,
 * null].
 */
package com.zenlevan.ui.plan.plan_setup

import kotlin.jvm.functions.Function0
import kotlinx.coroutines.flow.Flow

private class PlanSetupCombineNullArray(private val flows: Array<Flow<*>>) :
    Function0<Array<Boolean?>> {
    override fun invoke(): Array<Boolean?> =
        Array<Boolean?>(flows.size) { null }
}
