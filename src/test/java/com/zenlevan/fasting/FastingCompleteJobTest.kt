package com.zenlevan.fasting

import com.zenlevan.TestHost
import com.zenlevan.ui.main.MainActivity
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Test
import org.robolectric.annotation.Config

// A tall screen: the fasting screen's list shows its start and end cards without scrolling.
@Config(qualifiers = "w360dp-h1600dp")
class FastingCompleteJobTest : FastingJobsTest() {
    @Test
    fun anEndedFastIsSummedUpAndItsStartCanBeEdited() {
        val main = startSignedIn()
        openFasting(main)
        startFast(main)
        // The fast began yesterday: its start moved back a day on the fasting screen, the 16 h goal is reached.
        editStart(main, LocalDate.now().minusDays(1))
        shows(main, "FINISH")
        TestHost.click(main.window.decorView, "FINISH")
        shows(main, "DELETE", "SAVE")
        summary(main, Regex("You fasted for 24 h \\d+ min")) // the minutes the test itself took
        TestHost.awaitUntil("the day-long fast stored") { fastDurations().singleOrNull()?.takeIf { it >= Duration.ofDays(1).toMillis() } }

        // On the summary its start moves to today: the stored fast is then as long as the test has run.
        editStart(main, LocalDate.now())
        summary(main, Regex("You fasted for \\d+ min"))
        TestHost.awaitUntil("the edited fast stored") { fastDurations().singleOrNull()?.takeIf { it < Duration.ofHours(1).toMillis() } }
        TestHost.click(main.window.decorView, "SAVE")
        shows(main, "16:8 fasting plan", "Start fast")
    }

    private fun summary(main: MainActivity, text: Regex) =
        TestHost.awaitUntil("$text on screen") { TestHost.texts(main.window.decorView).firstOrNull { text.matches(it) } }

    /** "Fast started", then the date picker on [date] and the time picker as it is. */
    private fun editStart(main: MainActivity, date: LocalDate) {
        shows(main, "Fast started")
        TestHost.click(main.window.decorView, "Fast started")
        if (date.month != LocalDate.now().month) TestHost.click(dialog("Select date"), "Change to previous month")
        val day = date.format(DateTimeFormatter.ofPattern("EEEE, MMMM d, yyyy"))
        TestHost.click(dialog("Select date"), if (date == LocalDate.now()) "Today, $day" else day)
        TestHost.click(dialog("Select date"), "SAVE")
        TestHost.click(dialog("Select time"), "SAVE")
    }
}
