/*
 * Singleton function of arity 0 that builds a new ExerciseAdapter on each invoke.
 * ExerciseListFragment passes it to h.a to make its adapter delegate.
 */
package com.zenlevan.ui.workout.exercise.list;

import x.q.b.a;
import x.q.c.k;

public final class ExerciseListFragment$AdapterFactory extends k implements a {
  public static final ExerciseListFragment$AdapterFactory INSTANCE = new ExerciseListFragment$AdapterFactory();

  @Override
  public Object invoke() {
    return new ExerciseAdapter();
  }

  public ExerciseListFragment$AdapterFactory() {
    super(0);
  }
}
