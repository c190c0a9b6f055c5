/*
 * Builds the onboarding debug section from two stores of state: the Actions property for the debug
 * Get Started mode, and ZenleVanDebugPrefsManager for product validation and the Get Started
 * modification. The country values come from the caller and are only displayed, and the two
 * buttons hand navigation to Actions.
 */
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
) : Section(sectionKey = "onboarding", title = "Onboarding") {

    override suspend fun SectionBuilder.setUp(context: Context) {

        // Each switch starts from the stored value and writes every toggle straight back to the
        // same property.
        addSwitch(
            text = "Debug Get Started Modification",
            isChecked = actions.enableDebugGetStarted
        ) { actions.enableDebugGetStarted = it }

        addSwitch(
            text = "Disable product validation",
            isChecked = prefsManager.productValidationDisabled
        ) { prefsManager.productValidationDisabled = it }

        // Choices are the key of each GetStartedModification entry, in declaration order; the
        // picked key is stored on the prefs manager.
        addSelector(
            title = "Get started modification",
            values = GetStartedModification.values().map { it.key },
            value = prefsManager.getStartedModificationFlow,
            onItemSelected = { prefsManager.getStartedModification = it }
        )

        // Country rows show the constructor values as given, so they reflect what the caller knew
        // when the section was created.
        addInfo(
            title = "SIM Country",
            value = simCountry
        )
        addInfo(
            title = "Network Country",
            value = networkCountry
        )
        addInfo(
            title = "Locale Country",
            value = localeCountry
        )

        addButton(
            text = "Design preview",
            onClick = { actions.openOnBoardingDesignPreview() }
        )

        addButton(
            text = "Local user storage",
            onClick = { actions.openTempUserActivity() }
        )
    }

    public interface Actions {

        public fun openOnBoardingDesignPreview()

        public fun openTempUserActivity()

        public var enableDebugGetStarted: Boolean
    }
}
