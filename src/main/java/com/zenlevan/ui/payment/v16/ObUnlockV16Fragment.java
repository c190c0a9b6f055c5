/*
 * Onboarding unlock screen built on BaseUnlockV16Fragment and backed by two view models held in
 * Lazy fields. OnboardingUnlockViewModel supplies the purchase config and is told when the paywall
 * is dismissed. OnboardingPurchaseViewModel receives purchases and exposes the user and progress
 * values. In f0 the base setup runs first, the close button's visibility is then set from the
 * purchase options, and two callbacks are registered: one binds each user and the other toggles
 * the progress view.
 */
package com.zenlevan.ui.payment.v16;

import android.os.Bundle;
import android.view.View;

import app.core.data.model.PaywallType;
import app.core.data.model.PurchaseConfig;
import app.core.data.model.PurchaseOptions;
import app.core.data.model.UserProfile;
import app.core.databinding.FragmentUnlockV16Binding;
import app.core.ui.onboarding.OnboardingPurchaseViewModel;
import app.core.ui.onboarding.OnboardingUnlockViewModel;
import app.core.ui.paywall.v16.BaseUnlockV16Fragment;

import billing.sdk.core.products.model.ProductData;
import billing.sdk.core.products.model.PurchaseData;

import h0.p.b0;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class ObUnlockV16Fragment extends BaseUnlockV16Fragment {
    public static final int DEFAULT_VALUE = 0;
    public final Lazy purchaseViewModel;
    public final Lazy unlockViewModel;

    public ObUnlockV16Fragment() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // $a produces the unlock view model and $b the purchase view model. The casts in
        // getUiState, onPaywallDismissed and getPurchaseViewModel depend on that pairing.
        this.unlockViewModel = j0.a.a.c.a.w0(mode, new ObUnlockV16Fragment$a(this, null, null));
        this.purchaseViewModel = j0.a.a.c.a.w0(mode, new ObUnlockV16Fragment$b(this, null, null, null));
    }

    /**
     * Defers to the base class's onDestroyView for this screen.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void q0() {
        super.q0();
    }

    public final OnboardingPurchaseViewModel getPurchaseViewModel() {
        // Each call reads the same Lazy, so every caller shares one purchase view model instance.
        return (OnboardingPurchaseViewModel) this.purchaseViewModel.getValue();
    }

    @Override
    public PurchaseConfig getUiState() {
        // This is returned as a plain field, where the in-app screen reads purchaseConfig through
        // d().
        return ((OnboardingUnlockViewModel) this.unlockViewModel.getValue()).purchaseConfig;
    }

    /**
     * The dismissal is reported to the unlock view model, tagged PaywallType.UNLOCK_16.
     */
    @Override
    public void onPaywallDismissed() {
        ((OnboardingUnlockViewModel) this.unlockViewModel.getValue()).onPaywallDismissed(PaywallType.UNLOCK_16);
    }

    @Override
    public void onPurchase(ProductData product, PurchaseData purchaseData) {
        Intrinsics.checkNotNullParameter(purchaseData, "purchaseData");
        // The base class handles the purchase first, and only then does the purchase view model
        // get it.
        super.onPurchase(product, purchaseData);
        getPurchaseViewModel().handlePurchase(purchaseData);
    }

    @Override
    public void f0(Bundle bundle) {
        super.f0(bundle);
        h0.c0.a viewBinding = this.binding;
        Intrinsics.checkNotNull(viewBinding);
        View btnClose = ((FragmentUnlockV16Binding) viewBinding).btnClose;
        Intrinsics.checkNotNullExpressionValue(btnClose, "binding.btnClose");
        PurchaseOptions options = getPurchaseOptions();
        // Null options or a false showCloseButton give GONE. The button is VISIBLE only when
        // options exist and the flag is true.
        btnClose.setVisibility(options == null || !options.showCloseButton ? 8 : 0);
        getPurchaseViewModel().user.f(Y(), new b0() {
            @Override
            public void a(Object o) {
                UserProfile user = (UserProfile) o;
                // A null user is not skipped here: the check throws. Every non-null user is bound,
                // whatever its subscription state.
                Intrinsics.checkNotNullExpressionValue(user, "user");
                ObUnlockV16Fragment.this.bindUser(user);
            }
        });
        getPurchaseViewModel().progress.f(Y(), new b0() {
            @Override
            public void a(Object o) {
                Boolean isLoading = (Boolean) o;
                // The binding is read when the callback runs, not when it was registered.
                // checkNotNull throws if the binding is null at that moment.
                h0.c0.a currentBinding = ObUnlockV16Fragment.this.binding;
                Intrinsics.checkNotNull(currentBinding);
                View viewProgress = ((FragmentUnlockV16Binding) currentBinding).viewProgress;
                Intrinsics.checkNotNullExpressionValue(viewProgress, "binding.viewProgress");
                Intrinsics.checkNotNullExpressionValue(isLoading, "it");
                // true shows the progress view and false sets it to GONE. A null value has already
                // failed the check above.
                viewProgress.setVisibility(isLoading.booleanValue() ? 0 : 8);
            }
        });
    }
}
