/*
 * Drives account deletion end to end against the test backend. openAccountWithPassword creates an
 * e-mail account, and the server must accept its sign-in. The test then deletes the account
 * through the settings dialog and checks that the app returns to StartActivity and that the same
 * sign-in is now refused.
 */
package com.zenlevan.ui.settings.account

import com.zenlevan.TestHost
import com.zenlevan.ui.onboarding.start.StartActivity
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Deleting the account from account settings removes the user on the server and returns to the start. */
@RunWith(RobolectricTestRunner::class)
class DeleteAccountTest {

    private val app = RuntimeEnvironment.getApplication()
    private val screen = ComposeWindows(app)

    @Test
    fun deleteAccountRemovesTheServerUser() {
        AccountJobsTest.openAccountWithPassword(app, screen, "dave@example.com")
        assertEquals(200, signIn("dave@example.com"))
        screen.clickText(app.getString(common.R.string.account_settings_delete))
        screen.typeText(app.getString(common.R.string.dlg_delete_placeholder), "DELETE")
        screen.clickText(app.getString(common.R.string.action_delete))
        assertEquals(StartActivity::class.java.name, TestHost.awaitNextActivity(app)?.component?.className)
        // 404 here, after 200 before the deletion, shows that the server no longer knows the user.
        assertEquals(404, signIn("dave@example.com"))
    }

    private fun signIn(email: String): Int {
        // Posts the e-mail with the shared PASSWORD to the server's sign-in and returns only the
        // HTTP status; no token is read.
        val c = URL(System.getProperty("zenlevan.server") + "sign-in").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write(JSONObject().put("email", email).put("password", AccountJobsTest.PASSWORD).toString().toByteArray()) }
        return c.responseCode
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}
