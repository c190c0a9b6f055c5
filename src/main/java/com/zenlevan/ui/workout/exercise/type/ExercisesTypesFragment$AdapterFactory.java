/*
 * Singleton function of arity 0 that builds a new ExerciseTypeAdapter on each invoke.
 * ExercisesTypesFragment passes it to h.a for its adapter delegate.
 */
package com.zenlevan.ui.workout.exercise.type;

import x.q.b.a;
import x.q.c.k;

public final class ExercisesTypesFragment$AdapterFactory extends k implements a {
  public static final ExercisesTypesFragment$AdapterFactory INSTANCE = new ExercisesTypesFragment$AdapterFactory();

  @Override
  public Object invoke() {
    return new ExerciseTypeAdapter();
  }

  public ExercisesTypesFragment$AdapterFactory() {
    super(0);
  }
}
