package com.zenlevan.fasting

import android.view.View
import com.zenlevan.R
import com.zenlevan.TestHost
import org.junit.Test

class FastingPlansJobTest : FastingJobsTest() {
    @Test
    fun aPlanChosenInSettingsOrFromTheFastingScreenIsStoredAndShown() {
        val main = startSignedIn(paidFeatures = "fasting")
        main.findViewById<View>(R.id.settings)!!.performClick()
        shows(main, "Fasting plans")
        TestHost.click(main.window.decorView, "Fasting plans")
        shows(main, "18:6")
        TestHost.click(main.window.decorView, "18:6")
        TestHost.awaitUntil(10, "18:6 the one plan selected in Room (it has ${selectedPlans()})") { selectedPlans().takeIf { it == listOf(18) } }

        main.onBackPressedDispatcher.onBackPressed()
        main.findViewById<View>(R.id.plan)!!.performClick()
        openFasting(main)
        shows(main, "18:6 fasting plan")
        TestHost.click(main.window.decorView, "18:6 fasting plan")
        shows(main, "20:4")
        TestHost.click(main.window.decorView, "20:4")
        TestHost.awaitUntil(10, "20:4 the one plan selected in Room (it has ${selectedPlans()})") { selectedPlans().takeIf { it == listOf(20) } }
        main.onBackPressedDispatcher.onBackPressed()
        shows(main, "20:4 fasting plan")
    }
}
