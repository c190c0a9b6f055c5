/*
 * Shows the 14.1 unlock screen during onboarding by feeding activity-scoped view models into its
 * base unlock screen. The base reads billing and the onboarding flow through the overridden
 * properties. A finished purchase is stored as user data, and moving on sets the onboarding step.
 * Once the activity exists, the view is wired to user and loading updates.
 */
package com.zenlevan.ui.onboarding.payment_screen.unlock.v14_1

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.zenlevan.R
import com.zenlevan.data.model.OnboardingFlow
import com.zenlevan.data.model.OnboardingStep
import com.zenlevan.ui.onboarding.OnBoardingViewModel
import com.zenlevan.ui.onboarding.UserDataViewModel
import com.zenlevan.ui.payment.payment_screens.unlock.v14_1.BaseUnlockV14v1Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import tech.torravel.fitapps_billing.domain.model.PurchaseData
import tech.torravel.fitapps_billing.domain.model.PurchaseInfo
import tech.torravel.fitapps_billing.ui.BillingViewModel

class UnlockV14v1Fragment : BaseUnlockV14v1Fragment() {
    /**
     * Koin's sharedViewModel scopes these to the host activity, so each onboarding screen sees the
     * same instances.
     */
    private val billingViewModel: BillingViewModel by sharedViewModel()

    private val onBoardingViewModel: OnBoardingViewModel by sharedViewModel()

    private val userDataViewModel: UserDataViewModel by sharedViewModel()

    override val viewModel: BillingViewModel
        get() = billingViewModel

    override val unlockConfig: OnboardingFlow
        get() = onBoardingViewModel.flow

    override fun onPurchaseComplete(googlePurchase: PurchaseInfo?, purchaseData: PurchaseData) {
        super.onPurchaseComplete(googlePurchase, purchaseData)
        // Runs after the base handling, so the purchase is recorded only once that call has
        // returned.
        userDataViewModel.updatePurchase(purchaseData)
    }

    override fun navigateNext() {
        onBoardingViewModel.setStep(OnboardingStep.UNLOCK_14_1)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A null unlockData counts as not onboarding, so the close button is hidden.
        requireView().findViewById<AppCompatImageButton>(R.id.btnClose).visibility = if(unlockData?.isOnBoard == true) View.VISIBLE else View.GONE
        // Tied to viewLifecycleOwner, so the observers stop when the view is destroyed rather than
        // when the fragment is.
        userDataViewModel.user.observe(viewLifecycleOwner, Observer { onUserUpdated(it) })
        userDataViewModel.progress.observe(viewLifecycleOwner, Observer { onLoadingToggled(it) })
    }

    private fun onLoadingToggled(progress: Boolean) {
        requireView().findViewById<FrameLayout>(R.id.viewProgress).isVisible = progress
    }

}
