package com.zenlevan.ui.workout.exercise.type;

import e.j.a.d.g0.h;

import v.p.l;

import x.q.b.a;
import x.q.c.k;
import x.q.c.w_2;

/**
 * Function of arity 0 that holds an owner, a qualifier and a parameters provider, and on invoke
 * passes them with the ExerciseTypesViewModel class to h.a. ExercisesTypesFragment passes itself
 * as owner and null for the other two.
 */
public final class ExercisesTypesFragment$ViewModelFactory extends k implements a {
  public final l owner;
  public final a0.a.c.k.a qualifier;
  public final a parameters;

  @Override
  public Object invoke() {
    l owner1 = owner;
    a0.a.c.k.a qualifier1 = qualifier;
    a parameters1 = parameters;
    return h.a(owner1, w_2.a(ExerciseTypesViewModel.class), qualifier1, parameters1);
  }

  public ExercisesTypesFragment$ViewModelFactory(l owner, a0.a.c.k.a qualifier, a parameters) {
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
}
