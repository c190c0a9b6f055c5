/*
 * Wraps a receiver as a one-argument function that calls UnlockC31ViewModel.selectProduct, so it
 * can be passed wherever a UiProduct callback is expected.
 */
package com.zenlevan.ui.payment.v31_c

import kotlin.jvm.internal.FunctionReferenceImpl

import tech.torravel.fitapps_billing_ui.domain.UiProduct

internal class UnlockC31ScreenSelectProductReference(
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    UnlockC31ViewModel::class.java,
    "selectProduct",
    "selectProduct(Ltech/torravel/fitapps_billing_ui/domain/UiProduct;)V",
    0,
), Function1<UiProduct, Any?> {

    /**
     * The cast throws ClassCastException if the receiver given to the constructor is not an
     * UnlockC31ViewModel.
     */
    override fun invoke(product: UiProduct) {
        (receiver as UnlockC31ViewModel).selectProduct(product)
    }
}
