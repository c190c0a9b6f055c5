/*
 * Implements the policies connector by forwarding each call one-to-one to an injected interactor,
 * with no logic of its own. Arguments pass through unchanged, and results, including any null date
 * or config, are returned as they are. No state is kept between calls.
 */
package com.zenlevan.policies.connector

import com.zenlevan.policies.domain.interactors.GetDateUserAcceptPoliciesInteractor
import com.zenlevan.policies.domain.interactors.GetLegalPoliciesConfigInteractor
import com.zenlevan.policies.domain.interactors.IsNeedToShowLegalPopupInteractor
import com.zenlevan.policies.domain.interactors.SetDateUserAcceptPoliciesInteractor
import com.zenlevan.policies.domain.model.LegalPoliciesConfig
import com.zenlevan.policies.domain.model.UserLegal

import java.time.LocalDateTime

import javax.inject.Inject

class PoliciesModuleConnectorImpl @Inject constructor(
    private val getDateUserAcceptPoliciesInteractor: GetDateUserAcceptPoliciesInteractor,
    private val getLegalPoliciesConfigInteractor: GetLegalPoliciesConfigInteractor,
    private val isNeedToShowLegalPopupInteractor: IsNeedToShowLegalPopupInteractor,
    private val setDateUserAcceptPoliciesInteractor: SetDateUserAcceptPoliciesInteractor
) : PoliciesModuleConnector {
    override suspend fun getDateUserAcceptPolicies(): LocalDateTime? {
        return getDateUserAcceptPoliciesInteractor.invoke()
    }

    override suspend fun getLegalPoliciesConfig(): LegalPoliciesConfig? {
        return getLegalPoliciesConfigInteractor.invoke()
    }

    override suspend fun isNeedToShowLegalPopup(userLegal: UserLegal): Boolean {
       return isNeedToShowLegalPopupInteractor.invoke(userLegal = userLegal)
    }

    override suspend fun setDateUserAcceptPolicies(date: LocalDateTime) {
        // Nothing is caught here, so any exception from the interactor reaches the caller.
        setDateUserAcceptPoliciesInteractor.invoke(date)
    }

}
