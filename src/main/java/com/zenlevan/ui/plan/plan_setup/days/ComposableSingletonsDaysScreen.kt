/*
 * Shows DaysScreen all seven DayOfWeek values in enum order, Monday to Sunday. Wednesday is the
 * only selected day, held in a flow that nothing updates, and the callbacks are no-ops, so the
 * screen stays fixed.
 */
package com.zenlevan.ui.plan.plan_setup.days

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.MutableStateFlow
import java.time.DayOfWeek

internal object `ComposableSingletons$DaysScreenKt` {

    // Sample content for previewing DaysScreen
    internal val `lambda$1936403688`: @Composable () -> Unit = {
        val daysOfWeek = DayOfWeek.values().toList()
        val selectedDays =
            MutableStateFlow(listOf(DayOfWeek.WEDNESDAY)).collectAsState()
        val onClickDay = { it: DayOfWeek -> }
        val onClickNext = {}
        val onClickSkip = { it: String -> }
        DaysScreen(
            daysOfWeek,
            selectedDays,
            onClickDay,
            onClickNext,
            onClickSkip
        )
    }
}
