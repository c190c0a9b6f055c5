/*
 * Shows a paywall screen: a video player, a target-weight line, rules text and a radio-style group
 * of product rows built from billing product details. The view model supplies the close policy,
 * progress, user data, purchase config and options. Selecting a row maps the group's selected view
 * id back to a product id through toViewId. Rendering preselects one row, and a finished purchase
 * goes through the base class before reaching the view model.
 */
package com.zenlevan.ui.payment.v21_c

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.zenlevan.billing.model.ProductDetails
import com.zenlevan.billing.model.PurchaseData
import com.zenlevan.databinding.FragmentUnlockC21Binding
import com.zenlevan.extensions.dp
import com.zenlevan.extensions.fadeIn
import com.zenlevan.extensions.toViewId
import com.zenlevan.extensions.updateMargin
import com.zenlevan.presentation.billing.base.BaseFragment
import com.zenlevan.presentation.billing.base.player.PlaybackConfig
import com.zenlevan.presentation.billing.viewmodel.UnlockViewModel
import com.zenlevan.presentation.billing.widget.ProductView
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs

class UnlockC21Fragment : BaseFragment<FragmentUnlockC21Binding>() {
    override fun createBinding(container: ViewGroup?): FragmentUnlockC21Binding {
        // The binding's static inflate method is looked up by its name
        return FragmentUnlockC21Binding::class.java.getMethod(
            "b",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(null, layoutInflater, container, false) as FragmentUnlockC21Binding
    }

    override fun onInsetsChanged(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // Only the top margin is reset; the bottom inset is handled below, and the left and right
        // insets are not applied.
        binding.btnClose.updateMargin(top = 0)

        binding.layoutTerms.run {
            // Keeps the terms block's own left, top and right padding but replaces its bottom
            // padding with the bottom inset, so the terms sit above the system bar.
            setPadding(paddingLeft, paddingTop, paddingRight, bottom)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.run {
            btnClose.isVisible = unlockViewModel().isClosable()

            // Each selection change first resets the purchase state, then calls selectProduct only
            // when a product id maps to the selected id; otherwise nothing is selected.
            groupPurchases.setOnSelectedChangeListener { selectedId ->
                resetPurchaseState()
                productIds().find { it.toViewId() == selectedId }?.let { selectProduct(it) }
            }

            btnClose.setOnClickListener(closeListener)
            btnPurchase.setOnClickListener(purchaseListener)

            setupPlayer(playerView, dataSourceLazy)

            unlockViewModel().progress().observe(viewLifecycleOwner) { viewProgress.isVisible = it }
            unlockViewModel().user().observe(viewLifecycleOwner) {
                // A null target weight hides the line entirely (GONE, so it takes no space)
                // instead of showing empty text.
                if (it.targetWeight == null) {
                    binding.tvTargetWeight.visibility = View.GONE
                } else {
                    binding.tvTargetWeight.visibility = View.VISIBLE
                    binding.tvTargetWeight.text = formatTargetWeight(it)
                }
            }
        }
    }

    /**
     * Back presses are consumed with no action.
     */
    override fun onBack() = Unit

    private val billingViewModel by lazy {
        get<UnlockViewModel> { parametersOf(this@UnlockC21Fragment) }
    }

    /**
     * The parameters are evaluated on first access, so the player source and video URL are
     * whatever the view model returns at that moment.
     */
    private val dataSourceLazy by inject<PlaybackConfig>(mode = LazyThreadSafetyMode.NONE) {
        parametersOf(unlockViewModel().playerSource(), currentOptions()?.videoUrl)
    }

    override fun currentConfig() = unlockViewModel().purchaseConfig()

    override fun currentOptions() = unlockViewModel().purchaseOptions()

    override fun onDestroyView() {


        super.onDestroyView()
    }

    override fun refreshData() {
        unlockViewModel().refresh()
    }

    override fun renderPurchases(products: List<ProductDetails>) {
        binding.llContent.fadeIn()
        binding.groupPurchases.run {
            removeAllViews()
            // The LinkedHashMap keeps rows in buildDetails order, which is also the order the
            // views are added to the group.
            val existingPurchases = buildDetails(products).associateWithTo(LinkedHashMap<ProductDetails, ProductView>()) { product ->
                ProductView(requireContext()).also {
                    it.id = abs(product.productId.hashCode())
                    it.layoutParams = ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        topMargin = 4.dp
                        bottomMargin = 4.dp
                    }
                    addView(it)
                }
            }

            for ((purchase, view) in existingPurchases) {
                view.bind(purchase, products)
            }

            // Boolean ordering puts true above false, so maxByOrNull picks the first highlighted
            // row; with none highlighted it picks the first row, and with no products nothing is
            // selected.
            existingPurchases.maxByOrNull { (_, view) -> view.highlighted }?.value?.isSelected = true

            resetPurchaseState()
        }
    }

    override fun findSelectedProduct(products: List<String>?): String? {
        // Returns null when the list is null or when no entry maps to the group's selected id.
        return products?.find { it.toViewId() == binding.groupPurchases.selectedId }
    }

    override fun renderRules(text: String) {
        binding.tvRules.text = text
    }

    override fun unlockViewModel(): UnlockViewModel = billingViewModel

    override fun onPurchaseSelected(
        productDetails: ProductDetails?,
        purchaseData: PurchaseData
    ) {
        super.onPurchaseSelected(productDetails, purchaseData)

        // The view model is told about the purchase only after the base class has handled the
        // selection.
        unlockViewModel().onPurchased(purchaseData)
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
