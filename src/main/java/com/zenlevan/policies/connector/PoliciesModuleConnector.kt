/*
 * Declares suspend operations to read and store the date the user accepted policies, fetch the
 * legal policies config, and decide whether to show a legal popup.
 */
package com.zenlevan.policies.connector

import com.zenlevan.policies.domain.model.LegalPoliciesConfig
import com.zenlevan.policies.domain.model.UserLegal

import java.time.LocalDateTime

interface PoliciesModuleConnector {

    suspend fun getDateUserAcceptPolicies(): LocalDateTime?

    suspend fun getLegalPoliciesConfig(): LegalPoliciesConfig?

    suspend fun isNeedToShowLegalPopup(userLegal: UserLegal): Boolean

    suspend fun setDateUserAcceptPolicies(date: LocalDateTime)

}
