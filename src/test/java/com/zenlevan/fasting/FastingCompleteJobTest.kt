package com.zenlevan.fasting

import com.zenlevan.TestHost
import java.time.Duration
import java.time.LocalDate
import java.util.TimeZone
import org.junit.Test
import org.robolectric.annotation.Config

// A tall screen: the fasting screen's list shows its start and end cards without scrolling.
@Config(qualifiers = "w360dp-h1600dp")
class FastingCompleteJobTest : FastingJobsTest() {
    @Test
    fun anEndedFastIsSummedUpAndItsStartCanBeEdited() {
        val main = startSignedIn()
        // The fast began yesterday: its start moved back a day on the fasting screen, the 16 h goal is reached.
        finishADayLongFast(main)
        shows(main, "DELETE", "SAVE")
        TestHost.awaitUntil("the day-long fast stored") { fastDurations().singleOrNull()?.takeIf { it >= Duration.ofDays(1).toMillis() } }

        // On the summary its start moves to today: the stored fast is then as long as the test has run.
        editStart(main, LocalDate.now())
        summary(main, Regex("You fasted for \\d+ min"))
        TestHost.awaitUntil("the edited fast stored") { fastDurations().singleOrNull()?.takeIf { it < Duration.ofHours(1).toMillis() } }
        TestHost.click(main.window.decorView, "SAVE")
        shows(main, "16:8 fasting plan", "Start fast")
    }
}

// A class (an app, a JVM) of its own: the fasting screen's start edited ten hours behind UTC, where the date picker's
// midnight UTC of a day is the evening before it.
@Config(qualifiers = "w360dp-h1600dp")
class FastingStartWestOfUtcJobTest : FastingJobsTest() {
    @Test
    fun aStartDayPickedWestOfUtcIsThatDay() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-10:00"))
        try {
            finishADayLongFast(startSignedIn())
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
