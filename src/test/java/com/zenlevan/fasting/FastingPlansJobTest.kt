package com.zenlevan.fasting

import android.view.View
import com.zenlevan.R
import com.zenlevan.TestHost
import com.zenlevan.ui.main.MainActivity
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import org.json.JSONObject
import org.junit.Test

class FastingPlansJobTest : FastingJobsTest() {
    @Test
    fun aPlanChosenInSettingsOrFromTheFastingScreenIsStoredAndShown() {
        // A zone where it is about 4 am, before the eating windows of 18:6 (12:00-06:00 pm) and 20:4 (02:00-06:00 pm).
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(Math.floorMod(4 - LocalTime.now(ZoneOffset.UTC).hour + 12, 24) - 12)))
        val main = startSignedIn(paidFeatures = "fasting")
        TestHost.tap(main.findViewById<View>(R.id.settings)!!)
        choose(main, from = "Fasting plans", plan = "18:6", fastingHours = 18)
        // The chosen plan's fasting hours reach the server's plan settings (16 at sign-up), for the start-fasting reminder.
        TestHost.awaitUntil("18 fasting hours in the server's plan settings") {
            JSONObject(TestHost.call("GET", "user/plan-settings")).getJSONObject("fasting").takeIf { it.getInt("hours") == 18 }
        }

        main.onBackPressedDispatcher.onBackPressed()
        TestHost.tap(main.findViewById<View>(R.id.plan)!!)
        openFasting(main)
        choose(main, from = "18:6 fasting plan", plan = "20:4", fastingHours = 20)
        main.onBackPressedDispatcher.onBackPressed()
        // Ready to fast, the ring shows 20:4's coming fast, from the eating window's end to its start.
        shows(main, "20:4 fasting plan", "Ready to fast", "06:00 pm - 02:00 pm", "Fasting time")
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
