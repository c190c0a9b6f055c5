/*
 * Tests fasting plans, fast start and stop, fasting states, history totals and the version 2
 * migration. The repositories and interactors run over an in-memory FastingDatabase and the real
 * FastingPreferences. The preferences hold the running fast's start time, the streak and the last
 * completed date, and tearDown clears them. Interactors are composed inline in each test, as the
 * app would wire them. The state ones read the selected plan from the database and the start time
 * from the preferences, then hand both to BuildFastingStateInteractor.
 */
package tech.jalmelio.fitapps_fasting_core

import android.app.Application
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import tech.jalmelio.fitapps_fasting_core.data.local.db.DatabaseMigration
import tech.jalmelio.fitapps_fasting_core.data.local.db.FastingDatabase
import tech.jalmelio.fitapps_fasting_core.data.local.db.entity.FastingPlanEntity
import tech.jalmelio.fitapps_fasting_core.data.local.prefs.FastingPreferences
import tech.jalmelio.fitapps_fasting_core.data.repository.BaseFastingRepository
import tech.jalmelio.fitapps_fasting_core.domain.interactor.BuildFastingStateInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetAllFastingPlansFlowInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingByDayInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingStateInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetFastingDurationForAllTheTimeInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetMaxFastingDurationInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingPlanInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.GetSelectedFastingStateInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.SaveFastingInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.SelectFastingPlanInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.StartFastingInteractor
import tech.jalmelio.fitapps_fasting_core.domain.interactor.StopFastingInteractor
import tech.jalmelio.fitapps_fasting_core.domain.mapper.FastingEntityMapper
import tech.jalmelio.fitapps_fasting_core.domain.mapper.FastingMapper
import tech.jalmelio.fitapps_fasting_core.domain.mapper.FastingPlanMapper
import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingPlan
import tech.jalmelio.fitapps_fasting_core.domain.model.FastingState.FastingStatus
import tech.jalmelio.fitapps_fasting_core.domain.model.PlanLevel
import tech.torravel.fitapps_fasting.data.repository.FastingRepository
import tech.torravel.fitapps_fasting.domain.interactor.InitFastingPlansInteractor
import tech.torravel.fitapps_fasting.domain.mapper.FastingPlanPojoMapper

