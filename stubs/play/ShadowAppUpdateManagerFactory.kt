// Stand-in for Google Play's in-app update service, which is not on this host (no Play Store): a Robolectric shadow
// (listed in src/test/resources/robolectric.properties) that hands the app the app-update library's own
// FakeAppUpdateManager. It has no update to offer unless test code gives it one, as Play has none for this build.
package com.zenlevan.stubs.play

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(AppUpdateManagerFactory::class)
class ShadowAppUpdateManagerFactory {
    companion object {
        @JvmStatic
        @Implementation
        fun create(context: Context): AppUpdateManager = FakeAppUpdateManager(context)
    }
}
