/*
 * Callable that loads billing products for the ids supplied by the activity's testaniaFlow.
 */
package com.zenlevan.ui.onboarding.base.container

internal class LoadProductsAction(private val activity: OnBoardingActivity) : () -> Unit {
    override fun invoke() {
        activity.billingViewModel.loadProducts(activity.testaniaFlow.getProductIds())
    }
}
