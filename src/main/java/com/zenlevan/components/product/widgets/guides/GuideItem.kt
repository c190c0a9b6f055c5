/*
 * Describes one guide product: its identifiers, file locations, purchase flag and a State that
 * tracks whether it is unbought, downloading, downloaded or failed.
 */
package com.zenlevan.components.product.widgets.guides

data class GuideItem(
    val id: Int,
    val downloadUrl: String?,
    val internalName: String,
    val isPurchased: Boolean,
    val name: String,
    val preview: String,
    val productId: String,
    val state: State,
    val filePath: String
) {

    sealed class State {
        object NotDownloaded : State()
        /**
         * progress is a Float carried by each Downloading value; a new instance is created for
         * each progress update.
         */
        class Downloading(val progress: Float) : State()
        object Downloaded : State()
        object Error : State()
        data class NotBought(val priceText: String) : State()
    }
}
