package com.zenlevan.ui.onboarding

import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zenlevan.R
import com.zenlevan.TestHost
import com.zenlevan.core.models.FitnessLevel
import com.zenlevan.core.models.Gender
import com.zenlevan.onboarding.models.UserGoal
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager
import com.zenlevan.ui.onboarding.base.container.OnBoardingActivity
import com.zenlevan.ui.onboarding.start.StartActivity
import com.zenlevan.ui.payment.v28_c.UnlockC28Fragment
import com.zenlevan.ui.splash.SplashActivity
import java.time.Duration
import java.time.LocalDate
import java.time.Period
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The Testania onboarding from the app's start: the server's step list is answered screen by screen, and the
 * answers reach the paywall, which without a Play Store has no products to offer.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingFlowTest {

    @Test
    fun serverFlowIsAnsweredUpToThePaywall() {
        val app = RuntimeEnvironment.getApplication()
        TestHost.prepare()
        // The user allows notifications when the start screen asks.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // No Play Store here, so billing knows no products: the debug menu's switch lets the flow's products go unchecked.
        ZenleVanDebugPrefsManager(app).productValidationDisabled = true
        Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN)).setup()
        val start = Robolectric.buildActivity(StartActivity::class.java, TestHost.awaitNextActivity(app, 20)).setup().get()
        TestHost.awaitUntil(10, "GET STARTED") { TestHost.texts(start.window.decorView).firstOrNull { it == "GET STARTED" } }
        TestHost.click(start.window.decorView, "GET STARTED")
        val obIntent = TestHost.awaitNextActivity(app, 20)
        assertEquals(OnBoardingActivity::class.java.name, obIntent?.component?.className)

        val ob = Robolectric.buildActivity(OnBoardingActivity::class.java, obIntent).setup().get()
        val decor = ob.window.decorView
        val host = ob.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        val steps = mutableListOf<String>()
        var step: Fragment? = null
        while (step !is UnlockC28Fragment) {
            val last = step
            step = TestHost.awaitUntil(10, "the step after ${steps.lastOrNull()}") {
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
                name == "AccountExistAFragment" -> root.findViewById<View>(R.id.btn_no)!!.performClick()
                name == "GenderFragment" -> {
                    TestHost.click(decor, "Male")
                    next.performClick()
                }
                // Pickers: a drag on the first wheel (feet, whole kilograms or pounds, years, steps).
                name == "StepGoalFragment" -> {
                    scrollPicker(decor, 300f)
                    TestHost.awaitUntil(5, "a step goal") { next.isEnabled.takeIf { it } }
                    next.performClick()
                }
                name == "OccasionFragment" -> {
                    TestHost.click(decor, "Occasion item vacation")
                    next.performClick()
                    TestHost.awaitUntil(5, "the occasion date") { TestHost.texts(decor).firstOrNull { it == "Continue" } }
                    scrollPicker(decor, -200f)
                    TestHost.click(decor, "Continue")
                }
                texts.contains("CONTINUE") -> {
                    when (name) {
                        "HeightBFragment" -> scrollPicker(decor, -50f)
                        "WeightBFragment", "AgeBFragment" -> scrollPicker(decor, -200f)
                        "TargetWeightBFragment" -> scrollPicker(decor, 200f)
                    }
                    TestHost.click(decor, "CONTINUE")
                }
                else -> {
                    // One option of the step's list, then its continue button once the step allows it.
                    if (name == "ObInterestsAFragment") assertFalse("no interest chosen yet: continue is refused", next.isEnabled)
                    texts.firstOrNull { runCatching { TestHost.click(decor, it) }.isSuccess }
                    if (next.isShown) {
                        TestHost.awaitUntil(5, "continue on $name") { next.isEnabled.takeIf { it } }
                        next.performClick()
                    }
                }
            }
        }
        // The server's flow, every step in its order (data.json's testania.flow), up to its paywall.
        assertEquals(31, steps.size)
        // The answers, as the screens took them: 6 ft 4 in, 136 lb now, 128 lb wanted, 24 years old, 7 000 steps.
        val answers = ViewModelProvider(ob)[UserDataViewModel::class.java].userDataFlow.value
        assertEquals(Gender.MALE, answers.gender)
        assertEquals(UserGoal.MUSCLE_GAIN, answers.goal)
        assertEquals(listOf(76.0, 136.0, 128.0), listOf(answers.height, answers.weight, answers.targetWeight))
        assertEquals(24, Period.between(answers.birthday, LocalDate.now()).years)
        assertEquals(7000, answers.stepGoal)
        assertEquals(FitnessLevel.BEGINNER, answers.fitnessLevel)

        // The paywall: billing gives no products, so it draws nothing to buy and the flow does not go on.
        TestHost.awaitUntil(3, "the paywall") { Unit }
        assertEquals(emptyList<String>(), TestHost.texts(decor))
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /** Drags the leftmost value picker of the screen by [px] (negative: to larger values). */
    private fun scrollPicker(view: View, px: Float) {
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        roots(view).flatMap { root ->
            generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
        }.filter { it.config.getOrNull(SemanticsActions.ScrollBy) != null && it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) == null }
            .minBy { it.boundsInRoot.left }
            .config[SemanticsActions.ScrollBy].action!!.invoke(0f, px)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}
