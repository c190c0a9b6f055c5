/*
 * Starts each test from a logged-out launch and walks it through StartActivity to the login
 * screen. Meanwhile server() sets up or inspects accounts and mail over plain HTTP, outside the
 * app. openLogin must run before anything reads controller; it keeps the controller so a test can
 * later save and recreate AuthActivity.
 */
package com.zenlevan.ui.auth

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.zenlevan.TestHost
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.onboarding.start.StartActivity
import com.zenlevan.ui.splash.SplashActivity
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import tech.torravel.fitapps_loginflow.R

/** Log in and reset the password, from the app's start (logged out). */
@RunWith(RobolectricTestRunner::class)
abstract class LoginJobsTest {

    protected val app = RuntimeEnvironment.getApplication()
    protected lateinit var controller: ActivityController<AuthActivity>

    /**
     * Sends one request to the base URL in the zenlevan.server system property, with an optional
     * JSON body, and returns the response body as text.
     */
    protected fun server(method: String, path: String, body: JSONObject? = null): String {
        val c = URL(System.getProperty("zenlevan.server") + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        if (body != null) {
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json")
            c.outputStream.use { it.write(body.toString().toByteArray()) }
        }
        // HttpURLConnection throws from inputStream on a 4xx or 5xx code. Error replies are
        // therefore read from errorStream and returned like any other body.
        return (if (c.responseCode < 400) c.inputStream else c.errorStream).readBytes().toString(Charsets.UTF_8)
    }

    /** Splash → StartActivity → "I already have an account" → the login screen. */
    protected fun openLogin(): AuthActivity {
        TestHost.prepare()
        // The user allows notifications when the start screen asks.
        shadowOf(app).grantPermissions(POST_NOTIFICATIONS)
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val startIntent = TestHost.awaitNextActivity(app)
        // The launch must route a logged-out user to StartActivity; any other target fails here.
        assertEquals(StartActivity::class.java.name, startIntent?.component?.className)
        val start = Robolectric.buildActivity(StartActivity::class.java, startIntent).setup().get()
        // Waits for text to appear before clicking, so the click has something to find.
        TestHost.awaitUntil("the start screen") { TestHost.texts(start.window.decorView).takeIf { it.isNotEmpty() } }
        TestHost.click(start.window.decorView, "I already have an account")
        val auth = TestHost.awaitNextActivity(app)
        assertEquals(AuthActivity::class.java.name, auth?.component?.className)
        controller = Robolectric.buildActivity(AuthActivity::class.java, auth).setup()
        return controller.get()
    }

    /**
     * Sets the field's text directly, with no key events; !! fails the test when the screen has no
     * such view.
     */
    protected fun AuthActivity.type(id: Int, text: String) = findViewById<EditText>(id)!!.setText(text)

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}

class LogInJobTest : LoginJobsTest() {
    /** An existing user (signed up with an e-mail and password on the server) logs in; a wrong password is refused first. */
    @Test
    fun existingUserLogsInAfterAWrongPassword() {
        server("POST", "sign-up", JSONObject().put("email", "ann@example.com").put("password", "secret123"))
        val login = openLogin()
        login.type(R.id.edit_email, "ann@example.com")
        login.type(R.id.edit_password, "wrong-pass")
        TestHost.tap(login.findViewById<View>(R.id.btn_login)!!)
        TestHost.awaitUntil("the refusal") { TestHost.texts(login.window.decorView).firstOrNull { it == "Wrong email or password." } }
        // Robolectric's nextStartedActivity returns and removes the next queued intent, so null
        // means the refused login started nothing.
        assertEquals(null, shadowOf(app).nextStartedActivity)

        // Only the password is retyped; the e-mail typed before stays in its field.
        login.type(R.id.edit_password, "secret123")
        TestHost.tap(login.findViewById<View>(R.id.btn_login)!!)
        assertEquals(MainActivity::class.java.name, TestHost.awaitNextActivity(app)?.component?.className)
    }
}

class ResetPasswordJobTest : LoginJobsTest() {
    /** "Forgot password?" → reset → the check-email screen; the server has sent the reset mail. */
    @Test
    fun forgottenPasswordIsReset() {
        server("POST", "sign-up", JSONObject().put("email", "bob@example.com").put("password", "secret123"))
        val login = openLogin()
        login.type(R.id.edit_email, "bob@example.com")
        TestHost.tap(login.findViewById<View>(R.id.txt_reset_password)!!)
        TestHost.tap(TestHost.awaitUntil("the reset screen") { login.findViewById<View>(R.id.btn_send) })

        TestHost.awaitUntil("the check-email screen") {
            TestHost.texts(login.window.decorView).takeIf { "Check your email" in it }
        }
        val mails = JSONArray(server("GET", "test-only/outbox"))
        // single fails unless exactly one mail in the outbox went to this address.
        val reset = (0 until mails.length()).map { mails.getJSONObject(it) }.single { it.getString("to") == "bob@example.com" }
        assertEquals("password_reset", reset.getString("subject"))
        // Recreated from its saved state, the activity keeps the check-email screen.
        val state = Bundle()
        // The bundle is filled before the activity is torn down. setup(state) then builds a new
        // AuthActivity from the same intent with that state, as after a configuration change or
        // process death.
        controller.saveInstanceState(state).pause().stop().destroy()
        val turned = Robolectric.buildActivity(AuthActivity::class.java, login.intent).setup(state).get()
        TestHost.awaitUntil("the check-email screen after recreation") {
            TestHost.texts(turned.window.decorView).takeIf { "Check your email" in it }
        }
    }
}
