package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

/**
 * Testania (onboarding flow) debugging: which flow the server chose and which one is cached,
 * forcing the default flow, clearing the cache and asking for an exact flow by name.
 */
class TestaniaSection(
    private val testaniaActions: TestaniaActions,
    private val exactFlowAction: ExactFlowAction,
) : Section(TESTANIA_KEY, "Testania") {

    interface TestaniaActions {
        var useDefaultTestaniaFlow: Boolean

        fun clearCachedTestaniaFlow()

        fun getActualTestaniaFlowName(): Flow<String?>

        fun getCachedTestaniaFlowName(): Flow<String?>
    }

    interface ExactFlowAction {
        suspend fun getExactFlowName(): String?

        /**
         * A blank name clears the request, so the server chooses the flow again.
         */
        fun setExactFlowName(name: String?)
    }

    override suspend fun SectionBuilder.setUp(context: Context) {
        addInfo("Actual flow", testaniaActions.getActualTestaniaFlowName().map { it ?: "N/A" })
        addInfo("Cached flow", testaniaActions.getCachedTestaniaFlowName().map { it ?: "N/A" })
        addSwitch(
            text = "Use default flow",
            isChecked = testaniaActions.useDefaultTestaniaFlow,
            onChecked = { testaniaActions.useDefaultTestaniaFlow = it },
        )
        addEditText(
            title = "Exact flow",
            preset = exactFlowAction.getExactFlowName(),
            onNewValue = { name -> exactFlowAction.setExactFlowName(name.trim().ifEmpty { null }) },
        )
        addButton("Clear cached flow") {
            testaniaActions.clearCachedTestaniaFlow()
        }
    }

    companion object {
        const val TESTANIA_KEY = "testania"
    }
}
