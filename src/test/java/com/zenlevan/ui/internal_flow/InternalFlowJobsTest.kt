package com.zenlevan.ui.internal_flow

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.view.View
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import com.android.billingclient.api.PlayBillingStandIn
import com.zenlevan.R
import com.zenlevan.TestHost
import com.zenlevan.TestHost.call
import com.zenlevan.notification.push.RetenoPushData
import com.zenlevan.stubs.server.StubServer
import com.zenlevan.ui.onboarding.base.container.InternalFlowActivity
import org.json.JSONObject
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import androidx.navigation.findNavController
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The internal flows MainActivity launches as its entry-point action. Their list is the remote config's
 * `internal_flows` (Firebase, unreachable here): the debug menu's forced remote config holds the stand-in server's
 * Testania flows (data.json testania.internal_flows); their screens come from the server's Testania `screen`.
 */
abstract class InternalFlowJobsTest {

    protected val app = RuntimeEnvironment.getApplication()

    /** A debuggable build whose debug menu forces a remote config with the server's internal flows. */
    protected fun forceInternalFlowsConfig(more: JSONObject = JSONObject()) {
        val data = StubServer::class.java.getResourceAsStream("data.json")!!.use { it.readBytes().toString(Charsets.UTF_8) }
        val flows = JSONObject(data).getJSONObject("testania").getJSONArray("internal_flows")
        TestHost.debugRemoteConfig(more.put("internal_flows", flows).toString())
    }

    /** The flow activity MainActivity starts for a result, set up; its current step once drawn. */
    protected fun openFlow(intent: Intent?): Pair<InternalFlowActivity, Fragment> {
        assertEquals(InternalFlowActivity::class.java.name, intent?.component?.className)
        val flow = Robolectric.buildActivity(InternalFlowActivity::class.java, intent).setup().get()
        val host = flow.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val step = TestHost.awaitUntil("the flow's first step") { host.childFragmentManager.primaryNavigationFragment?.takeIf { it.view != null } }
        return flow to step
    }

    /** The paywall's progress overlay, shown while products or the user's purchases load. */
    protected fun loading(decor: View) = TestHost.composeNodes(decor).any { it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) != null }

    @After
    fun releaseBuild() {
        app.applicationInfo.flags = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
    }

    companion object {
        const val MONTHLY = "fit.coach.tp.us.ip.mont.1.99.month.17.99"
        const val YEARLY = "fit.coach.tp.gb.year.29.99"

        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}

@RunWith(RobolectricTestRunner::class)
class PlanInternalFlowTest : InternalFlowJobsTest() {
    /**
     * An unpaid user (no PLAN feature) gets the PLAN flow on MainActivity's first resume, at its paywall; CLAIM
     * OFFER opens Play's purchase of the plan the paywall preselects (its first product, the monthly plan at $1.99 for
     * the first month), which the user leaves unpaid.
     */
    @Test
    fun unpaidUserGetsThePlanFlowOnTheFirstResume() {
        TestHost.prepare()
        forceInternalFlowsConfig()
        TestHost.startMain(app)
        val (flow, step) = openFlow(TestHost.awaitNextActivity(app))
        assertEquals("UnlockC29Fragment", step.javaClass.simpleName)
        val decor = flow.window.decorView
        val offer = TestHost.awaitUntil("the offer, loaded") { TestHost.texts(decor).takeIf { "1.99" in it && !loading(decor) } }
        assertTrue(offer.toString(), "Try 30 days" in offer) // the card's trial line, with no "free": its first month is charged
        TestHost.click(decor, "Claim offer")
        assertEquals(listOf(MONTHLY), TestHost.awaitUntil("Play's purchase") { PlayBillingStandIn.purchaseScreens.singleOrNull() })
        assertFalse(flow.isFinishing)
    }
}

