package com.zenlevan.feature.feedback

import android.content.Intent
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.model.ReviewErrorCode
import com.zenlevan.TestHost
import com.zenlevan.TestHost.singleton
import com.zenlevan.feature.feedback.data.FeedbackPrefsManager
import com.zenlevan.feature.feedback.domain.rate_us.RateUsHelperImpl
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.splash.SplashActivity
import com.zenlevan.user.data.UserPrefsManager
import java.time.LocalDateTime
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tech.torravel.fitapps_core_android.data_store.set

/** Rate the app, from the app's start; Google Play's review is the stand-in of stubs/play. */
@RunWith(RobolectricTestRunner::class)
class RateUsJobTest {

    /**
     * For a user who signed up two days ago the NEXT_DAY prompt is due (RateUsRulesTest has the rule): once the first
     * resumes' entry actions (internal flow, pedometer) are done, MainActivity launches Play's review flow, which runs to
     * its end, and the app stores the answer, so the prompt does not come again.
     */
    @Test
    fun dueReviewRunsToItsEnd() {
        val app = signedUpTwoDaysAgo()
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val next = TestHost.awaitNextActivity(app)
        assertEquals(MainActivity::class.java.name, next?.component?.className)
        Robolectric.buildActivity(MainActivity::class.java, next).setup()
        awaitReviewAnswer()
    }

    /** Play's review request made as the app starts failed (the phone was offline): the due review still runs to its end. */
    @Test
    fun reviewRequestFailedAtStartIsMadeAgain() {
        val app = signedUpTwoDaysAgo()
        val helper = singleton<RateUsHelperImpl>("rateUsHelperImplProvider")
        val request = helper.javaClass.getDeclaredField("reviewInfoDefinition").apply { isAccessible = true }
        TestHost.awaitUntil("the start's review request") { request.get(helper) }
        request.set(helper, CompletableDeferred<ReviewInfo>().apply { completeExceptionally(ReviewException(ReviewErrorCode.PLAY_STORE_NOT_FOUND)) })
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        Robolectric.buildActivity(MainActivity::class.java, TestHost.awaitNextActivity(app)).setup()
        awaitReviewAnswer()
    }

    /** A user who signed up two days ago (the app stored the time of the sign-up). */
    private fun signedUpTwoDaysAgo() = RuntimeEnvironment.getApplication().also { app ->
        TestHost.prepare()
        TestHost.signUp(app)
        runBlocking { singleton<UserPrefsManager>("userPrefsManagerProvider").userSignUpDateTime.set(LocalDateTime.now().minusDays(2)) }
    }

    private fun awaitReviewAnswer() = TestHost.awaitUntil("the review's answer stored") {
        singleton<FeedbackPrefsManager>("feedbackPrefsManagerProvider").hasRateUsAnswer.getBlocking().takeIf { it }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}