/** Fasting plan and state rules, run on Room in Robolectric's SQLite and the real preferences. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FastingRulesTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The tests call DAO methods directly on the test thread, which Robolectric runs as the main
     * thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(context, FastingDatabase::class.java).allowMainThreadQueries().build()
    /**
     * An empty anonymous subclass lets the base repository be built straight on the test database.
     */
    private val repository = object : BaseFastingRepository(database) {}
    private val prefs = FastingPreferences(context)

    @After
    fun tearDown() {
        // Clears the stored start time and streak before closing the database.
        prefs.clear()
        database.close()
    }

    @Test
    fun bundledPlansAreSeededOnceAndFollowANewEatingStart() = runBlocking {
        val fastingRepository = FastingRepository(context, database)
        val init = InitFastingPlansInteractor(fastingRepository, FastingPlanPojoMapper(defaultPlanFastingWindow = 16))

        // Called twice on purpose; the row count below must still equal the number of plans in the
        // assets, so the second run adds nothing.
        init()
        init()

        val plans = database.fastingPlanDao().getAllFastingPlans()
        assertEquals(fastingRepository.getFastingPlansFromAssets().size, plans.size)
        assertEquals(plans.size, plans.map { it.id }.toSet().size)
        // The default window of 16 given to the mapper decides the single selected plan.
        assertEquals(listOf(16), plans.filter { it.isSelected }.map { it.fastingWindow })

        // Every plan's eating window is shifted to start at 10:00 and end its eatingWindow hours
        // later, so an 8-hour window ends at 18:00.
        fastingRepository.updateStartTimeForAllFastingPlans(LocalTime.of(10, 0))
        database.fastingPlanDao().getAllFastingPlans().forEach {
            assertEquals(LocalTime.of(10, 0), it.eatingStartTime)
            assertEquals(LocalTime.of(10, 0).plusHours(it.eatingWindow.toLong()), it.eatingEndTime)
        }
    }

    @Test
    fun startAndStopRecordHistoryAndCountTheStreakOncePerDay() = runBlocking {
        database.fastingPlanDao().insert(
            FastingPlanEntity(7, 16, 8, "beginner", LocalTime.of(12, 0), LocalTime.of(20, 0), isSelected = true)
        )
        val getState = GetSelectedFastingStateInteractor(
            GetSelectedFastingPlanInteractor(repository, FastingPlanMapper()), BuildFastingStateInteractor(), prefs,
        )
        // Thirteen hours back keeps this fast above the 12-hour threshold that the streak checks
        // below rely on.
        val start = LocalDateTime.now().minusHours(13)

        // Stores the start time in the preferences, and the state then reports FAST_STARTED for
        // plan 7 with that start.
        StartFastingInteractor(prefs)(start)
        val started = getState()!!
        assertEquals(FastingStatus.FAST_STARTED, started.status)
        assertEquals(7, started.plan.id)
        assertEquals(start, started.fastStartTime)

        val stop = StopFastingInteractor(prefs, repository)
        // Stopping a 13-hour fast clears the stored start, saves a history row of 13 h for plan 7
        // and raises the streak from 0 to 1.
        stop(start, start.plusHours(13), 7)
        assertNull(prefs.getFastStartTime())
        assertNull(getState()!!.fastStartTime)
        val saved = database.fastingDao().getLastFastingHistory()!!
        assertEquals(Duration.ofHours(13).toMillis(), saved.fastDuration)
        assertEquals(7, saved.fastingPlanId)
        assertEquals(1, prefs.getCurrentFastingStreak())

        // A second long fast on the same day and any fast under 12 hours leave the streak alone.
        stop(start, start.plusHours(14), 7)
        // Sets the last completed day to yesterday, so only the fast's 11-hour length keeps it
        // from counting.
        prefs.setLastCompletedFastingDate(LocalDate.now().minusDays(1))
        stop(start, start.plusHours(11), 7)
        // The 14-hour fast came on a day already counted and the 11-hour one is under 12 hours, so
        // the streak stays 1, although all three fasts were saved.
        assertEquals(1, prefs.getCurrentFastingStreak())
        assertEquals(3, database.fastingDao().getFastingsCount())
    }

    @Test
    fun aChosenPlanIsTheOnlySelectedOneAndWithNoneTheDefaultWindowIsSelected() = runBlocking {
        val dao = database.fastingPlanDao()
        // Ids 1 to 3 get fasting windows 16, 18 and 20 and eating windows 8, 6 and 4, and only the
        // 16-hour plan starts out selected.
        listOf(16, 18, 20).forEachIndexed { i, hours ->
            dao.insert(FastingPlanEntity(i + 1, hours, 24 - hours, "beginner", LocalTime.of(12, 0), LocalTime.of(12, 0).plusHours(24L - hours), isSelected = hours == 16))
        }
        // Selecting id 2 must also unselect plan 1, leaving only the 18-hour plan selected.
        SelectFastingPlanInteractor(repository)(2)
        assertEquals(listOf(18), dao.getAllFastingPlans().filter { it.isSelected }.map { it.fastingWindow })

        // Clears every selection to reach the case where no plan is selected.
        dao.update(dao.getAllFastingPlans().map { it.copy(isSelected = false) })
        val plans = GetAllFastingPlansFlowInteractor(repository, FastingPlanMapper())
        val state = GetFastingStateInteractor(plans, prefs, BuildFastingStateInteractor(), repository, defaultPlanFastingWindow = 16)
        // With nothing selected, the state falls back to the plan whose fasting window equals
        // defaultPlanFastingWindow, 16.
        assertEquals(16, state(flowOf(Unit)).first().plan.fastingWindow)
    }

    @Test
    fun statusFollowsTheEatingWindowAndTheFastEnd() = runBlocking {
        val build = BuildFastingStateInteractor()
        val now = LocalTime.now()
        fun plan(eatingStart: LocalTime, eatingEnd: LocalTime) =
            FastingPlan(1, 16, 8, PlanLevel.BEGINNER, eatingStart, eatingEnd, isSelected = true)

        // No fast is running: now lies inside the eating window, so the status is EATING, and with
        // the window two hours ahead it is READY_TO_FAST.
        assertEquals(FastingStatus.EATING, build(plan(now.minusHours(1), now.plusHours(1)), null).status)
        assertEquals(FastingStatus.READY_TO_FAST, build(plan(now.plusHours(2), now.plusHours(3)), null).status)

        val sixteenEight = plan(now.plusHours(2), now.plusHours(3))
        val running = build(sixteenEight, LocalDateTime.now().minusHours(1))
        assertEquals(FastingStatus.FAST_STARTED, running.status)
        // A fast started one hour ago is still running, and its end is the start plus the plan's
        // 16-hour fasting window.
        assertEquals(running.fastStartTime!!.plusHours(16), running.fastEndTime)
        // Started 17 hours ago, the 16-hour fast is past its end, so it counts as completed.
        assertEquals(FastingStatus.FAST_COMPLETED, build(sixteenEight, LocalDateTime.now().minusHours(17)).status)
    }

    @Test
    fun historyIsListedPerDayNewestFirstWithTotals() = runBlocking {
        val save = SaveFastingInteractor(repository, FastingEntityMapper())
        // The fasts end today at 10:00 (14 h) and 12:00 (16 h), and yesterday at 10:00 (18 h).
        val today = LocalDate.now().atTime(10, 0)
        fun fasting(end: LocalDateTime, hours: Long) =
            Fasting(null, end.minusHours(hours), end, Duration.ofHours(hours).toMillis(), 1, "")
        save(fasting(today, 14))
        save(fasting(today.plusHours(2), 16))
        save(fasting(today.minusDays(1), 18))

        val todays = GetFastingByDayInteractor(repository, FastingMapper())(LocalDate.now()).first()
        // Only today's two fasts are listed, with the 12:00 one first.
        assertEquals(listOf(today.plusHours(2), today), todays.map { it.endFastingDate })
        assertEquals(Duration.ofHours(18).toMillis(), GetMaxFastingDurationInteractor(repository)())
        // The maximum is the 18-hour fast, and the total is 14 + 16 + 18 = 48 hours.
        assertEquals(Duration.ofHours(48).toMillis(), GetFastingDurationForAllTheTimeInteractor(repository)())
    }

    @Test
    fun upgradingFromVersion2KeepsEachFastLinkedToAnExistingPlan() {
        // Recreates the version 2 tables by raw SQL, with one plan (id 7) and one fast that refers
        // to it.
        val v2 = object : SupportSQLiteOpenHelper.Callback(2) {
            override fun onCreate(db: SupportSQLiteDatabase) {
                db.execSQL("CREATE TABLE fasting_plan (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fasting_window` INTEGER NOT NULL, `eating_window` INTEGER NOT NULL, `level` TEXT NOT NULL, `eating_start_time` TEXT NOT NULL, `eating_end_time` TEXT NOT NULL, `is_selected` INTEGER NOT NULL)")
                db.execSQL("CREATE TABLE fasting (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `start_fasting_date` INTEGER NOT NULL, `end_fasting_date` INTEGER NOT NULL, `fast_duration` INTEGER NOT NULL, `fasting_plan_id` INTEGER NOT NULL, `emoji` TEXT NOT NULL)")
                db.execSQL("INSERT INTO fasting_plan VALUES (7, 16, 8, 'beginner', '12:00', '20:00', 1)")
                db.execSQL("INSERT INTO fasting VALUES (1, 1000, 1500, 500, 7, '')")
            }

            // Left as a no-op because the migration is run by hand below.
            override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
        }
        // A null name opens the database in memory.
        val db = FrameworkSQLiteOpenHelperFactory()
            .create(SupportSQLiteOpenHelper.Configuration.builder(context).name(null).callback(v2).build()).writableDatabase

        // Runs the only migration that starts at version 2 straight on the version 2 database.
        DatabaseMigration.getMigrations().single { it.startVersion == 2 }.migrate(db)

        db.query("SELECT fasting_plan_id FROM fasting").use { assertEquals(1, it.count) }
        // The fast survives the migration, and foreign_key_check reports no row whose reference is
        // broken.
        db.query("PRAGMA foreign_key_check").use { assertEquals(0, it.count) }
        db.close()
    }
}
