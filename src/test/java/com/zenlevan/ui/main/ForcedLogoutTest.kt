package com.zenlevan.ui.main

import android.content.Intent
import android.view.View
import com.zenlevan.R
import com.zenlevan.TestHost
import com.zenlevan.ui.onboarding.start.StartActivity
import com.zenlevan.ui.splash.SplashActivity
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The server no longer accepts the user's token (HTTP 403): MainActivity logs out to StartActivity. */
@RunWith(RobolectricTestRunner::class)
class ForcedLogoutTest {

    @Test
    fun forbiddenTokenLogsOut() {
        val app = RuntimeEnvironment.getApplication()
        TestHost.prepare()
        TestHost.signUp(app)
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, TestHost.awaitNextActivity(app)).setup()
        TestHost.awaitUntil("the bottom panel") { main.get().findViewById<View>(R.id.bottom_navigation)?.takeIf { it.isShown } }

        // The server ends the session; then a notification opens the app, which syncs the user's features.
        val end = URL(System.getProperty("zenlevan.server") + "test-only/end-sessions").openConnection() as HttpURLConnection
        end.requestMethod = "POST"
        assertEquals(200, end.responseCode)
        main.newIntent(MainActivity.createHomeIntent(app).putExtra(MainActivity.NOTIFICATION_ID, 7))

        assertEquals(StartActivity::class.java.name, TestHost.awaitNextActivity(app)?.component?.className)
        // The local user is gone: a new start goes to StartActivity.
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        assertEquals(StartActivity::class.java.name, TestHost.awaitNextActivity(app)?.component?.className)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}
