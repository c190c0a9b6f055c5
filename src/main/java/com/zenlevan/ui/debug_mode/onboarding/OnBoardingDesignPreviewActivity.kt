/*
 * Runs a debug-only activity that previews the onboarding design: colours, text styles and several
 * option, tab and tip components, each on its own Compose navigation destination. The screen
 * content is wrapped in OnBoardingTheme, then a navigation controller is created and passed to
 * ProvideNavController, which encloses the NavHost. The preview screens take no parameters, so
 * they get at navigation only through that enclosing provider. Every destination route is a key
 * from OnBoardingPreviewRoutes.
 */
package com.zenlevan.ui.debug_mode.onboarding

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.zenlevan.components.onboarding.OnBoardingTheme
import com.zenlevan.components.utils.ProvideNavController
import com.zenlevan.ui.debug_mode.onboarding.screens.ColorsScreen
import com.zenlevan.ui.debug_mode.onboarding.screens.MainScreen
import com.zenlevan.ui.debug_mode.onboarding.screens.OptionBigScreen
import com.zenlevan.ui.debug_mode.onboarding.screens.OptionCenteredScreen
import com.zenlevan.ui.debug_mode.onboarding.screens.OptionLittleScreen
import com.zenlevan.ui.debug_mode.onboarding.screens.TabScreen
import com.zenlevan.ui.debug_mode.onboarding.screens.TextStylesScreen
import com.zenlevan.ui.debug_mode.onboarding.screens.TipScreen

import tech.torravel.fitapps_compose_core.base.ComposeActivity

class OnBoardingDesignPreviewActivity : ComposeActivity() {

    @Composable
    override fun ScreenContent() {
        OnBoardingTheme {
            // rememberNavController keeps the same controller, and with it the back stack, across
            // recompositions of this content.
            val navController = rememberNavController()

            ProvideNavController(navController) {
                // The background comes before the status bar, navigation bar and keyboard
                // paddings, so white also fills the inset areas behind the system bars and the
                // on-screen keyboard.
                NavHost(
                    navController = navController,
                    startDestination = OnBoardingPreviewRoutes.MAIN.key,
                    modifier = Modifier
                        .background(Color.White)
                        .statusBarsPadding()
                        .navigationBarsPadding()
                        .imePadding(),
                ) {
                    // A route string has to be registered here before it can be navigated to;
                    // Navigation Compose throws when asked to navigate to a route the graph does
                    // not contain.
                    composable(route = OnBoardingPreviewRoutes.MAIN.key) {
                        MainScreen()
                    }
                    composable(route = OnBoardingPreviewRoutes.COLORS.key) {
                        ColorsScreen()
                    }
                    composable(route = OnBoardingPreviewRoutes.STYLES.key) {
                        TextStylesScreen()
                    }
                    composable(route = OnBoardingPreviewRoutes.COMPONENT_OPTION_BIG.key) {
                        OptionBigScreen()
                    }
                    composable(route = OnBoardingPreviewRoutes.COMPONENT_OPTION_LITTLE.key) {
                        OptionLittleScreen()
                    }
                    composable(route = OnBoardingPreviewRoutes.COMPONENT_OPTION_CENTERED.key) {
                        OptionCenteredScreen()
                    }
                    composable(route = OnBoardingPreviewRoutes.COMPONENT_TAB.key) {
                        TabScreen()
                    }
                    composable(route = OnBoardingPreviewRoutes.COMPONENT_TIP.key) {
                        TipScreen()
                    }
                }
            }
        }
    }

}
