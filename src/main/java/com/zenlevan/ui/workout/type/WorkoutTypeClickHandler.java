/*
 * Single-argument callback that WorkoutTypesFragment installs as the adapter's onItemClick. Given
 * a WorkoutType, it checks the value, the companion and the name for null. It then pairs the id
 * and name under the same keys that WorkoutListFragment reads, passes the pairs to a.a, and
 * returns l.a.
 */
package com.zenlevan.ui.workout.type;

import com.zenlevan.data.model.WorkoutType;
import com.zenlevan.ui.workout.list.WorkoutListFragment;

import u.a.b.a.a;

import x.f;
import x.l;
import x.q.b.b;
import x.q.c.j;
import x.q.c.k;

public final class WorkoutTypeClickHandler extends k implements b {
    public static final WorkoutTypeClickHandler INSTANCE = new WorkoutTypeClickHandler();

    @Override
    public Object b(Object value) {
        WorkoutType workoutType = (WorkoutType) value;
        // A null item, companion or name ends in throw null, which raises a NullPointerException
        // before any pair is built.
        if (workoutType == null) {
            j.a("it");
            throw null;
        }
        WorkoutListFragment.Companion companion = WorkoutListFragment.Companion;
        int workoutTypeId = workoutType.id;
        String workoutTypeName = workoutType.name;
        if (companion == null) {
            throw null;
        }
        if (workoutTypeName == null) {
            j.a("workoutTypeName");
            throw null;
        }
        // Arguments for the workout list; the resulting bundle is not used
        f[] pairs = new f[2];
        Integer id = workoutTypeId;
        pairs[0] = new f<>("arg_workout_type_id", id);
        pairs[1] = new f<>("arg_workout_type_name", workoutTypeName);
        a.a(pairs);
        return l.a;
    }

    public WorkoutTypeClickHandler() {
        super(1);
    }
}
