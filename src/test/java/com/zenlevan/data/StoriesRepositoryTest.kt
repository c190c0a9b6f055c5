/*
 * Checks StoriesRepository against a fresh in-memory Room database and a StoriesFileManager, under
 * Robolectric with a plain Application. The first load seeds stories for the requested gender.
 * Later loads return that stored set whichever gender asks. clear() lets the next load seed again.
 */
package com.zenlevan.data

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.zenlevan.data.local.db.persistence.PersistenceDatabase
import com.zenlevan.data.repository.StoriesRepository
import com.zenlevan.workout.util.StoriesFileManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StoriesRepositoryTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * JUnit builds a new test instance per test, so every test starts with an empty in-memory
     * database; close() releases it after each test.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, PersistenceDatabase::class.java).build()
    private val repository = StoriesRepository(database, StoriesFileManager(context))

    @After
    fun close() = database.close()

    @Test
    fun storiesAreSeededOncePerGenderUntilCleared() = runBlocking {
        val male = repository.loadStories(forMale = true)
        // Counted by distinct id, the seeded set has six stories.
        assertEquals(6, male.map { it.id }.distinct().size)
        // Seeded stories use gender-specific image URLs and have no local file yet, and
        // isNeedToDownloadImages() then reports true.
        assertTrue(male.all { "male" in it.imageUrl && "female" !in it.imageUrl && it.filePath == null })
        assertTrue(repository.isNeedToDownloadImages())

        // A stored set is kept, whatever gender asks next.
        assertEquals(male, repository.loadStories(forMale = false))

        // After clear() the next load seeds again, this time from the female set.
        repository.clear()
        assertTrue(repository.loadStories(forMale = false).all { "female" in it.imageUrl })
    }
}
