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
import androidx.work.impl.WorkManagerImpl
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

/**
 * Analytics the app can't upload here are flushed later by SubmitPendingEventsWorker, which WorkManager creates
 * through the app's HiltWorkerFactory. WorkManager is one instance per process: this test wants a JVM (fork) of its own.
 */
@RunWith(RobolectricTestRunner::class)
class PendingEventsFlushTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun failedAnalyticsUploadIsFlushedByTheWorker() {
        // The app runs in a new process of its own, named after the package as on a device: Robolectric leaves the
        // manifest's process name unset (WorkManager then runs nothing in-process) and keeps WorkManager's per-process
        // instance from an earlier test's app.
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        TestHost.prepare()
        TestHost.signUp(app)
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        assertEquals(MainActivity::class.java.name, TestHost.awaitNextActivity(app)?.component?.className)
        val work = WorkManager.getInstance(app)
        val info = TestHost.awaitUntil("the pending events flush") {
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
