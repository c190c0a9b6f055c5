/*
 * Builds a LoadMediaInteractor from a WorkoutPlayerRepository and a MediaMapper, using the stored
 * WorkoutPlayerModule instance. Both inputs come from providers that are read fresh on every get.
 * The MediaMapper type matches what the mapper factory in this package supplies, and the
 * repository type matches the repository factory.
 */
package com.zenlevan.di.player;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import tech.torravel.fitapps_workout_player.data.WorkoutPlayerRepository;
import tech.torravel.fitapps_workout_player.domain.interactor.LoadMediaInteractor;
import tech.torravel.fitapps_workout_player.domain.mapper.MediaMapper;

public final class WorkoutPlayerModule_ProvideLoadMediaInteractorFactory implements Factory<LoadMediaInteractor> {
  private final WorkoutPlayerModule module;

  private final Provider<WorkoutPlayerRepository> workoutPlayerRepositoryProvider;

  private final Provider<MediaMapper> mediaMapperProvider;

  /**
   * Only references are saved here; no provider is called yet.
   */
  private WorkoutPlayerModule_ProvideLoadMediaInteractorFactory(WorkoutPlayerModule module, Provider<WorkoutPlayerRepository> workoutPlayerRepositoryProvider, Provider<MediaMapper> mediaMapperProvider) {
    this.module = module;
    this.workoutPlayerRepositoryProvider = workoutPlayerRepositoryProvider;
    this.mediaMapperProvider = mediaMapperProvider;
  }

  @Override
  public LoadMediaInteractor get() {
    // The repository provider is asked before the mapper provider, following Java's left-to-right
    // evaluation of arguments. If the first throws, the mapper is never fetched.
    return provideLoadMediaInteractor(module, workoutPlayerRepositoryProvider.get(), mediaMapperProvider.get());
  }

  public static WorkoutPlayerModule_ProvideLoadMediaInteractorFactory create(WorkoutPlayerModule module, Provider<WorkoutPlayerRepository> workoutPlayerRepositoryProvider, Provider<MediaMapper> mediaMapperProvider) {
    return new WorkoutPlayerModule_ProvideLoadMediaInteractorFactory(module, workoutPlayerRepositoryProvider, mediaMapperProvider);
  }

  public static LoadMediaInteractor provideLoadMediaInteractor(WorkoutPlayerModule instance, WorkoutPlayerRepository workoutPlayerRepository, MediaMapper mediaMapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null for
    // the interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideLoadMediaInteractor(workoutPlayerRepository, mediaMapper));
  }
}
