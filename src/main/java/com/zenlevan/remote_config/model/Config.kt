/*
 * Models remote config JSON, mapping snake_case keys onto two nullable string settings.
 */
package com.zenlevan.remote_config.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Config(
    @SerialName("prepare_users")
    val prepareUsers: String?,
    @SerialName("rate_us")
    val rateUs: String? = null,
) {
    companion object {
        /**
         * Fallback instance with prepareUsers "off" and rateUs left null.
         */
        val DEFAULT = Config(prepareUsers = "off")
    }
}
