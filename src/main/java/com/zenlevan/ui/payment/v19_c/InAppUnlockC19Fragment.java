/*
 * Unlock screen used in the in-app flow, built on BaseUnlockFragment: it always hides the close
 * button and reads the purchase config and user profile from an InAppUnlockViewModel held behind a
 * Kotlin Lazy. The callback given to userProfile.f reacts to each profile it receives. After a
 * purchase, the base handling runs first and then the purchase data is passed to m().e.
 */
package com.zenlevan.ui.payment.v19_c;

import android.os.Bundle;

import zenlevan.core.databinding.FragmentUnlockC19Binding;
import zenlevan.core.domain.model.Gender;
import zenlevan.core.domain.model.PurchaseConfig;
import zenlevan.core.domain.model.UserProfile;
import zenlevan.core.presentation.common.payment.BaseUnlockFragment;
import zenlevan.core.presentation.inapp.InAppUnlockViewModel;

import h0.p.b0;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class InAppUnlockC19Fragment extends BaseUnlockFragment {
   public final Lazy unlockViewModel$delegate;

   public InAppUnlockC19Fragment() {
      // The resolver is handed over with LazyThreadSafetyMode.NONE, which asks for no locking
      // around the first resolution of the view model.
      this.unlockViewModel$delegate = j0.a.a.c.a.w0(LazyThreadSafetyMode.NONE, new InAppViewModelResolver(this, null, null));
   }

   public final InAppUnlockViewModel getUnlockViewModel() {
      return (InAppUnlockViewModel)this.unlockViewModel$delegate.getValue();
   }

   @Override
   public void Z0() {
   }

   @Override
   public void f0(Bundle savedInstanceState) {
      super.f0(savedInstanceState);
      ((FragmentUnlockC19Binding)this.Y).btnClose.setVisibility(8);
      this.getUnlockViewModel().userProfile.f(this.Y(), (b0)(new b0() {
         @Override
         public void a(Object value) {
            UserProfile profile = (UserProfile)value;
            // Leave the screen as soon as the user already has access.
            if(profile != null && (profile.isPremium || profile.isUnlocked)) {
               h0.i.b.d.q(InAppUnlockC19Fragment.this).g();
            }
         }
      }));
   }

   @Override
   public PurchaseConfig getPurchaseConfig() {
      // The cast has no null check, so whatever purchaseConfig.d() yields, null included, goes
      // straight to the base class.
      return (PurchaseConfig)this.getUnlockViewModel().purchaseConfig.d();
   }

   @Override
   public void q0() {
      super.q0();
   }

   @Override
   public boolean isMaleUser() {
      UserProfile profile = (UserProfile)this.getUnlockViewModel().userProfile.d();
      Gender gender;
      // A missing profile maps to a null gender, so the method answers false instead of throwing;
      // only Gender.MALE gives true.
      if(profile != null) {
         gender = profile.gender;
      } else {
         gender = null;
      }

      return gender == Gender.MALE;
   }

   /**
    * No action here; unlike the onboarding variant, this screen does not start a purchase itself.
    */
   @Override
   public void x() {
   }

   @Override
   public void y(r0.a.c.b.c.b_2 item, r0.a.c.b.c.c purchaseData) {
      // Null purchaseData fails at once with the Kotlin null-parameter exception, before any base
      // handling runs.
      Intrinsics.checkNotNullParameter(purchaseData, "purchaseData");
      super.y(item, purchaseData);
      this.m().e(purchaseData);
   }
}