@RunWith(RobolectricTestRunner::class)
class GuidesInternalFlowTest : InternalFlowJobsTest() {
    /**
     * After sign-up a subscriber without guides is offered them at Play's prices; she buys the pack (Play's
     * purchase completes by the stand-in's test-only approval, the server knows the store product by the test-only
     * call), the app sends the pack's guides to the server, and the settings guides list has them bought.
     */
    @Test
    fun guidesOfferedAfterSignUpAreBoughtAndListed() {
        TestHost.prepare()
        forceInternalFlowsConfig()
        TestHost.signUp(app)
        TestHost.makePaid(listOf("plan"), listOf("fit.coach.guides.pack"))
        PlayBillingStandIn.approved += "fit.coach.guides.pack"
        // The launcher syncs the user's features (now paid); MainActivity then opens as the onboarding's end opens it
        // (MainActivity.start with isFirstRun = true).
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        assertEquals(MainActivity::class.java.name, TestHost.awaitNextActivity(app)?.component?.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, MainActivity.createIntent(app, isFirstLaunch = true)).setup().get()
        val (flow, step) = openFlow(TestHost.awaitNextActivity(app))
        assertEquals("GuidesPaymentFragment", step.javaClass.simpleName)
        // The paywall offers the guides at Play's prices (both for $14.99 instead of $29.99, one for $9.99); the first
        // offer, both guides, is chosen.
        TestHost.awaitUntil("Play's prices") { TestHost.texts(flow.window.decorView).takeIf { it.containsAll(listOf("$14.99", "$29.99", "$9.99")) } }
        TestHost.click(flow.window.decorView, "Add to my plan")
        TestHost.awaitUntil("the purchased screen") { TestHost.texts(flow.window.decorView).takeIf { "Thank you!" in it } }
        val guides = JSONObject(call("GET", "user/extra_purchases")).getJSONArray("data").let { list -> (0 until list.length()).map { list.getJSONObject(it) } }
        assertEquals(listOf("guide_cardio", "guide_nutrition"), guides.filter { it.getBoolean("is_purchased") }.map { it.getString("internal_name") })

        // Settings > Guides lists the bought guides without a price (ready to download).
        TestHost.tap(main.findViewById<View>(R.id.settings)!!)
        TestHost.awaitUntil("the settings") { TestHost.texts(main.window.decorView).firstOrNull { it == "Guides" } }
        TestHost.click(main.window.decorView, "Guides")
        val list = TestHost.awaitUntil("the guides list") { TestHost.texts(main.window.decorView).takeIf { "Intense fat burning guide" in it } }
        for (bought in listOf("Intense fat burning guide", "Weight loss nutrition guide")) {
            assertFalse(list.toString(), list.getOrNull(list.indexOf(bought) + 1).orEmpty().startsWith("$"))
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class UpgradeSubInternalFlowTest : InternalFlowJobsTest() {
    /**
     * UPGRADE_SUB (shown to paid users): a subscriber on Play's monthly plan opens a Reteno push naming the flow;
     * its one step, the upgrade offer, compares Play's monthly and yearly plans. CONTINUE opens Play's purchase of the
     * yearly plan, which the user leaves unpaid, so the monthly plan stays; "No, thanks" ends the flow.
     */
    @Test
    fun subscriberIsOfferedTheYearlyPlanAndKeepsTheMonthlyUnpaid() {
        TestHost.prepare()
        forceInternalFlowsConfig()
        PlayBillingStandIn.purchase(MONTHLY)
        TestHost.signUp(app)
        TestHost.makePaid(listOf("plan"))
        val push = RetenoPushData("interaction-1", "Your plan", "Save with a yearly plan", "offer", "upgrade_sub", emptyMap())
        Robolectric.buildActivity(SplashActivity::class.java, SplashActivity.createNotificationIntent(app, push)).setup()
        Robolectric.buildActivity(MainActivity::class.java, TestHost.awaitNextActivity(app)).setup()
        val (flow, step) = openFlow(TestHost.awaitNextActivity(app))
        assertEquals("UpgradeOfferFragment", step.javaClass.simpleName)
        // Play's prices: $17.99 a month against $29.99 a year, $2.50 a month: (17.99 - 29.99 / 12) / 17.99 saves 86%.
        val decor = flow.window.decorView
        val offer = TestHost.awaitUntil("the offer, loaded") {
            TestHost.texts(decor).takeIf { "Get 1 month for $2.50 instead of $17.99" in it && !loading(decor) }
        }
        assertTrue(offer.toString(), offer.containsAll(listOf("SAVE 86%", "Monthly plan", "Yearly plan", "No, thanks")))
        TestHost.click(decor, "Upgrade and save 86%")
        assertEquals(listOf(YEARLY), TestHost.awaitUntil("Play's purchase") { PlayBillingStandIn.purchaseScreens.singleOrNull() })
        assertEquals(listOf(listOf(MONTHLY)), PlayBillingStandIn.purchases.map { it.products })
        assertFalse(flow.isFinishing)
        TestHost.click(decor, "No, thanks")
        TestHost.awaitUntil("the flow's end") { flow.isFinishing.takeIf { it } }
    }
}

@RunWith(RobolectricTestRunner::class)
class EntryPointPriorityTest : InternalFlowJobsTest() {
    /** One entry-point action per resume, highest first: a legal popup due outranks the internal flow. */
    @Test
    fun legalPopupComesBeforeTheInternalFlow() {
        TestHost.prepare()
        forceInternalFlowsConfig(JSONObject().put("legal_popup", JSONObject().put("updated_at", "2099-01-01 10:00:00")
            .put("consent_type", "terms_of_use").put("highlight_url", "https://example.com/terms")))
        TestHost.signUp(app)
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val main = Robolectric.buildActivity(MainActivity::class.java, TestHost.awaitNextActivity(app)).setup().get()
        TestHost.awaitUntil("the legal popup") {
            main.findNavController(R.id.nav_host_fragment).currentDestination?.takeIf { it.id == R.id.legal_policies_fragment }
        }
        assertNull(TestHost.awaitNextActivity(app, 5))
    }
}
