/*
 * Zero-argument function object tied to one fragment. Each invoke passes that fragment and the
 * Kotlin class of OnboardingPurchaseViewModel to Y, with one more null argument than $a passes to
 * X, and returns the result.
 */
package com.zenlevan.ui.payment.v17;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.core.ui.onboarding.OnboardingPurchaseViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ObUnlockV17Fragment$b extends Lambda implements Function0 {
    /**
     * This is the fragment passed to Y on every invoke.
     */
    public final Fragment owner;

    public ObUnlockV17Fragment$b(Fragment fragment, p0.a.c.n.a qualifier, Bundle bundle, Function0 parameters) {
        // super(0) records an arity of zero, which matches Function0.
        super(0);
        this.owner = fragment;
    }

    @Override
    public Object invoke() {
        return j0.a.a.c.a.Y(this.owner, Reflection.getOrCreateKotlinClass(OnboardingPurchaseViewModel.class), null, null, null);
    }
}
