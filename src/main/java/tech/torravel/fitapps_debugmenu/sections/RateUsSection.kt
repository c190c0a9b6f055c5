/*
 * Fills the Rate Us debug section from RateUsActions with info rows for times presented and the
 * positive-answer flag, plus reset and test-present buttons. The optional RateUsAlwaysShowAction
 * adds a switch only when supplied. That switch starts from the property's value at setup time and
 * writes each toggle straight back to it.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class RateUsSection(
    private val rateUsActions: RateUsActions,
    private val alwaysShowActions: RateUsAlwaysShowAction? = null,
) : Section(KEY, "Rate Us") {

    interface RateUsActions {
        val timesPresentedRateUsFLow: Flow<String>
        val userDidAnswerPositiveFlow: Flow<Boolean>

        fun onResetToDefaultRateUs()

        fun onTestPresentRateUs()
    }

    interface RateUsAlwaysShowAction {
        var alwaysShowRateUs: Boolean
    }

    override suspend fun SectionBuilder.setUp(context: Context) {
        addInfo(
            "Times presented",
            rateUsActions.timesPresentedRateUsFLow,
        )
        addInfo(
            "User did answer positive",
            rateUsActions.userDidAnswerPositiveFlow.map { it.toString() },
        )
        addButton(
            "Reset to default",
        ) { rateUsActions.onResetToDefaultRateUs() }
        addButton(
            "Test present",
        ) { rateUsActions.onTestPresentRateUs() }
        alwaysShowActions?.let { actions ->
            addSwitch(
                "Always show when triggered",
                actions.alwaysShowRateUs,
            ) {
                actions.alwaysShowRateUs = it
            }
        }
    }

    companion object {
        private const val KEY = "rate_us"
    }
}
