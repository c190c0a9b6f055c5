/*
 * Describes one screen of an onboarding flow: which screen it is, its version, its payment and
 * skip flags, its product IDs, and a config that stays private behind typed accessors. Callers can
 * read the config generically or as a legacy config. Analytics parameters are built only from a
 * legacy config. screenId defaults to the screen's key.
 */
package com.zenlevan.domain.model.testania

import com.zenlevan.domain.model.testania.screen_config.EmptyScreenConfig
import com.zenlevan.domain.model.testania.screen_config.LegacyScreenConfig
import com.zenlevan.domain.model.testania.screen_config.ScreenConfig
import com.zenlevan.util.testania.OnBoardingScreen
import kotlinx.serialization.Serializable
import tech.torravel.fitapps_billing_ui.domain.PaymentScreenData

@Serializable
data class ScreenData(
    val screen: OnBoardingScreen,
    override val version: Int,
    val isPayment: Boolean,
    override val isSkippable: Boolean,
    override val products: List<String>,
    private val screenConfig: ScreenConfig,
    override val screenId: String = screen.key,
) : PaymentScreenData {

    // T is erased, so the cast only checks against ScreenConfig.
    @Suppress("UNCHECKED_CAST")
    fun <T : ScreenConfig> getActualScreenConfig(): T {
        return screenConfig as? T
            ?: error("unexpected config class. Expected: ${screenConfig::class.simpleName}")
    }

    /**
     * Returns null only for the EmptyScreenConfig object. It throws for any other config that is
     * not a LegacyScreenConfig, and the message points callers to getActualScreenConfig.
     */
    val legacyScreenConfig: LegacyScreenConfig?
        get() = if (screenConfig == EmptyScreenConfig) {
            null
        } else {
            (screenConfig as? LegacyScreenConfig)
                ?: error("use getActualScreenConfig with class ${screenConfig::class.simpleName}")
        }

    override val screenConfigAnalyticParams: Map<String, Any?>
        get() {
            // Any config that is not a LegacyScreenConfig reports an empty map.
            val config = screenConfig as? LegacyScreenConfig ?: return emptyMap()
            return mapOf(
                "videoLink" to config.videoLink,
                "videoLinkMale" to config.videoLinkMale,
                "productTitle" to config.productTitle,
            )
        }
}
