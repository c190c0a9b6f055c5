/*
 * Maps a remote LegalConfig into a LegalPoliciesConfig. It throws LegalPoliciesConfigException
 * when the consent type key matches no ConsentType, or when the highlight URL is null or fails
 * either URL check. An unparsable updatedAt only yields a null date, and target lists become
 * Platform lists.
 */
package com.zenlevan.policies.domain.mapper

import android.webkit.URLUtil
import androidx.core.util.PatternsCompat
import com.zenlevan.core.models.Platform
import com.zenlevan.core.utils.DateTimeConvertUtils
import com.zenlevan.policies.domain.model.ConsentType
import com.zenlevan.policies.domain.model.LegalPoliciesConfig
import com.zenlevan.remote_config.model.LegalConfig
import javax.inject.Inject
import tech.torravel.fitapps_arch.mapper.Mapper

class LegalPoliciesConfigMapper @Inject constructor(

) : Mapper<LegalConfig, LegalPoliciesConfig> {

    override fun map(from: LegalConfig): LegalPoliciesConfig {
        // если не удастся получить updatedAt, конфиг не отбрасываем
        val updatedAtDateOrNull = runCatching { DateTimeConvertUtils.convertToDateTimeFromUtc(from.updatedAt) }.getOrNull()
        // A null target means there is no audience filter, so shouldShowForAllUser is true and
        // every target-derived field below is null.
        val targetIsReset = from.target == null
        // Arguments are evaluated in order, so an unknown consentType is reported even when the
        // URL is also bad. Platform keys that getValueByKey turns into null are dropped from the
        // lists.
        return LegalPoliciesConfig(
            updatedAt = updatedAtDateOrNull,
            consentType = ConsentType.values().firstOrNull { it.key == from.consentType } ?: throw LegalPoliciesConfigException("Unknown consentType=${from.consentType}", Throwable()),
            url = from.highlightUrl?.takeIf { URLUtil.isValidUrl(it) && PatternsCompat.WEB_URL.matcher(it).matches()} ?: throw LegalPoliciesConfigException("Bad url=${from.highlightUrl}", Throwable()),
            userPlatform = from.target?.clientPlatform?.mapNotNull { Platform.getValueByKey(it) },
            userPaymentPlatform = from.target?.paymentPlatform?.mapNotNull { Platform.getValueByKey(it) },
            createdOnPlatform = from.target?.createdOn?.mapNotNull { Platform.getValueByKey(it) },
            isPaid = from.target?.isPaid,
            shouldShowForAllUser = targetIsReset,
        )
    }

    class LegalPoliciesConfigException(message: String, cause: Throwable): Exception(message, cause)
}
