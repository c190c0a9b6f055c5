package com.zenlevan.trackers

import android.content.Intent
import androidx.navigation.findNavController
import com.zenlevan.R
import com.zenlevan.TestHost
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.main.bottom_panel.BottomPanelFragment
import com.zenlevan.ui.splash.SplashActivity
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ProbeTest {
    @Test
    fun probe() {
        val app = RuntimeEnvironment.getApplication()
        TestHost.prepare()
        TestHost.signUp(app)
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val next = TestHost.awaitNextActivity(app, 20)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        TestHost.awaitNextActivity(app, 3)
        val nav = main.findNavController(main.navHostId)
        for (t in listOf(BottomPanelFragment.Type.PROGRESS)) {
            try {
                nav.navigate(R.id.action_global_home, BottomPanelFragment.createParams(t))
                TestHost.awaitNextActivity(app, 6)
                println("TAB $t TEXTS: " + TestHost.texts(main.window.decorView))
            } catch (e: Throwable) { println("TAB $t FAILED"); e.printStackTrace() }
        }
        val svc = Robolectric.buildService(com.zenlevan.fasting.service.FastingService::class.java).create().get()
        org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindService(android.content.ComponentName(app, com.zenlevan.fasting.service.FastingService::class.java), svc.onBind(null))
        try {
            nav.navigate(R.id.action_fasting_fragment, com.zenlevan.ui.fasting.FastingFragment.createBundle(shouldShowNewNavigation = true, source = "plan"))
            TestHost.awaitNextActivity(app, 6)
            println("FASTING TEXTS: " + TestHost.texts(main.window.decorView))
            TestHost.click(main.window.decorView, "Start fasting"); TestHost.awaitNextActivity(app, 4)
            println("FASTING2 TEXTS: " + TestHost.texts(main.window.decorView))
        } catch (e: Throwable) { println("FASTING FAILED"); e.printStackTrace() }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}
