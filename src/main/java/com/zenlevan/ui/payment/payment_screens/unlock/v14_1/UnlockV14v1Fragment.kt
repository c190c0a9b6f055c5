/*
 * Paywall screen that hides its close button, loads billing and, once billing reports connected,
 * hands it the product ids of the shared onboarding flow. Shared problem-zones state closes the
 * screen for users with access or premium, and otherwise shows their target weight.
 */
package com.zenlevan.ui.payment.payment_screens.unlock.v14_1

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.navigation.fragment.findNavController
import com.zenlevan.R
import com.zenlevan.ui.main.MainViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import tech.apps.billing.domain.model.BillingPurchase
import tech.apps.billing.domain.model.PurchaseData
import tech.apps.billing.ui.BillingViewModel

class UnlockV14v1Fragment : BaseUnlockV14v1Fragment() {
    /**
     * Scoped to this fragment, while the main view model is shared with the host activity.
     */
    override val billingViewModel: BillingViewModel by viewModel()
    private val mainViewModel: MainViewModel by sharedViewModel()
    /**
     * May be null, in which case no product ids are set.
     */
    override fun getUnlockConfig() = mainViewModel.onboardingFlow.value

    override fun onPurchaseComplete(
        purchase: BillingPurchase?,
        purchaseData: PurchaseData,
    ) {
        super.onPurchaseComplete(purchase, purchaseData)
        // Runs after the base class has handled the completed purchase.
        billingViewModel.handlePurchase(purchaseData)
    }

    override fun onInit() = Unit

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val btnClose = requireView().findViewById<AppCompatImageButton>(R.id.btnClose)
        btnClose.visibility = View.GONE
        billingViewModel.load()

        // Observed with the fragment as owner rather than its view lifecycle; a false value sets
        // nothing.
        billingViewModel.connected.observe(this) {
            if (it) {
                getUnlockConfig()?.let { flow ->
                    billingViewModel.setProductIds(flow.productIds)
                }
            }
        }

        // Leave the paywall when the user already has access
        mainViewModel.problemZonesState.observe(viewLifecycleOwner) { entity ->
            if (entity == null) {
                return@observe
            }
            if (entity.hasAccess || entity.isPremium) {
                findNavController().navigateUp()
            } else {
                showTargetWeight(entity)
            }
        }
    }
}
