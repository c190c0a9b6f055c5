/*
 * Guide list row data, with a closed set of states for download or purchase; Downloading carries a
 * progress value and NotBought a price text.
 */
package com.zenlevan.ui.settings.guides.list.components

data class GuideItem(
    val id: Int,
    val downloadUrl: String?,
    val internalName: String,
    val isPurchased: Boolean,
    val name: String,
    val preview: String,
    val productId: String,
    val state: State,
    val filePath: String,
) {
    sealed class State {
        data object NotDownloaded : State()
        /**
         * Not a data class, so two Downloading instances with equal progress are still unequal.
         */
        class Downloading(val progress: Float) : State()
        data object Downloaded : State()
        data object Error : State()
        data class NotBought(val priceText: String) : State()
    }
}
