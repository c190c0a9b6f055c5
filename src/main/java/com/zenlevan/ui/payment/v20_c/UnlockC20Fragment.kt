/*
 * Paywall screen that shows purchase options as selectable product views, lets the user choose one
 * and start a purchase, and reflects loading state and profile details. onViewCreated wires the
 * click and selection listeners and subscribes to the view model's loading and profile data.
 * bindProducts builds one view per option and preselects the primary one. The continue button maps
 * the selected view id back to a product id through findSelectedProduct before handing it to
 * onPurchaseRequested. Purchase cancel and success callbacks are forwarded to the view model.
 */
package com.zenlevan.ui.payment.v20_c

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.billing.core.purchase.model.PurchaseData
import com.billing.core.purchase.model.PurchaseOptions
import com.zenlevan.databinding.FragmentUnlockC20Binding
import com.zenlevan.domain.model.UserProfile
import com.zenlevan.feature.payment.base.BaseFragment
import com.zenlevan.feature.payment.plan.PlanIcon
import com.zenlevan.feature.payment.plan.ViewModelParams
import com.zenlevan.feature.payment.unlock.UnlockViewModel
import com.zenlevan.ui.payment.v18_c.PurchaseProductC18View
import j0.a.a.c.a
import net.workout.lose.weight.fitness.fit.coach.R
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.parametersOf
import utils.android.view.ext.applyClickArea
import utils.android.view.ext.fadeIn
import utils.android.view.ext.parseProductId

class UnlockC20Fragment : BaseFragment<FragmentUnlockC20Binding, UnlockViewModel>() {

    override val purchaseConfig
        get() = viewModel.paywallConfig

    override val selectedProduct
        get() = viewModel.selectedProduct

    /**
     * Resolved from Koin on first read with this fragment as parameter; purchaseConfig and
     * selectedProduct both read through this instance.
     */
    override val viewModel: UnlockViewModel by lazy {
        getKoin().get<UnlockViewModel>(null, ViewModelParams(this))
    }

    private val iconResources: PlanIcon by a.U(this).inject { parametersOf(viewModel.planType) }

    override fun createBinding(container: ViewGroup?) = FragmentUnlockC20Binding.inflate(layoutInflater, container, false)

    /**
     * Only the top inset (profile container) and bottom inset (terms layout) are applied; each
     * keeps its other existing paddings, and left and right insets are ignored.
     */
    override fun applyInsets(left: Int, top: Int, right: Int, bottom: Int) {
        binding.profileContainer.setPadding(binding.profileContainer.paddingLeft, top, binding.profileContainer.paddingRight, binding.profileContainer.paddingBottom)
        applyClickArea(binding.btnClose, top = 0)
        binding.layoutTerms.setPadding(
            /* left = */ binding.layoutTerms.paddingLeft,
            /* top = */ binding.layoutTerms.paddingTop,
            /* right = */ binding.layoutTerms.paddingRight,
            /* bottom = */ bottom,
        )
    }

    override fun onViewCreated(savedInstanceState: Bundle?) {
        super.onViewCreated(savedInstanceState)
        binding.btnClose.isVisible = viewModel.isBackInvisible

        binding.groupPurchases.setOnSelectedChangeListener(SelectionChangeListener())
        binding.btnClose.setOnClickListener(closeClickListener)
        binding.buttonMakeMine.setOnClickListener(makeMineClickListener)
        // Posting defers starting the pulse until after this setup code has run, instead of
        // starting it mid-setup.
        binding.pulseContainer.post(PulseStarter(binding))
        binding.btnContinue.setOnClickListener {
            val selectedProduct = this@UnlockC20Fragment.selectedProduct
            // With no selected product or no product ids, the click does nothing.
            val products = selectedProduct?.productIds ?: return@setOnClickListener
            onPurchaseRequested(findSelectedProduct(products))
        }

        viewModel.paywallScreenLoadingState.observe(viewLifecycleOwner, ProgressObserver(binding))
        viewModel.userProfile.observe(viewLifecycleOwner, ContentObserver(binding, this@UnlockC20Fragment))
    }

