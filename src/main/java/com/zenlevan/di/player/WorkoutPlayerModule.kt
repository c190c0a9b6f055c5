/*
 * Dagger module that wires the workout player: a repository built on a database and a file
 * manager, interactors built on that repository, and an FFmpeg video generator built on the file
 * manager and an audio generator. The database, file manager, repository and video generator are
 * singletons, so every interactor shares the same storage and the same generator. The interactors
 * and the media mapper are unscoped, so each injection gets a new instance.
 */
package com.zenlevan.di.player

import android.content.Context
import com.zenlevan.util.audio_generator.PlayerAudioGenerator
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton
import tech.torravel.fitapps_workout_player.data.WorkoutPlayerRepository
import tech.torravel.fitapps_workout_player.data.db.WorkoutPlayerDatabase
import tech.torravel.fitapps_workout_player.data.ffmpeg.AudioGenerator
import tech.torravel.fitapps_workout_player.data.ffmpeg.DefaultFFMpegVideoGenerator
import tech.torravel.fitapps_workout_player.data.ffmpeg.FFMpegVideoGenerator
import tech.torravel.fitapps_workout_player.data.file.WorkoutPlayerFileManager
import tech.torravel.fitapps_workout_player.domain.interactor.ClearMediaCacheInteractor
import tech.torravel.fitapps_workout_player.domain.interactor.ComputeVideoInteractor
import tech.torravel.fitapps_workout_player.domain.interactor.LoadMediaInteractor
import tech.torravel.fitapps_workout_player.domain.mapper.MediaMapper

@Module
class WorkoutPlayerModule {

    @Provides
    fun provideClearMediaCacheInteractor(
        workoutPlayerRepository: WorkoutPlayerRepository
    ): ClearMediaCacheInteractor {
        // The repository passed in is the singleton from provideWorkoutPlayerRepository, so
        // clearing the cache acts on the same storage that the loading interactor reads.
        return ClearMediaCacheInteractor(workoutPlayerRepository)
    }

    @Provides
    fun provideLoadMediaInteractor(
        workoutPlayerRepository: WorkoutPlayerRepository,
        mediaMapper: MediaMapper
    ): LoadMediaInteractor {
        // Gets a fresh MediaMapper on each call, because provideMediaMapper is unscoped.
        return LoadMediaInteractor(workoutPlayerRepository, mediaMapper)
    }

    @Provides
    fun provideComputeVideoInteractor(
        ffMpegVideoManager: FFMpegVideoGenerator
    ): ComputeVideoInteractor {
        // Wraps the shared FFMpegVideoGenerator singleton, so every new interactor drives the same
        // generator.
        return ComputeVideoInteractor(ffMpegVideoManager)
    }

    @Provides
    @Singleton
    fun provideWorkoutPlayerRepository(
        workoutPlayerDatabase: WorkoutPlayerDatabase,
        workoutPlayerFileManager: WorkoutPlayerFileManager
    ): WorkoutPlayerRepository {
        // Being a singleton, this repository holds the one database and file manager for the whole
        // component.
        return WorkoutPlayerRepository(workoutPlayerDatabase, workoutPlayerFileManager)
    }

    @Provides
    @Singleton
    fun provideWorkoutPlayerPersistenceDatabase(
        @ApplicationContext context: Context,
    ): WorkoutPlayerDatabase {
        // The application context keeps the database independent of any activity's lifetime.
        return WorkoutPlayerDatabase.createInstance(context)
    }

    @Provides
    @Singleton
    fun provideWorkoutPlayerFileManager(
        @ApplicationContext context: Context
    ): WorkoutPlayerFileManager {
        return WorkoutPlayerFileManager(context)
    }

    @Provides
    fun provideMediaMapper(): MediaMapper {
        return MediaMapper()
    }

    @Singleton
    @Provides
    fun provideFFMpegVideoManager(
        workoutPlayerFileManager: WorkoutPlayerFileManager,
        audioGenerator: PlayerAudioGenerator
    ): FFMpegVideoGenerator {
        // The explicit cast requires the injected PlayerAudioGenerator to also be an
        // AudioGenerator; the file manager passed here is the same singleton the repository uses.
        return DefaultFFMpegVideoGenerator(workoutPlayerFileManager, audioGenerator as AudioGenerator)
    }
}
