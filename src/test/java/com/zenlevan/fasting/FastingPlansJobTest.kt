package com.zenlevan.fasting

import android.view.View
import com.zenlevan.R
import com.zenlevan.TestHost
import com.zenlevan.ui.main.MainActivity
import org.junit.Test

class FastingPlansJobTest : FastingJobsTest() {
    @Test
    fun aPlanChosenInSettingsOrFromTheFastingScreenIsStoredAndShown() {
        val main = startSignedIn(paidFeatures = "fasting")
        TestHost.tap(main.findViewById<View>(R.id.settings)!!)
        choose(main, from = "Fasting plans", plan = "18:6", fastingHours = 18)

        main.onBackPressedDispatcher.onBackPressed()
        TestHost.tap(main.findViewById<View>(R.id.plan)!!)
        openFasting(main)
        choose(main, from = "18:6 fasting plan", plan = "20:4", fastingHours = 20)
        main.onBackPressedDispatcher.onBackPressed()
        shows(main, "20:4 fasting plan")
    }

    /** [from] opens the plans; [plan] becomes the one plan Room holds as selected. */
    private fun choose(main: MainActivity, from: String, plan: String, fastingHours: Int) {
        shows(main, from)
        TestHost.click(main.window.decorView, from)
        shows(main, plan)
        TestHost.click(main.window.decorView, plan)
        TestHost.awaitUntil("$plan the one plan selected in Room (it has ${selectedPlans()})") { selectedPlans().takeIf { it == listOf(fastingHours) } }
    }
}
