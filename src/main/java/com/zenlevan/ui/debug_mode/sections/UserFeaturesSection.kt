/*
 * Builds a debug-menu section for overriding user features. A switch decides whether debug
 * features are used, and two buttons set the debug selection to every UserFeature key or to none.
 * A custom element lists all keys and gets the current selection from debugUserFeaturesFlow. Every
 * write to the selection goes through Actions.setDebugUserFeatures, and an info row shows the real
 * feature string.
 */
package com.zenlevan.ui.debug_mode.sections

import android.content.Context
import com.zenlevan.user.model.UserFeature
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class UserFeaturesSection(
    private val actions: Actions,
) : Section(sectionKey = "user_features",
    title = "User Features",
) {
    interface Actions {
        var useDebugFeatures: Boolean
        fun setDebugUserFeatures(features: List<String>)
        suspend fun userFeatureString(): Flow<String>
        val debugUserFeaturesFlow: Flow<Set<String>>
    }

    override suspend fun SectionBuilder.setUp(context: Context) {
        // The initial switch state is read once, at setup. Each toggle writes the new value back
        // to useDebugFeatures.
        addSwitch(
            text = "Enable debug features",
            isChecked = actions.useDebugFeatures,
        ) { enable -> actions.useDebugFeatures = enable }
        addButton("All features on") {
            actions.setDebugUserFeatures(
                UserFeature.entries.map { it.key },
            )
        }
        addButton("All features off") {
            actions.setDebugUserFeatures(listOf())
        }
        addCustom(
            UserFeaturesSectionElement(
                allElements = UserFeature.entries.map { it.key },
                selectedElements = actions.debugUserFeaturesFlow,
                selectedElementChanged = { actions.setDebugUserFeatures(it) },
            ),
        )
        // userFeatureString suspends to produce the flow, so setup waits for it before the info
        // row is added.
        val realFeaturesString = actions.userFeatureString()
        addInfo(
            title = "Real user feature subscription ",
            value = realFeaturesString,
        )
    }
}
