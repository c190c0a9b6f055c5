/*
 * Runs a cache-first sync. execute reads the local row and asks shouldSync whether the server is
 * needed; if so, it saves the API result in a Room transaction. It always returns a fresh database
 * read. Subclasses supply the fetch and save steps and may override the null-based sync and cache
 * checks.
 */
package com.zenlevan.workout.data.sync

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import com.zenlevan.workout.network.WorkoutApiService
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class BaseSyncRequest<DBModel, ApiModel, DB : RoomDatabase>(
    protected val database: DB,
    protected val workoutApiService: WorkoutApiService
) {

    suspend fun execute(): DBModel? {
        return withContext(Dispatchers.IO) {
            val databaseModelBeforeRequest = fetchFromDb()
            val needToSycnWithServer = shouldSync(databaseModelBeforeRequest)
            if (!needToSycnWithServer) {
                return@withContext fetchFromDb()
            }

            try {
                val apiModel = fetchFromApi()
                // The transaction makes all of saveToDB's writes land together, and the row read
                // before the request is passed so a subclass can use it.
                database.withTransaction {
                    saveToDB(apiModel, databaseModelBeforeRequest)
                }
            } catch (e: UnknownHostException) {
                // Offline: fall back to the cached data if it is usable
                if (!validateCache(databaseModelBeforeRequest)) {
                    // When offline with no usable cache, the network error reaches the caller; any
                    // other exception is not caught here at all.
                    throw e
                }
            }

            // Reread after saving so the caller gets the row as stored rather than the API model.
            fetchFromDb()
        }
    }

    abstract suspend fun fetchFromApi(): ApiModel
    abstract suspend fun fetchFromDb(): DBModel?
    open suspend fun shouldSync(cache: DBModel?): Boolean {
        return cache == null
    }
    open suspend fun validateCache(cache: DBModel?): Boolean {
        return cache != null
    }
    abstract suspend fun saveToDB(apiResponse: ApiModel, oldCache: DBModel?)
}
