/*
 * Tests UpdateUserFieldInteractor and UserDataRepository against a Room database in memory and a
 * fake UserApiService, with no network. The fake API records each request body and always answers
 * with serverUser, which the repository saves; the test then reads the user back and checks how it
 * is mapped. The environment double only counts weight-cache clears. A second test gives the
 * repository an API that answers with an HTTP 500.
 */
package com.zenlevan.user

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.models.Gender
import com.zenlevan.core.models.Platform
import com.zenlevan.core.models.Units
import com.zenlevan.user.data.UserPrefsManager
import com.zenlevan.user.db.UserDatabase
import com.zenlevan.user.environment.UserModuleEnvironment
import com.zenlevan.user.interactors.UpdateUserFieldInteractor
import com.zenlevan.user.network.UserApiService
import com.zenlevan.user.network.model.UserApiModel
import com.zenlevan.user.repository.UserDataRepository
import java.lang.reflect.Proxy
import java.time.LocalDate
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdateUserFieldTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val database = Room.inMemoryDatabaseBuilder(context, UserDatabase::class.java).build()
    /**
     * Request bodies in the order the fake API got them; the first test reads the last one.
     */
    private val sentBodies = mutableListOf<JsonObject>()
    /**
     * How many times the interactor asked the environment to clear weight stats.
     */
    private var weightCacheCleared = 0

    /** The server answers every update with this user, in metric units as the API stores them. */
    private val serverUser = UserApiModel(
        id = 7, birthday = "1990-05-14 08:30:00", gender = "unknown", units = "imperial",
        weight = 80.0, height = 180.0, fitnessLevel = "advanced", email = "a@b.c", name = "Ann",
        waterGoal = 2000, platform = 3, paymentPlatform = 9, userHasPasswordSet = true,
        hasExtraPurchases = null, isPlanSetup = true, createdAt = null,
    )

    private val api = proxy<UserApiService> { method, args ->
        check(method.name == "updateUserField")
        sentBodies += args[0] as JsonObject
        serverUser
    }

    private val environment = object : UserModuleEnvironment {
        override val debugUserFeaturesFlow = kotlinx.coroutines.flow.emptyFlow<Set<String>>()
        override suspend fun getUserRequiredTasksKeys() = emptyList<String>()
        override suspend fun getUserPlanSettingsAnalyticParams() = emptyMap<String, Any>()
        override suspend fun clearUserLocalData(mode: com.zenlevan.user.model.ClearDataMode) = Unit
        override suspend fun enableDebugSessionLifeTime() = false
        override fun clearWeightStatsCache() { weightCacheCleared++ }
    }

    private val repository = UserDataRepository(api, database, proxy<FCAnalytics> { _, _ -> null }, UserPrefsManager(context))

    @After
    fun close() = database.close()

    @Test
    fun serverAnswerIsStoredAndMappedToTheUsersUnits() = runBlocking {
        val update = UpdateUserFieldInteractor(api, repository, environment)

        update(mapOf("name" to "Ann"))
        // Changing the name leaves the weight cache alone; changing the weight clears it exactly
        // once.
        assertEquals(0, weightCacheCleared)
        update(mapOf("weight" to 80.0))
        assertEquals(1, weightCacheCleared)
        assertEquals("{\"weight\":80.0}", sentBodies.last().toString())

        val user = repository.getCurrentUserFlow().first()!!.toUser()
        assertEquals(7, user.id)
        assertEquals(Units.IMPERIAL, user.units)
        // The stored weight of 80.0 must read as 176.4, within 0.001, once mapped to the user's
        // imperial units.
        assertEquals(176.4, user.weight!!, 0.001)
        assertEquals(LocalDate.of(1990, 5, 14), user.birthday)
        // Unknown keys and ids fall back to the first entry.
        assertEquals(Gender.FEMALE, user.gender)
        assertEquals(Platform.WEB, user.platform)
        assertEquals(Platform.IOS, user.paymentPlatform)
        // The server's null hasExtraPurchases maps to false.
        assertEquals(false, user.hasExtraPurchased)
    }

    @Test
    fun deletingPersonalDataThatTheServerRefusesFails() {
        val refusing = proxy<UserApiService> { _, _ -> Response.error<JsonElement>(500, "{}".toResponseBody()) }
        val repository = UserDataRepository(refusing, database, proxy<FCAnalytics> { _, _ -> null }, UserPrefsManager(context))
        // The refusal must come out of deletePersonalDataRemote as an HttpException that carries
        // the server's 500.
        val error = assertThrows(HttpException::class.java) { runBlocking { repository.deletePersonalDataRemote() } }
        assertEquals(500, error.code())
    }

    /**
     * Builds a java.lang.reflect.Proxy that implements interface T and routes every call to
     * answer, passing an empty array for a call without arguments.
     */
    private inline fun <reified T> proxy(crossinline answer: (java.lang.reflect.Method, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method, args ?: emptyArray())
        } as T
}
