/*
 * Zero-argument function object tied to one fragment. Each invoke passes that fragment and the
 * Kotlin class of OnboardingUnlockViewModel to X and returns the result.
 */
package com.zenlevan.ui.payment.v16;

import androidx.fragment.app.Fragment;

import app.core.ui.onboarding.OnboardingUnlockViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ObUnlockV16Fragment$a extends Lambda implements Function0 {
    /**
     * This is the fragment passed to X on every invoke.
     */
    public final Fragment owner;

    public ObUnlockV16Fragment$a(Fragment fragment, p0.a.c.n.a qualifier, Function0 parameters) {
        // super(0) records an arity of zero, which matches Function0.
        super(0);
        this.owner = fragment;
    }

    @Override
    public Object invoke() {
        return j0.a.a.c.a.X(this.owner, Reflection.getOrCreateKotlinClass(OnboardingUnlockViewModel.class), null, null);
    }
}
