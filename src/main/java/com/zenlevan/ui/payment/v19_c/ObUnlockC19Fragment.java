/*
 * Unlock screen used during onboarding, built on BaseUnlockFragment: it shows the close button
 * only when the purchase options allow it, copies the onboarding progress flag onto a progress
 * view, and starts purchases itself. It uses two view models, each behind a Lazy. UnlockViewModel,
 * from ObUnlockViewModelResolver, supplies the purchase config and starts the purchase.
 * OnboardingViewModel, from ObUnlockStateResolver, supplies the user profile and the progress flag
 * and receives the finished purchase.
 */
package com.zenlevan.ui.payment.v19_c;

import android.os.Bundle;
import android.view.View;

import zenlevan.core.databinding.FragmentUnlockC19Binding;
import zenlevan.core.domain.model.Gender;
import zenlevan.core.domain.model.Product;
import zenlevan.core.domain.model.PurchaseConfig;
import zenlevan.core.domain.model.PurchaseOptions;
import zenlevan.core.domain.model.UserProfile;
import zenlevan.core.presentation.common.payment.BaseUnlockFragment;
import zenlevan.core.presentation.onboarding.OnboardingViewModel;
import zenlevan.core.presentation.onboarding.UnlockViewModel;

import h0.p.b0;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class ObUnlockC19Fragment extends BaseUnlockFragment {
   public static final int DEFAULT_VALUE = 0;
   public final Lazy unlockViewModel$delegate;
   public final Lazy onboardingViewModel$delegate;

   public ObUnlockC19Fragment() {
      // Both delegates share the NONE mode, so neither asks for locking around its first
      // resolution.
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
      this.unlockViewModel$delegate = j0.a.a.c.a.w0(mode, new ObUnlockViewModelResolver(this, null, null));
      this.onboardingViewModel$delegate = j0.a.a.c.a.w0(mode, new ObUnlockStateResolver(this, null, null, null));
   }

   public final OnboardingViewModel getOnboardingViewModel() {
      return (OnboardingViewModel)this.onboardingViewModel$delegate.getValue();
   }

   @Override
   public void Z0() {
   }

   @Override
   public void f0(Bundle savedInstanceState) {
      super.f0(savedInstanceState);
      View closeButton = ((FragmentUnlockC19Binding)this.Y).btnClose;
      // Throws if the binding has no close button, before any visibility is worked out.
      Intrinsics.checkNotNullExpressionValue(closeButton, "binding.btnClose");
      PurchaseOptions options = this.getPurchaseOptions();
      int visibility;
      // Missing options, or options with isCloseButtonVisible false, hide the button (8,
      // View.GONE); only an explicit true shows it (0, View.VISIBLE).
      if(options != null && options.isCloseButtonVisible) {
         visibility = 0;
      } else {
         visibility = 8;
      }

      closeButton.setVisibility(visibility);
      this.getOnboardingViewModel().progress.f(this.Y(), (b0)(new b0() {
         @Override
         public void a(Object value) {
            Boolean isLoading = (Boolean)value;
            View progressView = ((FragmentUnlockC19Binding)ObUnlockC19Fragment.this.Y).viewProgress;
            // True shows the progress view and false removes it from the layout, so the view
            // follows every change to the flag.
            progressView.setVisibility(isLoading.booleanValue() ? 0 : 8);
         }
      }));
   }

   @Override
   public PurchaseConfig getPurchaseConfig() {
      // Unlike the in-app variant, the config is a plain field on UnlockViewModel and is read
      // directly.
      return ((UnlockViewModel)this.unlockViewModel$delegate.getValue()).purchaseConfig;
   }

   @Override
   public void q0() {
      super.q0();
   }

   @Override
   public boolean isMaleUser() {
      // The profile comes from OnboardingViewModel here; a null profile gives a null gender and so
      // false.
      UserProfile profile = (UserProfile)this.getOnboardingViewModel().userProfile.d();
      Gender gender;
      if(profile != null) {
         gender = profile.gender;
      } else {
         gender = null;
      }

      return gender == Gender.MALE;
   }

   @Override
   public void x() {
      // The purchase starts only when both the options and their product are present; otherwise
      // the method does nothing.
      PurchaseOptions options = this.getPurchaseOptions();
      if(options != null) {
         Product product = options.product;
         if(product != null) {
            ((UnlockViewModel)this.unlockViewModel$delegate.getValue()).startPurchase(product);
         }

      }
   }

   @Override
   public void y(r0.a.c.b.c.b_2 item, r0.a.c.b.c.c purchaseData) {
      Intrinsics.checkNotNullParameter(purchaseData, "purchaseData");
      super.y(item, purchaseData);
      // The finished purchase goes to OnboardingViewModel, not to the UnlockViewModel that started
      // it.
      this.getOnboardingViewModel().onPurchased(purchaseData);
   }
}
