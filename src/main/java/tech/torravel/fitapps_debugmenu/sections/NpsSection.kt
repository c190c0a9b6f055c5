/*
 * Fills the NPS debug section from the host's NpsActions callbacks. It always adds a
 * times-presented info row and reset and test-present buttons. An active-days row and an increase
 * button are added only when activeDays is non-null.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class NpsSection(
    private val npsActions: NpsActions
) : Section(KEY, "NPS") {

    interface NpsActions {
        val timesPresentedNpsFlow: Flow<String>

        fun onResetToDefaultNps()

        fun onTestPresentNps()

        /**
         * Null by default, so setUp skips both active-days rows. An implementer who overrides this
         * without increaseActiveDays gets a button that does nothing.
         */
        val activeDays: Flow<Int>? get() = null

        fun increaseActiveDays() = Unit
    }

    override suspend fun SectionBuilder.setUp(context: Context) {
        addInfo(
            "Times presented",
            npsActions.timesPresentedNpsFlow,
        )
        addButton(
            "Reset to default",
        ) { npsActions.onResetToDefaultNps() }
        addButton(
            "Test present",
        ) {
            npsActions.onTestPresentNps()
        }
        npsActions.activeDays?.let { activeDays ->
            addInfo(
                "Active days",
                activeDays.map { it.toString() },
            )
            addButton(
                "increase active days",
            ) {
                npsActions.increaseActiveDays()
            }
        }
    }

    companion object {
        private const val KEY = "nps"
    }
}
