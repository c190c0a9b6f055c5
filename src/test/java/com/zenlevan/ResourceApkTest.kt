/*
 * Under Robolectric with a plain Application, checks that the built resources give the expected
 * app name and that the package's launcher activity is the splash screen.
 */
package com.zenlevan

import android.app.Application
import android.content.Intent
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The aapt-built resource APK and the manifest are what Robolectric runs the app on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourceApkTest {

    @Test
    fun manifestLauncherAndAppNameComeFromTheBuiltApk() {
        val context = RuntimeEnvironment.getApplication()
        // The name is looked up at run time; getIdentifier gives 0 when no such string exists, and
        // getString then throws rather than returning empty.
        assertEquals("ZenleVan", context.getString(context.resources.getIdentifier("app_name", "string", context.packageName)))
        // resolveActivity returns null when no activity in this package declares the MAIN and
        // LAUNCHER filter, so the null check must come before the dereference below.
        val launcher = context.packageManager.resolveActivity(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName), 0
        )
        assertNotNull(launcher)
        assertEquals("com.zenlevan.ui.splash.SplashActivity", launcher!!.activityInfo.name)
    }
}
