/*
 * Builds fixed sample inputs and feeds them to BodyPartsScreen. The TargetAreas holds one
 * total-body group and three numbered groups. Each value goes into a MutableStateFlow and is read
 * back with collectAsState, so the screen gets State inputs. Each callback is a no-op, and nothing
 * updates the flows, so taps change nothing shown.
 */
package com.zenlevan.ui.plan.plan_setup.body_parts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.zenlevan.ui.plan.adjust.settings.TargetAreas
import com.zenlevan.workout.domain.BodyPartGroup
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Keeps the sample in a val, so one lambda instance is created with the object and reused on every
 * read.
 */
internal object `ComposableSingletons$BodyPartsScreenKt` {

    // Sample content for previewing BodyPartsScreen
    internal val `lambda$-1479337894`: @Composable () -> Unit = {
        val target = TargetAreas(
            BodyPartGroup(0, "total_body", "TotalBody", "", emptyList()),
            buildList {
                // repeat passes it = 0, 1, 2, giving "group 0" to "group 2"; the first argument 0
                // of "group 0" matches that of the total-body group above.
                repeat(3) { add(BodyPartGroup(it, "group $it", "BodyPartGroup $it", "", emptyList())) }
            }
        )

        val sShowBodyImages = MutableStateFlow(target).collectAsState()
        val sBodyPartIconAnimation =
            MutableStateFlow(listOf(0, 2)).collectAsState()
        val onBodyPartSelectToggle = { it: Boolean -> }
        val onBodyPartSelect = { it: BodyPartGroup -> }
        val onClickNext = {}
        val onFrontBodySelect = { it: String -> }
        BodyPartsScreen(
            sShowBodyImages,
            sBodyPartIconAnimation,
            onBodyPartSelectToggle,
            onBodyPartSelect,
            onClickNext,
            onFrontBodySelect
        )
    }
}
