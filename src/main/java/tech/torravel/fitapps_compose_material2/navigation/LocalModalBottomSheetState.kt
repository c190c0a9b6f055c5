/*
 * Supplies the sheet's ModalBottomSheetState to composables through a composition local, and
 * reading it with no provider above throws an error.
 */
package tech.torravel.fitapps_compose_material2.navigation

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

val LocalModalBottomSheetState: ProvidableCompositionLocal<ModalBottomSheetState> = compositionLocalOf {
    error("Default ModalBottomSheetState isn't provided")
}
