package com.zenlevan.domain.analytics

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_FOREGROUND
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED
import android.net.NetworkCapabilities.NET_CAPABILITY_NOT_VPN
import android.net.NetworkCapabilities.NET_CAPABILITY_TRUSTED
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.zenlevan.TestHost
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Jobs 53–56: analytics, attribution, remote config and the app-update check, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsConfigJobsTest {

    private val app = RuntimeEnvironment.getApplication()

    private fun startSignedIn() {
        TestHost.prepare()
        TestHost.signUp(app)
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        assertEquals(MainActivity::class.java.name, TestHost.awaitNextActivity(app, 20)?.component?.className)
    }

    @Test
    fun failedAnalyticsUploadIsFlushedByTheWorker() {
        // The app runs in its default process, named after the package as on a device (Robolectric leaves the
        // manifest's process name unset, and WorkManager then runs nothing in-process).
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        startSignedIn()
        val work = WorkManager.getInstance(app)
        val info = TestHost.awaitUntil(30, "the pending events flush") {
            online()
            work.getWorkInfosForUniqueWork(PendingEventsFlushScheduler.WORK_NAME).get().firstOrNull()?.takeIf { it.state.isFinished }
        }
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
    }

    /** The device's network comes up (Robolectric calls no network callbacks by itself): WorkManager's network constraint is met. */
    private fun online() {
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        listOf(
            NET_CAPABILITY_INTERNET, NET_CAPABILITY_VALIDATED, NET_CAPABILITY_NOT_RESTRICTED, NET_CAPABILITY_TRUSTED,
            NET_CAPABILITY_NOT_VPN, NET_CAPABILITY_NOT_SUSPENDED, NET_CAPABILITY_NOT_ROAMING, NET_CAPABILITY_FOREGROUND,
            NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED, NetworkCapabilities.NET_CAPABILITY_NOT_CONGESTED,
        ).forEach { shadowOf(capabilities).addCapability(it) }
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        shadowOf(connectivity).networkCallbacks.forEach {
            it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities)
            it.onBlockedStatusChanged(connectivity.activeNetwork!!, false)
        }
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}
