/*
 * A stateless lambda that creates a new DayDataAdapter on each invocation; PlanFragment passes its
 * shared INSTANCE to h.a to build dayDataAdapterDelegate.
 */
package com.zenlevan.ui.plan;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlanFragment$DayDataAdapterInitializer extends Lambda implements Function0 {
    public static final PlanFragment$DayDataAdapterInitializer INSTANCE = new PlanFragment$DayDataAdapterInitializer();

    @Override
    public Object invoke() {
        return new DayDataAdapter();
    }

    public PlanFragment$DayDataAdapterInitializer() {
        super(0);
    }
}
