/*
 * Builds the "User" debug-menu section from callback interfaces. It adds buttons for account
 * actions, optional switches and a currency field, and read-only rows fed by a user data flow.
 * Each editable control first writes its new value into DebugPrefsManager and then notifies its
 * callback, so the stored preference and the host app stay in step. A switch or field appears only
 * when its callback interface is supplied, and some controls also require a debuggable build.
 */
package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.data.UserDebugData
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder
import tech.torravel.fitapps_debugmenu.utils.DebugUtils

class UserSection(
    private val prefsManager: DebugPrefsManager,
    private val actions: UserActions,
    private val currencyActions: CurrencyActions? = null,
    private val forcePaidActions: UserForcePaidActions? = null,
    private val forceFreemiumActions: UserForceFreemiumActions? = null
) : Section(
    sectionKey = KEY,
    title = "User"
) {

    /**
     * The debuggable check guards only the register button and the two force switches. Logout,
     * delete and the five info rows are added in every build.
     */
    override suspend fun SectionBuilder.setUp(context: Context) {
        if (DebugUtils.isDebuggable(context)) {
            addButton(
                text = "Register empty user",
                onClick = actions::onRegisterEmptyUserClicked,
            )
        }
        addButton(
            text = "Logout",
            onClick = actions::onLogoutClicked,
        )
        addButton(
            text = "Delete user",
            onClick = actions::onDeleteUserClicked,
        )

        if (DebugUtils.isDebuggable(context)) {
            // The switch starts from the stored preference, so its state holds when the menu is
            // reopened. The preference is written before the callback runs, so a callback that
            // reads it sees the new value.
            forcePaidActions?.let {
                addSwitch(
                    text = "Force Paid",
                    isChecked = prefsManager.isUserForcePaid,
                    onChecked = { isChecked ->
                        prefsManager.isUserForcePaid = isChecked
                        it.onForcePaidChanged(isChecked)
                    }
                )
            }

            forceFreemiumActions?.let {
                addSwitch(
                    text = "Force Freemium",
                    isChecked = prefsManager.isUserForceFreemium,
                    onChecked = { isChecked ->
                        prefsManager.isUserForceFreemium = isChecked
                        it.onForceFreemiumChanged(isChecked)
                    }
                )
            }
        }

        currencyActions?.let {
            // The field is capped at three characters and starts from the stored code. Each
            // accepted value is saved and then passed to the callback unchanged.
            addEditText(
                title = "Currency",
                preset = prefsManager.currencyCode,
                textLengthLimit = 3,
                onNewValue = { text ->
                    prefsManager.currencyCode = text
                    it.onCurrencyCodeChanged(text)
                },
            )
        }

        // Each row maps the shared flow on its own. A null user or a null field gives the row a
        // null value instead of text.
        addInfo(
            title = "User ID",
            value = actions.userDataFlow.map { it?.id?.toString() }
        )

        addInfo(
            title = "Paid",
            value = actions.userDataFlow.map { it?.isPaid?.toString() }
        )

        addInfo(
            title = "Trial",
            value = actions.userDataFlow.map { it?.isTrial?.toString() }
        )

        addInfo(
            title = "Freemium",
            value = actions.userDataFlow.map { it?.isFreemium?.toString() }
        )

        addInfo(
            title = "Validation Status",
            value = actions.userDataFlow.map { it?.validationStatus }
        )
    }

    interface UserActions {
        /**
         * This flow is the only source for all five info rows in the section.
         */
        val userDataFlow: Flow<UserDebugData?>
        fun onLogoutClicked()
        fun onDeleteUserClicked()
        fun onRegisterEmptyUserClicked()
        val onLogout: Flow<Unit>
    }

    interface CurrencyActions {
        fun onCurrencyCodeChanged(newValue: String)
    }

    interface UserForcePaidActions {
        fun onForcePaidChanged(isChecked: Boolean)
    }

    interface UserForceFreemiumActions {
        fun onForceFreemiumChanged(isChecked: Boolean)
    }

    companion object {
        private const val KEY = "user"
    }
}
