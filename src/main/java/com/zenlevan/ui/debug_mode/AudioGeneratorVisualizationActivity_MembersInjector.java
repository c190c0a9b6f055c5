/*
 * Supplies AudioGeneratorVisualizationActivity with two audio-generation interactors through
 * Dagger members injection. The two providers are held from create onward. Each injectMembers call
 * takes one value from each provider and routes it through a static setter that writes the
 * activity's field.
 */
package com.zenlevan.ui.debug_mode;

import com.zenlevan.domain.interactors.audio_generation.repetition.GenerateAudioForRepetitionExerciseBaseInteractor;
import com.zenlevan.domain.interactors.audio_generation.time.GenerateAudioForTimeExerciseBaseInteractor;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class AudioGeneratorVisualizationActivity_MembersInjector implements MembersInjector<AudioGeneratorVisualizationActivity> {
  private final Provider<GenerateAudioForRepetitionExerciseBaseInteractor> generateAudioForRepetitionExerciseProvider;

  private final Provider<GenerateAudioForTimeExerciseBaseInteractor> generateAudioForTimeExerciseProvider;

  /**
   * Kept private so callers build it through create, which only forwards the two providers.
   */
  private AudioGeneratorVisualizationActivity_MembersInjector(
      Provider<GenerateAudioForRepetitionExerciseBaseInteractor> generateAudioForRepetitionExerciseProvider,
      Provider<GenerateAudioForTimeExerciseBaseInteractor> generateAudioForTimeExerciseProvider) {
    this.generateAudioForRepetitionExerciseProvider = generateAudioForRepetitionExerciseProvider;
    this.generateAudioForTimeExerciseProvider = generateAudioForTimeExerciseProvider;
  }

  /**
   * The repetition interactor is fetched and set before the time interactor; if the first provider
   * throws, the time field keeps whatever value it had.
   */
  @Override
  public void injectMembers(AudioGeneratorVisualizationActivity instance) {
    injectGenerateAudioForRepetitionExercise(instance, generateAudioForRepetitionExerciseProvider.get());
    injectGenerateAudioForTimeExercise(instance, generateAudioForTimeExerciseProvider.get());
  }

  public static MembersInjector<AudioGeneratorVisualizationActivity> create(
      Provider<GenerateAudioForRepetitionExerciseBaseInteractor> generateAudioForRepetitionExerciseProvider,
      Provider<GenerateAudioForTimeExerciseBaseInteractor> generateAudioForTimeExerciseProvider) {
    return new AudioGeneratorVisualizationActivity_MembersInjector(generateAudioForRepetitionExerciseProvider, generateAudioForTimeExerciseProvider);
  }

  /**
   * Static, so this field can be set without a MembersInjector instance; whatever is passed, null
   * included, is stored as is.
   */
  public static void injectGenerateAudioForRepetitionExercise(
      AudioGeneratorVisualizationActivity instance,
      GenerateAudioForRepetitionExerciseBaseInteractor generateAudioForRepetitionExercise) {
    instance.generateAudioForRepetitionExercise = generateAudioForRepetitionExercise;
  }

  /**
   * Same direct field write as the repetition setter, so the activity field cannot be private.
   */
  public static void injectGenerateAudioForTimeExercise(
      AudioGeneratorVisualizationActivity instance,
      GenerateAudioForTimeExerciseBaseInteractor generateAudioForTimeExercise) {
    instance.generateAudioForTimeExercise = generateAudioForTimeExercise;
  }
}
