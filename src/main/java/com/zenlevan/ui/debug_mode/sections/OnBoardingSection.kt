package com.zenlevan.ui.debug_mode.sections

import android.content.Context
import com.zenlevan.prefs.debug.ZenleVanDebugPrefsManager
import com.zenlevan.ui.onboarding.start.test.GetStartedModification
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

public class OnBoardingSection(
    private val actions: Actions,
    private val prefsManager: ZenleVanDebugPrefsManager,
    private val simCountry: String?,
    private val networkCountry: String?,
    private val localeCountry: String?
) : Section(id = "onboarding", title = "Onboarding") {

    override suspend fun setUp(builder: SectionBuilder, context: Context) {

        // This flag is kept on actions, not in prefsManager like the switches below. Its starting
        // state is read when setUp runs.
        builder.addSwitch(
            title = "Debug Get Started Modification",
            initialState = actions.enableDebugGetStarted
        ) { actions.enableDebugGetStarted = it }

        builder.addSwitch(
            title = "Disable product validation",
            initialState = prefsManager.productValidationDisabled
        ) { prefsManager.productValidationDisabled = it }

        // The items are the keys of every GetStartedModification value, in declaration order. The
        // current choice comes from prefsManager's flow, and each pick is written back through
        // setGetStartedModification.
        builder.addSelector(
            title = "Get started modification",
            items = GetStartedModification.values().map { it.key },
            state = prefsManager.getStartedModificationFlow,
            setValue = { prefsManager.setGetStartedModification(it) }
        )

        // The three country values are nullable and are passed to the rows unchanged.
        builder.addInfo(
            title = "SIM Country",
            subtitle = simCountry
        )
        builder.addInfo(
            title = "Network Country",
            subtitle = networkCountry
        )
        builder.addInfo(
            title = "Locale Country",
            subtitle = localeCountry
        )

        builder.addButton(
            title = "Design preview",
            action = { actions.openOnBoardingDesignPreview() }
        )

        builder.addButton(
            title = "Local user storage",
            action = { actions.openTempUserActivity() }
        )
    }

    public interface Actions {

        public fun openOnBoardingDesignPreview()

        public fun openTempUserActivity()

        public var enableDebugGetStarted: Boolean
    }
}
