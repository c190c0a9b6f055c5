/*
 * Singleton function of arity 1 that takes the clicked ExerciseType, puts its id and name into two
 * key/value pairs and passes them to a.a, then returns l.a. The keys must match the ones
 * ExerciseListFragment reads for the type id and the toolbar title.
 */
package com.zenlevan.ui.workout.exercise.type;

import com.zenlevan.data.model.ExerciseType;

import u.a.b.a.a;

import x.l;
import x.q.b.b;
import x.q.c.k;

public final class ExercisesTypesFragment$ExerciseTypeClickHandler extends k implements b {
  public static final ExercisesTypesFragment$ExerciseTypeClickHandler INSTANCE = new ExercisesTypesFragment$ExerciseTypeClickHandler();

  @Override
  public Object b(Object obj) {
    ExerciseType exerciseType = (ExerciseType) obj;
    int id = exerciseType.id;
    String name = exerciseType.name;
    // Arguments for the exercise list screen of the clicked type
    x.f[] pairs = new x.f[2];
    // The int id is boxed so it can be the pair's value.
    Integer num = id;
    pairs[0] = new x.f<>("arg_exercise_type_id", num);
    pairs[1] = new x.f<>("arg_exercise_type_name", name);
    a.a(pairs);
    return l.a;
  }

  public ExercisesTypesFragment$ExerciseTypeClickHandler() {
    super(1);
  }
}
