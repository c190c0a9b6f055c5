/*
 * Maps names to screenshot action configs, or returns null.
 */
package tech.torravel.fitapps_debugmenu.services.screen_recorder

interface ScreenshotActionProvider {
    fun provideScreenshotActions(): Map<String, ScreenshotActionConfig>?
}
