/*
 * Boots the real application under Robolectric, with the test backend started once for the class.
 * It then builds a FastingService and a SplashActivity. It checks that injection fills the
 * service's analyticsTracker and that the activity's ViewModelProvider can create a
 * DebugMenuViewModel.
 */
package com.zenlevan.di

import androidx.lifecycle.ViewModelProvider
import com.zenlevan.TestHost
import com.zenlevan.fasting.service.FastingService
import com.zenlevan.ui.debug_mode.DebugMenuViewModel
import com.zenlevan.ui.splash.SplashActivity
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** ZenleVanApp's hand-written Dagger component creates and injects each kind of entry point. */
@RunWith(RobolectricTestRunner::class)
class HiltBootTest {

    @Test
    fun componentInjectsServiceAndViewModel() {
        val app = RuntimeEnvironment.getApplication()
        TestHost.prepare()

        val service = Robolectric.buildService(FastingService::class.java).create().get()
        assertNotNull(service.analyticsTracker)

        val activity = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        assertNotNull(ViewModelProvider(activity)[DebugMenuViewModel::class.java])
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}
