package com.zenlevan

import android.app.Application
import android.content.Intent
import android.os.Looper
import com.google.firebase.provider.FirebaseInitProvider
import com.zenlevan.stubs.server.StubServer
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * What the host does around the app, for the tests and the start command: the stand-in backend of stubs/server on
 * loopback (one per test JVM, started before the app's classes read com.zenlevan.BuildConfig), the manifest's
 * Firebase init provider, which Android creates before Application.onCreate and Robolectric does not, and frames drawn
 * only as the clock moves (Robolectric's default choreographer runs frames without end while an animation repeats).
 */
object TestHost {

    private val backend by lazy { StubServer.start() }

    fun startBackend() {
        backend
    }

    fun prepare() {
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.zenlevan.firebaseinitprovider")
    }

    /** The app's work runs on real threads too: idles the main looper until an activity is started, or [seconds] pass. */
    fun awaitNextActivity(app: Application, seconds: Long): Intent? {
        val until = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
            shadowOf(app).nextStartedActivity?.let { return it }
        }
        return null
    }
}
