/*
 * Holds no state; invoke builds a new UserWorkoutAdapter on every call, so one shared INSTANCE is
 * enough, and DayPlanFragment passes that instance to its adapter delegate.
 */
package com.zenlevan.ui.plan.day_plan;

import com.zenlevan.ui.plan.UserWorkoutAdapter;

import x.q.b.a;
import x.q.c.k;

public final class UserWorkoutAdapterProvider extends k implements a {
    public static final UserWorkoutAdapterProvider INSTANCE;

    @Override
    public Object invoke() {
        return new UserWorkoutAdapter();
    }

    public UserWorkoutAdapterProvider() {
        super(0);
    }

    static {
        UserWorkoutAdapterProvider instance = new UserWorkoutAdapterProvider();
        INSTANCE = instance;
    }
}
