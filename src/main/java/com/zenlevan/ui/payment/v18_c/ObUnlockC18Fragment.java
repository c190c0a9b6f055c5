/*
 * Shows the unlock paywall as an onboarding step and splits its work between two lazily created
 * view models. OnboardingViewModel supplies the purchase config and completes the UNLOCK_C_18 step
 * on close. OnboardingUnlockViewModel supplies the user, the loading flag and the purchase
 * handling. Neither view model exists until the initializers set up in the constructor run on
 * first use. f0 sets the close button's visibility from the purchase options and binds each user
 * update and each loading change to the view.
 */
package com.zenlevan.ui.payment.v18_c;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.appcore.billing.data.model.InAppProduct;
import com.appcore.billing.data.model.PurchaseData;
import com.appcore.ui.base.fragment.binding.BindingFragment;
import com.zenlevan.data.model.Gender;
import com.zenlevan.data.model.OnboardingStep;
import com.zenlevan.data.model.PurchaseConfig;
import com.zenlevan.data.model.PurchaseOptions;
import com.zenlevan.data.model.UserProfile;
import com.zenlevan.databinding.FragmentUnlockBinding;
import com.zenlevan.ui.base.payment.BasePaymentFragment;
import com.zenlevan.ui.onboarding.OnboardingUnlockViewModel;
import com.zenlevan.ui.onboarding.OnboardingViewModel;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ObUnlockC18Fragment extends BasePaymentFragment {
    public static final int DEFAULT_FLAGS = 0;
    public final Lazy obUnlockViewModel$delegate;
    public final Lazy unlockViewModel$delegate;

    public final OnboardingUnlockViewModel getObUnlockViewModel() {
        return (OnboardingUnlockViewModel) this.obUnlockViewModel$delegate.getValue();
    }

    @Override
    public void clearFindViewByIdCache() {
    }

    @Override
    public PurchaseConfig getPurchaseConfig() {
        // Reads a plain field of the onboarding view model, not a LiveData value, so it returns
        // whatever that view model holds at call time.
        return ((OnboardingViewModel) this.unlockViewModel$delegate.getValue()).purchaseConfig;
    }

    @Override
    public boolean isMale() {
        // A null profile or a null gender gives false; only MALE gives true.
        UserProfile userProfile = getObUnlockViewModel().user.getValue();
        return (userProfile != null ? userProfile.gender : null) == Gender.MALE;
    }

    /**
     * Closing marks the UNLOCK_C_18 step complete on the onboarding view model instead of acting
     * on the fragment itself.
     */
    @Override
    public void onCloseClicked() {
        ((OnboardingViewModel) this.unlockViewModel$delegate.getValue()).completeStep(OnboardingStep.UNLOCK_C_18);
    }

    @Override
    public void onPurchaseSuccess(InAppProduct product, PurchaseData purchaseData) {
        Intrinsics.checkNotNullParameter(purchaseData, "purchaseData");
        super.onPurchaseSuccess(product, purchaseData);
        // Base handling runs before the onboarding unlock view model records the purchase.
        getObUnlockViewModel().onPurchaseSuccess(purchaseData);
    }

    @Override
    public void f0(Bundle bundle) {
        super.f0(bundle);
        ViewBinding binding = viewBinding;
        Intrinsics.checkNotNull(binding);
        View view = ((FragmentUnlockBinding) binding).btnClose;
        Intrinsics.checkNotNullExpressionValue(view, "binding.btnClose");
        // A null options object counts as not allowed, so the button gets View.GONE (8); otherwise
        // closeVisible true gives View.VISIBLE (0).
        PurchaseOptions purchaseOptions = getPurchaseOptions();
        // The close button is shown only when the purchase options allow it
        view.setVisibility((purchaseOptions == null || !purchaseOptions.closeVisible) ? 8 : 0);
        // Every profile update is bound whatever its premium or unlocked flags; observation ends
        // with the view lifecycle.
        getObUnlockViewModel().user.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                UserProfile userProfile = (UserProfile) o;
                BasePaymentFragment fragment = ObUnlockC18Fragment.this;
                // A null profile fails this check and throws, so the view model must only post
                // non-null users.
                Intrinsics.checkNotNullExpressionValue(userProfile, "user");
                fragment.bindUser(userProfile);
            }
        });
        getObUnlockViewModel().loading.observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean bool = (Boolean) o;
                BindingFragment fragment = ObUnlockC18Fragment.this;
                int flags = ObUnlockC18Fragment.DEFAULT_FLAGS;
                ViewBinding progressBinding = fragment.viewBinding;
                Intrinsics.checkNotNull(progressBinding);
                View progressView = ((FragmentUnlockBinding) progressBinding).viewProgress;
                Intrinsics.checkNotNullExpressionValue(progressView, "binding.viewProgress");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // true shows the progress view (0, VISIBLE) and false removes it (8, GONE); a null
                // value fails the check above.
                progressView.setVisibility(bool.booleanValue() ? 0 : 8);
            }
        });
    }

    /**
     * Both lazies use NONE mode with no locking, so they must only be read from one thread;
     * neither view model is created until its getter first runs.
     */
    public ObUnlockC18Fragment() {
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.unlockViewModel$delegate = j0.a.a.c.a.w0(mode, new OnboardingViewModelInitializer(this, null, null));
        this.obUnlockViewModel$delegate = j0.a.a.c.a.w0(mode, new OnboardingUnlockViewModelInitializer(this, null, null, null));
    }

    @Override
    public void q0() {
        super.q0();
    }

    /**
     * Keeps only the fragment; invoke passes it and the OnboardingViewModel class to X with null
     * extras and ignores the qualifier and parameters given here.
     */
    public static final class OnboardingViewModelInitializer extends Lambda implements Function0 {
        public final Fragment fragment;

        public OnboardingViewModelInitializer(Fragment fragment, p0.a.c.n.a qualifier, Function0 parameters) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return j0.a.a.c.a.X(fragment, Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), null, null);
        }
    }

    /**
     * The qualifier, state bundle and parameters passed in are all ignored; invoke hands only the
     * fragment and the OnboardingUnlockViewModel class to Y, with three null extras.
     */
    public static final class OnboardingUnlockViewModelInitializer extends Lambda implements Function0 {
        public final Fragment fragment;

        public OnboardingUnlockViewModelInitializer(Fragment fragment, p0.a.c.n.a qualifier, Bundle state, Function0 parameters) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return j0.a.a.c.a.Y(fragment, Reflection.getOrCreateKotlinClass(OnboardingUnlockViewModel.class), null, null, null);
        }
    }
}
