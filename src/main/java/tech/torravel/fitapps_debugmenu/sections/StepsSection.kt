/*
 * Builds the steps debug section. In history mode it shows the selected date and its step count
 * from an optional flow, and adds buttons to pick a date, fill storage and clear the selected
 * date. It then always adds four buttons that add fixed step counts. All work is delegated to
 * StepsActions. The last date emitted through the Date row is remembered so the clear button can
 * act on it.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class StepsSection(
    private val actions: StepsActions,
    private val manageHistoryMode: Boolean = false
) : Section(
    sectionKey = "steps",
    title = "Steps"
) {

    override suspend fun SectionBuilder.setUp(context: Context) {
        if (manageHistoryMode) {
            // Set only as a side effect when the Date row's mapped flow emits, so until a value
            // arrives Clear steps does nothing.
            var selectedDate: LocalDate? = null

            // With the default null flow, neither info row is added, but the history buttons still
            // appear.
            actions.selectedDateStepsFlow?.let { flow ->
                addInfo(
                    title = "Date",
                    value = flow.map { (date, _) -> selectedDate = date; date.toString() }
                )

                addInfo(
                    title = "Steps",
                    value = flow.map { (_, steps) -> steps.toString() }
                )
            }

            addButton(
                text = "Pick date",
                onClick = actions::showDatePicker
            )

            // The range runs from two years before today through today, and both ends are computed
            // at click time.
            addButton(
                text = "Fill storage",
                onClick = { actions.fillStepsStorage(LocalDate.now().minusYears(2), LocalDate.now()) }
            )

            addButton(
                text = "Clear steps",
                onClick = { selectedDate?.let { actions.clearStepsByDate(it) } }
            )
        }

        addStepsButton(steps = 1)
        addStepsButton(steps = 10)
        addStepsButton(steps = 100)
        addStepsButton(steps = 1000)
    }

    /**
     * Each button captures its own steps value, so 1, 10, 100 and 1000 each call addSteps with
     * that amount.
     */
    private fun SectionBuilder.addStepsButton(steps: Int) {
        addButton(
            text = "Add $steps steps",
            onClick = { actions.addSteps(steps) }
        )
    }

    interface StepsActions {

        /**
         * Every member except addSteps has a default, so a minimal implementation supplies only
         * addSteps.
         */
        val selectedDateStepsFlow: Flow<Pair<LocalDate, Int>>? get() = null

        fun addSteps(steps: Int)

        fun showDatePicker() {}
        fun fillStepsStorage(fromDate: LocalDate, toDate: LocalDate) {}
        fun clearStepsByDate(fromDate: LocalDate) {}

    }
}
