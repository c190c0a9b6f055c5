package com.zenlevan.ui.onboarding

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenlevan.R
import com.zenlevan.components.R as ComponentsR
import com.zenlevan.TestHost
import com.zenlevan.components.onboarding.widgets.result_graph.OccasionResultWeight
import com.zenlevan.onboarding.models.UserGoal
import com.zenlevan.ui.onboarding.base.container.OnBoardingActivity
import com.zenlevan.ui.main.MainActivity
import com.zenlevan.ui.onboarding.start.StartActivity
import com.zenlevan.ui.payment.v28_c.UnlockC28Fragment
import com.zenlevan.ui.splash.SplashActivity
import java.time.Duration
import java.time.LocalDate
import java.time.Period
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Testania onboarding from the app's start: the server's step list is answered screen by screen, the paywall offers
 * Play's plans, a purchase is left unpaid, and closing the paywall signs the user up with the answers and opens the app.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {

    @Test
    fun serverFlowIsAnsweredThroughThePaywallToSignUp() {
        val app = RuntimeEnvironment.getApplication()
        TestHost.prepare()
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val start = Robolectric.buildActivity(StartActivity::class.java, TestHost.awaitNextActivity(app)).setup().get()
        TestHost.awaitUntil("GET STARTED") { TestHost.texts(start.window.decorView).firstOrNull { it == "GET STARTED" } }
        TestHost.click(start.window.decorView, "GET STARTED")
        // The start screen asks for notifications and the user declines (with them allowed, sign-up waits for an FCM
        // token, which needs Google Play services: not on this host).
        val ask = shadowOf(start).lastRequestedPermission
        start.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        shadowOf(app).nextStartedActivity // the system's permission dialog
        val obIntent = TestHost.awaitNextActivity(app)
        assertEquals(OnBoardingActivity::class.java.name, obIntent?.component?.className)

        val ob = Robolectric.buildActivity(OnBoardingActivity::class.java, obIntent).setup().get()
        val decor = ob.window.decorView
        val host = ob.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val steps = mutableListOf<String>()
        var step: Fragment? = null
        while (step !is UnlockC28Fragment) {
            val last = step
            step = TestHost.awaitUntil("the step after ${steps.lastOrNull()}") {
                host.childFragmentManager.primaryNavigationFragment?.takeIf { it !== last && it.view != null }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            val name = step.javaClass.simpleName
            steps += name
            val root = step.requireView()
            val next by lazy { root.findViewById<View>(R.id.btn_continue)!! }
            val texts = TestHost.texts(decor)
            when {
                step is UnlockC28Fragment -> Unit
                name == "AccountExistAFragment" -> TestHost.tap(root.findViewById<View>(R.id.btn_no)!!)
                name == "GenderFragment" -> {
                    TestHost.click(decor, "Male")
                    TestHost.tap(next)
                }
                // Pickers: a drag on the first wheel (feet, whole kilograms or pounds, years, steps).
                name == "StepGoalFragment" -> {
                    scrollPicker(decor, 300f)
                    TestHost.awaitUntil("a step goal") { next.isEnabled.takeIf { it } }
                    TestHost.tap(next)
                }
                name == "OccasionFragment" -> {
                    TestHost.click(decor, "Vacation")
                    TestHost.tap(next)
                    TestHost.awaitUntil("the occasion date") { TestHost.texts(decor).firstOrNull { it == "Continue" } }
                    scrollPicker(decor, -200f)
                    TestHost.awaitEnabled(decor, "Continue")
                    TestHost.click(decor, "Continue")
                }
                texts.contains("CONTINUE") -> {
                    when (name) {
                        "HeightBFragment" -> scrollPicker(decor, 100f)
                        "WeightBFragment", "AgeBFragment" -> scrollPicker(decor, -200f)
                        "TargetWeightBFragment" -> scrollPicker(decor, 200f)
                    }
                    TestHost.awaitEnabled(decor, "CONTINUE")
                    TestHost.click(decor, "CONTINUE")
                }
                else -> {
                    // One option of the step's list, then its continue button once the step allows it.
                    if (name == "ObInterestsAFragment") assertFalse("no interest chosen yet: continue is refused", next.isEnabled)
                    texts.firstOrNull { runCatching { TestHost.click(decor, it) }.isSuccess }
                    if (next.isShown) {
                        TestHost.awaitUntil("continue on $name") { next.isEnabled.takeIf { it } }
                        TestHost.tap(next)
                    }
                }
            }
        }
        // The server's flow, every step in its order (data.json's testania.flow), up to its paywall.
        assertEquals(31, steps.size)
        // The answers the server does not show: the goal, 128 lb wanted, 7 000 steps.
        val answers = ViewModelProvider(ob)[UserDataViewModel::class.java].userDataFlow.value
        assertEquals(listOf(UserGoal.MUSCLE_GAIN, 128.0, 7000), listOf(answers.goal, answers.targetWeight, answers.stepGoal))

        // The paywall offers the plans Play (its stand-in) has for the flow's products, the intro month first.
        val offer = TestHost.awaitUntil("the paywall's plans") { TestHost.texts(decor).takeIf { "$1.99" in it } }
        assertTrue(offer.toString(), offer.containsAll(listOf("$17.99", "first month", "CONTINUE")))
        // A purchase: the user leaves Play's purchase screen without paying, and the paywall stays.
        TestHost.click(decor, "$1.99")
        TestHost.click(decor, "CONTINUE")
        assertNull(TestHost.awaitNextActivity(app, 3))
        assertTrue("$1.99" in TestHost.texts(decor))
        // The paywall's close button (the server's step is skippable) ends the flow: sign-up, then the app's main screen.
        clickClose(decor)
        assertEquals(MainActivity::class.java.name, TestHost.awaitNextActivity(app)?.component?.className)
        // The server has the user the answers made (4 ft 4 in, 136 lb: stored in cm and kg; 24 years old), unpaid.
        val user = JSONObject(TestHost.call("GET", "user"))
        assertEquals(listOf("male", "imperial", 132.0, 61.69, "beginner"), listOf("gender", "units", "height", "weight", "fitness_level").map(user::get))
        assertEquals(24, Period.between(LocalDate.parse(user.getString("date_of_birth").take(10)), LocalDate.now()).years)
        assertEquals(0, JSONObject(TestHost.call("GET", "subscriptions/v1/user/features")).getJSONArray("features").length())
    }

    @Test
    fun resultGraphPlaysTheAnimationOfItsTrend() {
        // A target above the current weight gains, one below it loses (the occasion result's graph).
        assertEquals(listOf(ComponentsR.raw.lottie_occasion_result_gain, ComponentsR.raw.lottie_occasion_result_lose),
            listOf(OccasionResultWeight.Gain().lottieRes, OccasionResultWeight.Lose().lottieRes))
    }

    /** Clicks the top right icon button of the screen: a close button has no text or description. */
    private fun clickClose(view: View) {
        TestHost.tap(nodes(view).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null }
            .minBy { it.boundsInWindow.top - it.boundsInWindow.right })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** Drags the leftmost value picker of the screen by [px] (negative: to larger values). */
    private fun scrollPicker(view: View, px: Float) {
        nodes(view).filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) == null }
            .minBy { it.boundsInRoot.left }
            .config[SemanticsActions.ScrollBy].action!!.invoke(0f, px)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
    }

    private fun nodes(v: View): List<SemanticsNode> = when (v) {
        is ViewRootForTest -> generateSequence(listOf(v.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten().toList()
        is ViewGroup -> (0 until v.childCount).flatMap { nodes(v.getChildAt(it)) }
        else -> emptyList()
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}
