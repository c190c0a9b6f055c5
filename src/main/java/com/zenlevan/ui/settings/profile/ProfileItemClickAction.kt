/*
 * Handles a profile item click by telling the fragment first, then, for most items, opening the
 * picker bottom sheet.
 */
package com.zenlevan.ui.settings.profile

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ProfileItemClickAction(
    private val fragment: ProfileFragment,
    private val scope: CoroutineScope,
    private val bottomSheetState: ModalBottomSheetState
) : (ProfileItem) -> Unit {
    override fun invoke(item: ProfileItem) {
        fragment.onItemClick(item)
        // NAME and DATE_OF_BIRTH skip the sheet; any other item shows it in a launched coroutine.
        if (item != ProfileItem.NAME && item != ProfileItem.DATE_OF_BIRTH)
            scope.launch { showProfilePickerSheet(bottomSheetState) }
    }
}
