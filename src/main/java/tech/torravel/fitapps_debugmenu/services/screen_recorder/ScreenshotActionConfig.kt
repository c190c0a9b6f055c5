/*
 * Drives a timer that steps through the screens to capture, with two ticks per screen. The timer
 * calls onTimerTickAction on each tick, stops when timerReturnCondition is true, and then
 * onTimerFinish restores the first screen.
 */
package tech.torravel.fitapps_debugmenu.services.screen_recorder

interface ScreenshotActionConfig {
    val screenshotNames: List<String>
    val screenshotsAmount: Int
        get() = screenshotNames.size

    fun timerReturnCondition(countTick: Int): Boolean

    fun onTimerTickAction(countTick: Int)

    fun onTimerFinish()

    class Single(
        private val setLanguage: (String) -> Unit,
        private val supportedLocales: List<String>
    ) : ScreenshotActionConfig {

        override val screenshotNames get() = supportedLocales

        override fun timerReturnCondition(countTick: Int): Boolean {
            // With 3 locales the timer stops once the tick passes 5, so ticks 0 to 5 run and ticks
            // 0, 2 and 4 set locales 0, 1 and 2.
            return countTick > screenshotNames.size * 2 - 1
        }

        override fun onTimerTickAction(countTick: Int) {
            if (countTick % 2 == 0) {
                setLanguage(screenshotNames[countTick / 2])
            }
        }

        override fun onTimerFinish() {
            setLanguage(screenshotNames.first())
        }
    }

    class OnBoarding<T>(
        private val screens: List<T>,
        private val updateOnBoardingStep: (T) -> Unit,
        private val getScreenshotNames: T.() -> String
    ) : ScreenshotActionConfig {

        override val screenshotNames get() = screens.map(getScreenshotNames)

        override fun timerReturnCondition(countTick: Int): Boolean {
            // With 3 screens ticks 0 to 6 run; ticks 2, 4 and 6 map to screens 0, 1 and 2.
            return countTick > screenshotNames.size * 2
        }

        override fun onTimerTickAction(countTick: Int) {
            if (countTick % 2 == 0 && countTick != 0) {
                val currentScreen = screens[countTick / 2 - 1]

                // A screen equal to the last one is never pushed through updateOnBoardingStep.
                if (screens.last() != currentScreen) {
                    updateOnBoardingStep(currentScreen)
                }
            }
        }

        override fun onTimerFinish() {
            updateOnBoardingStep(screens.first())
        }
    }
}
