/*
 * Function0 that the onboarding unlock fragment's second Lazy calls: invoke passes the held
 * fragment and the Kotlin class of OnboardingViewModel to j0.a.a.c.a.Y, with three nulls, and
 * returns the result, which the fragment casts to OnboardingViewModel.
 */
package com.zenlevan.ui.payment.v19_c;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import zenlevan.core.presentation.onboarding.OnboardingViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ObUnlockStateResolver extends Lambda implements Function0 {
   public final Fragment fragment;

   public ObUnlockStateResolver(Fragment fragment, p0.a.c.n.a qualifier, Bundle state, Function0 parameters) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      return j0.a.a.c.a.Y(this.fragment, Reflection.getOrCreateKotlinClass(OnboardingViewModel.class), null, null, null);
   }
}
