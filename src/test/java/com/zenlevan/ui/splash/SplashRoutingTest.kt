package com.zenlevan.ui.splash

import android.content.Intent
import androidx.work.Configuration
import com.zenlevan.TestHost
import com.zenlevan.ZenleVanApp
import com.zenlevan.ui.onboarding.start.StartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The cold start: the manifest's Application boots with its Hilt component and the launcher routes a new install. */
@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {

    @Test
    fun coldStartWithoutTokenOpensStart() {
        val app = RuntimeEnvironment.getApplication() as ZenleVanApp
        TestHost.prepare()
        // Injected by the component in onCreate: WorkManager gets the Hilt worker factory through it.
        assertNotNull((app as Configuration.Provider).workManagerConfiguration.workerFactory)

        val launcher = app.packageManager.resolveActivity(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0
        )!!.activityInfo.name
        assertEquals(SplashActivity::class.java.name, launcher)

        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val next = TestHost.awaitNextActivity(app)
        assertEquals(StartActivity::class.java.name, next?.component?.className)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}
