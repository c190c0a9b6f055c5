/*
 * Shows the unlock paywall outside onboarding, backed by an InAppUnlockViewModel that
 * InAppUnlockViewModelInitializer creates on the first getViewModel call. The purchase config and
 * the gender check read the view model's current values rather than waiting for new ones. f0 hides
 * the close button and starts observing the user. A successful purchase runs the base handling and
 * then passes the purchase data to the purchase view model.
 */
package com.zenlevan.ui.payment.v18_c;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.appcore.billing.data.model.InAppProduct;
import com.appcore.billing.data.model.PurchaseData;
import com.zenlevan.data.model.Gender;
import com.zenlevan.data.model.PurchaseConfig;
import com.zenlevan.data.model.UserProfile;
import com.zenlevan.databinding.FragmentUnlockBinding;
import com.zenlevan.ui.base.payment.BasePaymentFragment;
import com.zenlevan.ui.inapp.InAppUnlockViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class InAppUnlockC18Fragment extends BasePaymentFragment {
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the view model must only be fetched from one
     * thread; the initializer runs once, on the first getValue.
     */
    public final Lazy viewModel$delegate = j0.a.a.c.a.w0(LazyThreadSafetyMode.NONE, new InAppUnlockViewModelInitializer(this, null, null));

    public final InAppUnlockViewModel getViewModel() {
        return (InAppUnlockViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public void clearFindViewByIdCache() {
    }

    @Override
    public PurchaseConfig getPurchaseConfig() {
        return getViewModel().purchaseConfig.getValue();
    }

    @Override
    public boolean isMale() {
        UserProfile userProfile = getViewModel().user.getValue();
        // A missing profile and a missing gender both give false, so only an explicit MALE gives
        // true.
        return (userProfile != null ? userProfile.gender : null) == Gender.MALE;
    }

    @Override
    public void onCloseClicked() {
    }

    @Override
    public void onPurchaseSuccess(InAppProduct product, PurchaseData purchaseData) {
        Intrinsics.checkNotNullParameter(purchaseData, "purchaseData");
        super.onPurchaseSuccess(product, purchaseData);
        // Base handling runs first, then the purchase view model receives the same purchase data.
        getPurchaseViewModel().onPurchaseSuccess(purchaseData);
    }

    @Override
    public void f0(Bundle bundle) {
        super.f0(bundle);
        ViewBinding binding = viewBinding;
        Intrinsics.checkNotNull(binding);
        View view = ((FragmentUnlockBinding) binding).btnClose;
        Intrinsics.checkNotNullExpressionValue(view, "binding.btnClose");
        // 8 is View.GONE, so the close button is never shown on this screen, which fits the empty
        // onCloseClicked.
        view.setVisibility(8);
        // Observing with the view lifecycle owner stops updates once the view is destroyed; a null
        // profile is skipped and changes nothing.
        getViewModel().user.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                UserProfile userProfile = (UserProfile) o;
                if (userProfile != null) {
                    // Users who already have access leave this screen
                    if (!userProfile.premium && !userProfile.unlocked) {
                        InAppUnlockC18Fragment.this.bindUser(userProfile);
                    } else {
                        h0.i.b.d.q(InAppUnlockC18Fragment.this).g();
                    }
                }
            }
        });
    }

    @Override
    public void q0() {
        super.q0();
    }

    public static final class InAppUnlockViewModelInitializer extends Lambda implements Function0 {
        public final Fragment fragment;

        /**
         * Only the fragment is kept and the qualifier and parameters are dropped, so invoke always
         * passes this fragment and the InAppUnlockViewModel class to X with null extras.
         */
        public InAppUnlockViewModelInitializer(Fragment fragment, p0.a.c.n.a qualifier, Function0 parameters) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return j0.a.a.c.a.X(fragment, Reflection.getOrCreateKotlinClass(InAppUnlockViewModel.class), null, null);
        }
    }
}
