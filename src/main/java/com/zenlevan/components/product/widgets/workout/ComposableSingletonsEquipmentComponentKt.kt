/*
 * Holds one shared composable lambda that renders EquipmentComponent with "Dumbbells" and an empty
 * second argument.
 */
package com.zenlevan.components.product.widgets.workout

import androidx.compose.runtime.Composable

object ComposableSingletonsEquipmentComponentKt {
    internal val `lambda$1035785346`: @Composable () -> Unit = {
        EquipmentComponent("Dumbbells", "")
    }
}
