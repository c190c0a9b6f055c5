/*
 * Checks RateUsInfoInteractor's verdicts directly, with no UI. Each call builds an interactor over
 * real FeedbackPrefsManager preferences and an environment that returns the given sign-up time; a
 * null result means the prompt is not due. The single test depends on its order, because the skip
 * date and the answer are written to the preferences between assertions.
 */
package com.zenlevan.feature.feedback

import com.zenlevan.core.models.RateUsTrigger
import com.zenlevan.feature.feedback.data.FeedbackPrefsManager
import com.zenlevan.feature.feedback.domain.rate_us.interactors.RateUsInfoInteractor
import com.zenlevan.feature.feedback.environment.FeedbackModuleEnvironment
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.torravel.fitapps_core_android.data_store.set

/**
 * When the rate-us prompt is due (RateUsInfoInteractor). RateUsJobTest runs the prompt, Google Play's
 * review (the stand-in of stubs/play), from the app's start.
 */
@RunWith(RobolectricTestRunner::class)
class RateUsRulesTest {

    private val prefs = FeedbackPrefsManager(RuntimeEnvironment.getApplication())

    /**
     * Invokes a new interactor with the trigger; the environment supplies only the token and the
     * sign-up time.
     */
    private fun due(trigger: RateUsTrigger, signedUp: LocalDateTime?) = runBlocking {
        RateUsInfoInteractor(prefs, object : FeedbackModuleEnvironment {
            override val authToken = "token"
            override suspend fun getUserSignUpDateTime() = signedUp
        })(trigger)
    }

    @Test
    fun nextDayWaitsADayAfterSignUpOrTheLastSkipAndAnAnswerEndsIt() {
        val now = LocalDateTime.now()
        // Signed up two hours ago: less than a day has passed, so nothing is due.
        assertNull(due(RateUsTrigger.NEXT_DAY, now.minusHours(2)))
        assertEquals(RateUsTrigger.NEXT_DAY, due(RateUsTrigger.NEXT_DAY, now.minusDays(2))?.trigger)
        runBlocking { prefs.rateUsSkipDate.set(now.minusHours(2)) }
        // A skip two hours ago holds back NEXT_DAY even though the sign-up was two days ago.
        assertNull(due(RateUsTrigger.NEXT_DAY, now.minusDays(2)))
        // COMPLETE_WORKOUT with no sign-up time is still held back by the recent skip.
        assertNull(due(RateUsTrigger.COMPLETE_WORKOUT, null))
        runBlocking { prefs.rateUsSkipDate.set(now.minusDays(2)) }
        assertEquals(RateUsTrigger.COMPLETE_WORKOUT, due(RateUsTrigger.COMPLETE_WORKOUT, null)?.trigger)
        runBlocking { prefs.hasRateUsAnswer.set(true) }
        // Once an answer is stored, no trigger is due, whatever the skip date.
        assertNull(due(RateUsTrigger.COMPLETE_WORKOUT, null))
    }
}
