/*
 * Turns the current user stream into the list of legal documents to show. Every list starts with
 * terms of use and privacy policy, then gets at most one platform-specific entry. The result is
 * held as a StateFlow started eagerly in the view model scope, so it reads as empty until the
 * first user emission and is rebuilt on each later one.
 */
package com.zenlevan.ui.settings.legal

import com.zenlevan.core.models.Platform
import com.zenlevan.user.interactors.GetUserFlowInteractor
import com.zenlevan.user.model.User
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import tech.torravel.fitapps_arch.BaseViewModel

class LegalViewModel @Inject constructor(
    getUserInteractor: GetUserFlowInteractor,
) : BaseViewModel() {

    private val user: Flow<User?> = getUserInteractor()

    /**
     * For example, an Android user gives terms of use, privacy policy, then Android subscription
     * terms, while a null user gives only the first two.
     */
    val items: StateFlow<List<LegalItems>> = user
        .map { user ->
            val list = mutableListOf(LegalItems.TERMS_OF_USE, LegalItems.PRIVACY_POLICY)
            // Platform-specific legal documents; none for an unknown user or platform
            when (user?.platform) {
                Platform.WEB -> {
                    list.add(LegalItems.REFUND_POLICY_URL)
                }
                Platform.ANDROID -> {
                    list.add(LegalItems.SUBSCRIPTION_TERMS_ANDROID)
                }
                Platform.IOS -> {
                    list.add(LegalItems.SUBSCRIPTION_TERMS_IOS)
                }
                else -> Unit
            }
            list
        }
        .stateIn(scope, SharingStarted.Eagerly, emptyList())
}
