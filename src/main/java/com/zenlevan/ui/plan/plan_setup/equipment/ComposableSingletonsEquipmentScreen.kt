/*
 * Feeds EquipmentScreen two sample equipment groups and an expanded index of 1. Each value is held
 * in a MutableStateFlow and collected as State. The expand, collapse, next and previous callbacks
 * are no-ops that never touch the flows, so the same item stays expanded whatever is tapped.
 * Animation is turned on for this sample.
 */
package com.zenlevan.ui.plan.plan_setup.equipment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.zenlevan.components.product.models.EquipmentGroupComponent
import kotlinx.coroutines.flow.MutableStateFlow

internal object `ComposableSingletons$EquipmentScreenKt` {

    // Sample content for previewing EquipmentScreen
    internal val `lambda$1630824885`: @Composable () -> Unit = {
        val target = MutableStateFlow(
            buildList {
                // it takes the values 0 and 1, so the groups get second arguments "0" and "1" and
                // texts "Home equipment 0" and "Home equipment 1".
                repeat(2) {
                    // buildList gives these two items list positions 0 and 1.
                    add(
                        EquipmentGroupComponent(
                            it,
                            it.toString(),
                            "Home equipment " + it,
                            "Equipment that can be easily found at home. ",
                            ""
                        )
                    )
                }
            }
        )
        val list = target.collectAsState()
        val expandedIndex = MutableStateFlow(1).collectAsState()
        val onExpand: (Int) -> Unit = { it: Int -> }
        val onCollapse: (Int) -> Unit = { it: Int -> }
        val onClickNext: () -> Unit = {}
        val onClickPrev: (String) -> Unit = { it: String -> }
        val animationEnabled: Boolean = true
        EquipmentScreen(
            list,
            expandedIndex,
            onExpand,
            onCollapse,
            onClickNext,
            onClickPrev,
            animationEnabled
        )
    }
}
