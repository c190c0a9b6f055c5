/*
 * Singleton no-argument callable whose invoke builds a new WorkoutAdapter on every call;
 * WorkoutListFragment hands INSTANCE to h.a to back its adapter field.
 */
package com.zenlevan.ui.workout.list;

import x.q.b.a;
import x.q.c.k;

public final class WorkoutAdapterFactory extends k implements a {
    public static final WorkoutAdapterFactory INSTANCE = new WorkoutAdapterFactory();

    @Override
    public Object invoke() {
        return new WorkoutAdapter();
    }

    public WorkoutAdapterFactory() {
        super(0);
    }
}
