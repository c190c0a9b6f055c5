/*
 * Supplies a MediaMapper built only from the stored WorkoutPlayerModule, with no other inputs. The
 * module is set once at create.
 */
package com.zenlevan.di.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import tech.torravel.fitapps_workout_player.domain.mapper.MediaMapper;

public final class WorkoutPlayerModule_ProvideMediaMapperFactory implements Factory<MediaMapper> {
  private final WorkoutPlayerModule module;

  private WorkoutPlayerModule_ProvideMediaMapperFactory(WorkoutPlayerModule module) {
    this.module = module;
  }

  @Override
  public MediaMapper get() {
    // With no providers to read, each get simply calls the module's provide method again.
    return provideMediaMapper(module);
  }

  public static WorkoutPlayerModule_ProvideMediaMapperFactory create(WorkoutPlayerModule module) {
    return new WorkoutPlayerModule_ProvideMediaMapperFactory(module);
  }

  public static MediaMapper provideMediaMapper(WorkoutPlayerModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideMediaMapper());
  }
}
