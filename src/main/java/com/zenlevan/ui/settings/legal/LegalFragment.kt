package com.zenlevan.ui.settings.legal

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import com.zenlevan.util.extention.openPrivacyPolicy
import com.zenlevan.util.extention.openRefundPolicy
import com.zenlevan.util.extention.openSubscriptionTerms
import com.zenlevan.util.extention.openSubscriptionTermsIos
import com.zenlevan.util.extention.openTermsOfUse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LegalFragment : Hilt_LegalFragment() {
    private val viewModel: LegalViewModel by viewModels()

    @Composable
    override fun ScreenContent() {
        // The screen reads the items from its own LegalViewModel and opens them itself.
        LegalScreen()
    }

    // Opens the document for the item; returns null when the fragment has no context.
    private fun onItemClick(item: LegalItems): Unit? =
        when (item) {
            // The when is an expression, so every LegalItems value needs a branch; adding a
            // constant breaks the build until it is mapped here.
            LegalItems.TERMS_OF_USE -> context?.openTermsOfUse()
            LegalItems.PRIVACY_POLICY -> context?.openPrivacyPolicy()
            LegalItems.SUBSCRIPTION_TERMS_ANDROID -> context?.openSubscriptionTerms()
            LegalItems.SUBSCRIPTION_TERMS_IOS -> context?.openSubscriptionTermsIos()
            LegalItems.REFUND_POLICY_URL -> context?.openRefundPolicy()
        }
}