    /**
     * Returns the first id whose parsed value equals the selected view id, or null when the list
     * is null or nothing matches; e.g. for ids ["a", "b"] with the selection equal to
     * parseProductId("b"), the result is "b".
     */
    override fun findSelectedProduct(productIds: List<String>?): String? {
        return productIds?.firstOrNull { parseProductId(it) == binding.groupPurchases.selectedId }
    }

    /**
     * Updates the UI by selecting one of the created product views based on the provided data.
     *
     * @param products The list of available purchase options.
     */
    override fun bindProducts(products: List<PurchaseOptions>) {
        binding.llContent.fadeIn()

        // Creates one view per option through the factory and pairs each option with its view, so
        // every view is bound with both its own option and the full list.
        val map = formatProductsInto(binding.groupPurchases, products, PurchaseViewFactory())
        for ((option, view) in map) {
            view.bindProduct(option, products)
        }

        // Booleans order false before true, and maxByOrNull keeps the first maximum, so the first
        // primary view is chosen; with no primary view the first entry is chosen, and an empty map
        // leaves nothing selected.
        val selectedId = map.entries.maxByOrNull { it.value.isPrimary }?.value?.id ?: return

        binding.groupPurchases.selectById(selectedId)
    }

    override fun setRulesText(text: String) {
        binding.tvRules.text = text
    }

    override fun onPurchaseCanceled() {
        viewModel.onPurchaseCanceled()
    }

    /**
     * The base handling runs before the view model is told of the purchase.
     */
    override fun onPurchaseSuccess(product: PurchaseOptions?, purchaseData: PurchaseData) {
        super.onPurchaseSuccess(product, purchaseData)
        viewModel.onPurchaseSuccess(purchaseData)
    }

    /**
     * Listener notified when the selected product changes.
     */
    private inner class SelectionChangeListener : (Int) -> Unit {

        /**
         * The position is ignored; any change triggers onSelectionChanged.
         */
        override fun invoke(position: Int) {
            onSelectionChanged()
        }
    }

    /**
     * Custom view factory for the [UnlockC20Fragment]
     */
    private inner class PurchaseViewFactory : () -> PurchaseProductC18View {

        override fun invoke(): PurchaseProductC18View {
            return PurchaseProductC18View(requireContext())
        }
    }

    /**
     * Custom [Observer] listening changes for [UnlockViewModel.paywallScreenLoadingState].
     * Changes visibility for the progress view.
     */
    private class ProgressObserver(
        private val binding: FragmentUnlockC20Binding,
    ) : Observer<Boolean> {

        override fun onChanged(value: Boolean) {
            binding.viewProgress.isVisible = value
        }
    }

    /**
     * Custom [Observer] listening changes for [UnlockViewModel.userProfile].
     * Changes the plan icon and the goal, level and target weight texts.
     */
    private inner class ContentObserver(
        private val binding: FragmentUnlockC20Binding,
        private val fragment: UnlockC20Fragment,
    ) : Observer<UserProfile> {

        override fun onChanged(value: UserProfile) {

            // The icon comes from the injected PlanIcon, not from the profile value.
            binding.imageViewTargetPlan.setImageResource(fragment.iconResources.iconRes)
            // Missing goal or level fall back to the weight-loss and beginner titles.
            binding.textViewTargetPlanTitle.setText(value.goal?.titleRes ?: R.string.goal_weight_loss)
            binding.textViewExperience.setText(value.level?.titleRes ?: R.string.level_beginner_title)
            // The displayed value is the profile's weight text followed by the string resource
            // named by targetWeight.amount.
            binding.tvTargetWeightValue.text = value.getWeightText() + fragment.getString(value.targetWeight.amount)
        }
    }

    /**
     * Custom runnable for the [PulseAnimationContainer], starts the animation.
     */
    private class PulseStarter(
        private val binding: FragmentUnlockC20Binding,
    ) : Runnable {
        override fun run() {
            // The pulse is started with the continue button as its target.
            binding.pulseContainer.start(binding.btnContinue)
        }
    }
}
