package com.zenlevan

import com.google.firebase.provider.FirebaseInitProvider
import com.zenlevan.stubs.server.StubServer
import org.robolectric.Robolectric

/**
 * What the host does around the app, for the tests and the start command: the stand-in backend of stubs/server on
 * loopback (one per test JVM, started before the app's classes read com.zenlevan.BuildConfig), and the manifest's
 * Firebase init provider, which Android creates before Application.onCreate and Robolectric does not.
 */
object TestHost {

    private val backend by lazy { StubServer.start() }

    val backendUrl: String get() = backend.baseUrl

    fun startBackend() {
        backend
    }

    fun createProviders() {
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.zenlevan.firebaseinitprovider")
    }
}
