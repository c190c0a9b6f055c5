package com.zenlevan.workout.ui.prepare.pages

import androidx.compose.runtime.Composable
import com.zenlevan.workout.domain.Equipment

// Equipment screen filled with stub items, events ignored.
val prepareToWorkoutEquipmentScreenPreview: @Composable () -> Unit = {
    val sampleEquipment = listOf(
        Equipment.STUB,
        Equipment.STUB,
        Equipment.STUB,
        Equipment.STUB,
    )

    PrepareToWorkoutEquipmentScreen(
        equipment = sampleEquipment,
        onPostAction = {},
    )
}
