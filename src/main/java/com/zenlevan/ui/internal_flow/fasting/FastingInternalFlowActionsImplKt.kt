/*
 * Gives composables fasting flow actions built on the remembered internal flow manager.
 */
@file:JvmName("FastingInternalFlowActionsImplKt")

package com.zenlevan.ui.internal_flow.fasting

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zenlevan.fasting.environment.FastingInternalFlowActions
import com.zenlevan.ui.internal_flow.rememberInternalFlowManager

@Composable
fun rememberFastingInternalFlowActions(): FastingInternalFlowActions {
    val internalFlowActions = rememberInternalFlowManager()

    // remember has no keys, so the first manager is kept across recompositions even if a different
    // one is returned later.
    return remember {
        FastingInternalFlowActionsImpl(
            internalFlowManager = internalFlowActions
        )
    }
}
