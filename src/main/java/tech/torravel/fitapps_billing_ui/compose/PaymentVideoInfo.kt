/*
 * Chooses between a video, given as a nullable url and a drawable resource id, and no video.
 */
package tech.torravel.fitapps_billing_ui.compose

import androidx.annotation.DrawableRes

sealed class PaymentVideoInfo {
    data class WithVideo(
        val url: String?,
        @DrawableRes val defaultVideoRes: Int,
    ) : PaymentVideoInfo()

    object WithoutVideo : PaymentVideoInfo()
}
