/*
 * Checks which weight card WeightTrackerViewModel shows for today. It runs on a real
 * UserDataRepository over an in-memory Room database seeded with an 80 kg metric user. A connector
 * keeps the first tracked weight and the last log time in two MutableStateFlows, and reflective
 * proxies answer the remaining interfaces by method name. Each call to card builds a fresh view
 * model and reads its card before collection starts. It then waits for the card to change, and can
 * move the last log time and wait for one more change.
 */
package com.zenlevan.weight_tracker.ui

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.zenlevan.TestHost
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.models.Units
import com.zenlevan.user.data.UserPrefsManager
import com.zenlevan.user.db.UserDatabase
import com.zenlevan.user.interactors.GetUserFlowInteractor
import com.zenlevan.user.network.UserApiService
import com.zenlevan.user.network.model.UserApiModel
import com.zenlevan.user.repository.UserDataRepository
import com.zenlevan.weight_tracker.connector.WeightTrackerModuleConnector
import com.zenlevan.weight_tracker.environment.WeightTrackerEnvironment
import com.zenlevan.weight_tracker.ui.card.WeightCardState
import java.lang.reflect.Proxy
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WeightCardRulesTest {

    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * An in-memory Room database that is seeded once per test instance and closed by close() after
     * each test.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, UserDatabase::class.java).build()
    private val today = LocalDate.now()

    /**
     * Builds a JDK dynamic proxy for interface T, where every call returns answer(method.name)
     * whatever its arguments; reified T supplies both the interface and its class loader.
     */
    private inline fun <reified T> proxy(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    /**
     * The API proxy throws with the called method's name, so any network call fails the test; the
     * analytics proxy answers null to everything.
     */
    private val repository = UserDataRepository(
        proxy<UserApiService> { error(it) }, database, proxy<FCAnalytics> { null }, UserPrefsManager(context)
    ).also { repository ->
        // An 80 kg metric user.
        runBlocking {
            // Saved before any view model exists, so weight 80.0 and units "metric" become the
            // current weight and Units.METRIC in every expected card below.
            repository.saveUserToLocalStorage(
                UserApiModel(
                    id = 1, birthday = null, gender = null, units = "metric", weight = 80.0, height = 180.0,
                    fitnessLevel = null, email = null, name = null, waterGoal = 2000, platform = null,
                    paymentPlatform = null, userHasPasswordSet = null, hasExtraPurchases = null,
                    isPlanSetup = true, createdAt = null,
                )
            )
        }
    }

    @After
    fun close() = database.close()

    /**
     * Today's card with an 85 kg first weight stored in kg, once the user arrived; with [thenLogged], the card once the
     * last log moved there (a card equal to the one shown before the user arrived could not be told apart).
     */
    private fun card(target: Double?, lastLogged: LocalDate, thenLogged: LocalDate? = null): WeightCardState {
        // Its setters write into the same flows its getters return, so anything the view model
        // stores is read back and re-emitted.
        val connector = object : WeightTrackerModuleConnector {
            val first = MutableStateFlow<Double?>(85.0)
            val last = MutableStateFlow<LocalDateTime?>(lastLogged.atTime(9, 0))
            override suspend fun clearWeightTrackerData() = Unit
            override suspend fun getFirstTrackedWeight() = first.value
            override fun getFirstTrackedWeightFlow(): Flow<Double?> = first
            override suspend fun setFirstTrackedWeight(value: Double) { first.value = value }
            override fun getLastTrackedWeightTime(): Flow<LocalDateTime?> = last
            override suspend fun setLastTrackedWeightTime(value: LocalDateTime) { last.value = value }
        }
        // Only getTargetWeightPlanSettings yields the case's target; every other environment
        // method answers Unit.
        val environment = proxy<WeightTrackerEnvironment> { name ->
            if (name == "getTargetWeightPlanSettings") target else Unit
        }
        // Passing today pins the day rules to the date the expected cards are built from.
        val vm = WeightTrackerViewModel(
            today, true, GetUserFlowInteractor(repository), connector, environment, proxy<FCAnalytics> { null }
        )
        // Read before anything collects the card (it starts lazily), so a card made at once still shows as a change.
        val initial = vm.weightCardState.value
        // Starts collection in the view model's own scope, which is what makes the card start
        // producing values.
        vm.weightCardState.launchIn(vm.scope)
        // The user arrives from Room on another thread and is handed to the main looper.
        val first = TestHost.awaitUntil("the card with the user's weights") { vm.weightCardState.value.takeIf { it != initial } }
        if (thenLogged == null) return first
        // Moving the log time re-emits from the connector; the wait then requires a card different
        // from first.
        connector.last.value = thenLogged.atTime(9, 0)
        return TestHost.awaitUntil("the card after the new log") { vm.weightCardState.value.takeIf { it != first } }
    }

    @Test
    fun todaysLoggedCardComparesCurrentWithTargetWeight() {
        // Current weight 80 and first weight 85: a target of 70 below 80 gives LoggedLoseWeight,
        // 90 above gives LoggedGainMuscles, and 80 equal gives LoggedMaintainWeight, which carries
        // no first weight.
        assertEquals(WeightCardState.LoggedLoseWeight(80.0, 70.0, 85.0, Units.METRIC), card(target = 70.0, lastLogged = today))
        assertEquals(WeightCardState.LoggedGainMuscles(80.0, 90.0, 85.0, Units.METRIC), card(target = 90.0, lastLogged = today))
        assertEquals(WeightCardState.LoggedMaintainWeight(80.0, 80.0, Units.METRIC), card(target = 80.0, lastLogged = today))
    }

    @Test
    fun aLogOlderThanAWeekGivesTheLongAgoCardWithItsDate() {
        // A log 8 days back gives NotLoggedLongTimeAgo with that date, while moving it to 7 days
        // back gives NotLoggedShortTimeAgo, so exactly seven days still counts as the short case.
        assertEquals(WeightCardState.NotLoggedLongTimeAgo(today.minusDays(8)), card(target = 70.0, lastLogged = today.minusDays(8)))
        assertEquals(WeightCardState.NotLoggedShortTimeAgo(), card(target = 70.0, lastLogged = today.minusDays(8), thenLogged = today.minusDays(7)))
    }
}
