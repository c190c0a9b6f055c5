/*
 * Shows two Reteno info rows: the user id, fetched by suspending while the section is set up, and
 * the custom data as a flow.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import kotlinx.coroutines.flow.Flow
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder

class RetenoSection(
    private val retenoAction: RetenoAction,
) : Section(RETENO_KEY, "Reteno") {

    interface RetenoAction {
        val retenoCustomDataFlow: Flow<String>

        suspend fun getRetonoUserId(): String
    }

    override suspend fun SectionBuilder.setUp(context: Context) {
        // setUp waits for this call before adding the custom-data row, and an exception thrown
        // here ends setUp.
        addInfo(
            "Reteno User Id",
            retenoAction.getRetonoUserId(),
        )
        addInfo(
            "Reteno Custom Data",
            retenoAction.retenoCustomDataFlow,
        )
    }

    companion object {
        const val RETENO_KEY = "reteno"
    }
}
