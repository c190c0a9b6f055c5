/*
 * Function0 that the onboarding unlock fragment's first Lazy calls: invoke passes the held
 * fragment and the Kotlin class of UnlockViewModel to j0.a.a.c.a.X, with two nulls, the same call
 * the in-app resolver makes for its own view model.
 */
package com.zenlevan.ui.payment.v19_c;

import androidx.fragment.app.Fragment;

import zenlevan.core.presentation.onboarding.UnlockViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ObUnlockViewModelResolver extends Lambda implements Function0 {
   public final Fragment fragment;

   public ObUnlockViewModelResolver(Fragment fragment, p0.a.c.n.a qualifier, Function0 parameters) {
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      return j0.a.a.c.a.X(this.fragment, Reflection.getOrCreateKotlinClass(UnlockViewModel.class), null, null);
   }
}
