/*
 * In-app unlock screen built on BaseUnlockV17Fragment, using an InAppUnlockViewModel that comes
 * from the $a lambda held in a Lazy. The purchase config is read through purchaseConfig.d().
 * Purchases pass through the base class and then to the billing view model. In f0 the close button
 * is hidden and a callback is registered on the user value: a profile with neither a subscription
 * nor a purchase is bound, and any other non-null profile leads to g().
 */
package com.zenlevan.ui.payment.v17;

import android.os.Bundle;
import android.view.View;

import app.core.data.model.PurchaseConfig;
import app.core.data.model.UserProfile;
import app.core.databinding.FragmentUnlockV17Binding;
import app.core.ui.inapp.InAppUnlockViewModel;
import app.core.ui.paywall.v17.BaseUnlockV17Fragment;

import billing.sdk.core.products.model.ProductData;
import billing.sdk.core.products.model.PurchaseData;

import h0.p.b0;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class InAppUnlockV17Fragment extends BaseUnlockV17Fragment {
    public final Lazy viewModel = j0.a.a.c.a.w0(LazyThreadSafetyMode.NONE, new InAppUnlockV17Fragment$a(this, null, null));

    @Override
    public void onDestroyView() {
    }

    @Override
    public void onPaywallDismissed() {
    }

    @Override
    public void q0() {
        super.q0();
    }

    @Override
    public PurchaseConfig getUiState() {
        // This reads purchaseConfig through d(), where the onboarding screen reads it as a plain
        // field.
        return ((InAppUnlockViewModel) this.viewModel.getValue()).purchaseConfig.d();
    }

    @Override
    public void onPurchase(ProductData product, PurchaseData purchaseData) {
        // A null purchaseData fails here, before the base class or the billing view model sees it.
        // product is not checked.
        Intrinsics.checkNotNullParameter(purchaseData, "purchaseData");
        super.onPurchase(product, purchaseData);
        getBillingViewModel().handlePurchase(purchaseData);
    }

    @Override
    public void f0(Bundle bundle) {
        super.f0(bundle);
        h0.c0.a viewBinding = this.binding;
        // checkNotNull throws if binding is still null after super.f0.
        Intrinsics.checkNotNull(viewBinding);
        View btnClose = ((FragmentUnlockV17Binding) viewBinding).btnClose;
        Intrinsics.checkNotNullExpressionValue(btnClose, "binding.btnClose");
        // The close button is always GONE on this screen, whatever the purchase options say.
        btnClose.setVisibility(8);
        ((InAppUnlockViewModel) this.viewModel.getValue()).user.f(Y(), new b0() {
            @Override
            public void a(Object o) {
                UserProfile user = (UserProfile) o;
                // A null user is ignored, so neither branch below runs for it.
                if (user != null) {
                    // Users who already have access leave the paywall
                    if (!user.isSubscribed && !user.isPurchased) {
                        InAppUnlockV17Fragment.this.bindUser(user);
                    } else {
                        h0.i.b.d.q(InAppUnlockV17Fragment.this).g();
                    }
                }
            }
        });
    }
}
