package com.zenlevan.ui.settings.account

import com.android.billingclient.api.PlayBillingStandIn
import com.zenlevan.TestHost
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A user who has a Play subscription and deletes the account is first warned to cancel the subscription. */
@RunWith(RobolectricTestRunner::class)
class CancelSubscriptionWarningTest {

    private val app = RuntimeEnvironment.getApplication()
    private val screen = ComposeWindows(app)

    @Test
    fun deletingWithAPlaySubscriptionWarnsToCancelItFirst() {
        // The user has bought the yearly plan on Play (only test code makes Play's stand-in paid).
        PlayBillingStandIn.purchase("fit.coach.tp.gb.year.29.99")
        AccountJobsTest.openAccountWithPassword(app, screen, "erin@example.com")
        screen.clickText(app.getString(common.R.string.account_settings_delete))
        val warning = app.getString(common.R.string.cancel_subscription_warning_has_subscription)
        TestHost.awaitUntil("the warning") { screen.texts().firstOrNull { it == warning } }
        // Its Cancel opens Play's subscriptions, where the user cancels.
        screen.clickText(app.getString(common.R.string.cancel_subscription_warning_btn_cancel))
        assertEquals("http://play.google.com/store/account/subscriptions", TestHost.awaitNextActivity(app)?.dataString)
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}
