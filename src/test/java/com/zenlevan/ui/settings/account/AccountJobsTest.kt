package com.zenlevan.ui.settings.account

import android.content.Intent
import android.view.View
import com.zenlevan.R
import com.zenlevan.TestHost
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.onboarding.start.StartActivity
import com.zenlevan.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Account settings from the signed-in start — the cancel-subscription item and log out. (Deleting the account is
 * [DeleteAccountTest]: the second app start of one class shows the Settings list without its items.)
 */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    private val app = RuntimeEnvironment.getApplication()
    private val screen = ComposeWindows(app)

    @Test
    fun cancelSubscriptionOpensTheStoreAndLogOutReturnsToStart() {
        openAccountWithPassword(app, screen, "carol@example.com") {
            // An Android user's "cancel subscription" opens the Play Store's subscriptions.
            screen.clickText(app.getString(common.R.string.settings_cancel_subscription))
            val opened = TestHost.awaitNextActivity(app)
            assertEquals(Intent.ACTION_VIEW, opened?.action)
            assertEquals("http://play.google.com/store/account/subscriptions", opened?.dataString)
        }
        screen.clickText(app.getString(common.R.string.account_settings_log_out))
        screen.clickText(app.getString(common.R.string.account_settings_dialog_logout_title))
        assertEquals(StartActivity::class.java.name, TestHost.awaitNextActivity(app)?.component?.className)

        // The token and user are gone: a new start goes to StartActivity.
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        assertEquals(StartActivity::class.java.name, TestHost.awaitNextActivity(app)?.component?.className)
    }

    companion object {
        const val PASSWORD = "secret123"

        /**
         * A signed-up user starts the app, opens the Settings tab ([onSettings] runs there), then Account settings, and
         * creates an account (e-mail and password): the account then offers log out and delete.
         */
        fun openAccountWithPassword(app: android.app.Application, screen: ComposeWindows, email: String, onSettings: () -> Unit = {}) {
            TestHost.prepare()
            TestHost.signUp(app)
            Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
            val main = Robolectric.buildActivity(MainActivity::class.java, TestHost.awaitNextActivity(app)).setup().get()
            TestHost.tap(TestHost.awaitUntil("the Settings tab") { main.findViewById<View>(R.id.settings)?.takeIf { it.isShown } })
            onSettings()
            screen.clickText(app.getString(common.R.string.settings_account_settings))
            screen.typeText(app.getString(tech.torravel.fitapps_loginflow.R.string.lf_login_screen_email_hint), email)
            screen.typeText(app.getString(tech.torravel.fitapps_loginflow.R.string.lf_login_screen_password_hint), PASSWORD)
            screen.clickText(app.getString(common.R.string.account_settings_btn_create_account))
            TestHost.awaitUntil("the account's log out") { screen.texts().firstOrNull { it == app.getString(common.R.string.account_settings_log_out) } }
        }

        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}
