package tech.torravel.fitapps_nps

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.torravel.fitapps_core_android.data_store.get
import tech.torravel.fitapps_nps.data.local.prefs.NpsPrefsManager
import tech.torravel.fitapps_nps.domain.interactor.IncreaseActiveDayInteractor
import tech.torravel.fitapps_nps.domain.interactor.NeedToShowNpsInteractor
import tech.torravel.fitapps_nps.domain.model.enum_.NpsActiveDayIncreaseType

/**
 * When the NPS survey appears: active days are counted at most once a day (unless the app says the
 * day counts anyway), the survey shows on the 3rd, 7th, 14th and 30th active day, once that day, and
 * each of those days opens the next survey period.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NpsScheduleTest {

    @Test
    fun surveyShowsOnceOnEachWaveDay() = runBlocking {
        val prefs = NpsPrefsManager(ApplicationProvider.getApplicationContext())
        val increase = IncreaseActiveDayInteractor(prefs)
        val needToShow = NeedToShowNpsInteractor(prefs)

        // Same-day app opens count once; LAST_ACTIVE_DAY counts every time.
        repeat(3) { increase(NpsActiveDayIncreaseType.NONE) }
        assertEquals(1, prefs.countActiveDays.get())
        increase(NpsActiveDayIncreaseType.LAST_ACTIVE_DAY)
        assertEquals(false, needToShow())

        increase(NpsActiveDayIncreaseType.LAST_ACTIVE_DAY) // third active day: a wave day
        assertEquals(3, prefs.countActiveDays.get())
        assertEquals(1, prefs.period.get())
        assertEquals(listOf(true, false), listOf(needToShow(), needToShow()))

        // PERIOD moves to the next period even off a wave day, and a new active day re-arms the survey.
        increase(NpsActiveDayIncreaseType.PERIOD)
        assertEquals(2, prefs.period.get())
        repeat(3) { increase(NpsActiveDayIncreaseType.LAST_ACTIVE_DAY) }
        assertEquals(7, prefs.countActiveDays.get())
        assertEquals(3, prefs.period.get())
        assertEquals(true, needToShow())
    }
}
