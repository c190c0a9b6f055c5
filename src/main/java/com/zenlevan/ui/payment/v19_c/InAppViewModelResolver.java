/*
 * Function0 that the in-app unlock fragment's Lazy calls: invoke passes the held fragment and the
 * Kotlin class of InAppUnlockViewModel to j0.a.a.c.a.X, with two nulls, and returns the result.
 */
package com.zenlevan.ui.payment.v19_c;

import androidx.fragment.app.Fragment;

import zenlevan.core.presentation.inapp.InAppUnlockViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class InAppViewModelResolver extends Lambda implements Function0 {
   public final Fragment fragment;

   public InAppViewModelResolver(Fragment fragment, p0.a.c.n.a qualifier, Function0 parameters) {
      // super(0) sets the lambda's arity to zero, matching Function0.
      super(0);
      this.fragment = fragment;
   }

   @Override
   public Object invoke() {
      return j0.a.a.c.a.X(this.fragment, Reflection.getOrCreateKotlinClass(InAppUnlockViewModel.class), null, null);
   }
}
