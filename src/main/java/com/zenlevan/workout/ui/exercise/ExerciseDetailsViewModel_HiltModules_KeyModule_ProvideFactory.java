/*
 * Exposes the KeyModule boolean entry as a Dagger Factory. Both get and the static provide forward
 * to KeyModule.provide, so every result is true. create returns one shared instance held in a
 * lazily initialised holder class.
 */
package com.zenlevan.workout.ui.exercise;

import dagger.internal.Factory;

public final class ExerciseDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive from provide into the Boolean that the Factory interface requires.
    return provide();
  }

  public static ExerciseDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns the same object on every call; the factory has no fields, so sharing it is enough.
    return ExerciseDetailsViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ExerciseDetailsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE once, on the first access to InstanceHolder, which
   * first happens through create.
   */
  private static final class InstanceHolder {
    static final ExerciseDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ExerciseDetailsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
