/*
 * Singleton callable whose invoke returns a new WorkoutTypeAdapter on each call;
 * WorkoutTypesFragment hands INSTANCE to h.a to back its adapter property.
 */
package com.zenlevan.ui.workout.type;

import x.q.b.a;
import x.q.c.k;

public final class WorkoutTypeAdapterFactory extends k implements a {
    public static final WorkoutTypeAdapterFactory INSTANCE = new WorkoutTypeAdapterFactory();

    @Override
    public Object invoke() {
        return new WorkoutTypeAdapter();
    }

    public WorkoutTypeAdapterFactory() {
        super(0);
    }
}
