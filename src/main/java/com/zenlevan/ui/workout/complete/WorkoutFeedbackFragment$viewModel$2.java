/*
 * Deferred, argument-free function that keeps an owner, a qualifier and a parameter supplier, and
 * on invoke hands them with the WorkoutFeedbackViewModel class to h.a, returning the result;
 * WorkoutFeedbackFragment wraps it in a Lazy so the view model is obtained only on first use.
 */
package com.zenlevan.ui.workout.complete;

import e.j.a.d.g0.h;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import v.p.l;

public final class WorkoutFeedbackFragment$viewModel$2 extends Lambda implements Function0 {
  public final l owner;
  public final a0.a.c.k.a qualifier;
  public final Function0 parameters;

  @Override
  public Object invoke() {
    l viewModelOwner = owner;
    a0.a.c.k.a viewModelQualifier = qualifier;
    Function0 viewModelParameters = parameters;
    return h.a(viewModelOwner, Reflection.a(WorkoutFeedbackViewModel.class), viewModelQualifier, viewModelParameters);
  }

  public WorkoutFeedbackFragment$viewModel$2(l owner, a0.a.c.k.a qualifier, Function0 parameters) {
    super(0);
    this.owner = owner;
    this.qualifier = qualifier;
    this.parameters = parameters;
  }
}
