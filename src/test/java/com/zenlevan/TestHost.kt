package com.zenlevan

import com.google.firebase.provider.FirebaseInitProvider
import com.zenlevan.stubs.server.StubServer
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowChoreographer

/**
 * What the host does around the app, for the tests and the start command: the stand-in backend of stubs/server on
 * loopback (one per test JVM, started before the app's classes read com.zenlevan.BuildConfig), the manifest's
 * Firebase init provider, which Android creates before Application.onCreate and Robolectric does not, and frames drawn
 * only as the clock moves (Robolectric's default choreographer runs frames without end while an animation repeats).
 */
object TestHost {

    private val backend by lazy { StubServer.start() }

    val backendUrl: String get() = backend.baseUrl

    fun startBackend() {
        backend
    }

    fun prepare() {
        ShadowChoreographer.setPaused(true)
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.zenlevan.firebaseinitprovider")
    }
}
