package tech.torravel.fitapps_debugmenu.sections

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tech.torravel.fitapps_debugmenu.data.DebugPrefsManager
import tech.torravel.fitapps_debugmenu.data.UserDebugData
import tech.torravel.fitapps_debugmenu.sections.base.Section
import tech.torravel.fitapps_debugmenu.sections.base.SectionBuilder
import tech.torravel.fitapps_debugmenu.utils.DebugUtils

/**
 * Each optional action group left null removes its related controls from the section.
 */
internal class UserSection(
    private val prefsManager: DebugPrefsManager,
    private val actions: UserActions,
    private val currencyActions: CurrencyActions? = null,
    private val forcePaidActions: UserForcePaidActions? = null,
    private val forceFreemiumActions: UserForceFreemiumActions? = null
) : Section(
    key = KEY,
    title = "User"
) {

    override suspend fun SectionBuilder.setUp(context: Context) {
        // Registering an empty user is offered only in debuggable builds, while logout and delete
        // are always shown.
        if (DebugUtils.isDebuggable(context)) {
            addButton(
                label = "Register empty user",
                onClick = actions::onRegisterEmptyUserClicked,
            )
        }
        addButton(
            label = "Logout",
            onClick = actions::onLogoutClicked,
        )
        addButton(
            label = "Delete user",
            onClick = actions::onDeleteUserClicked,
        )

        // The force switches appear only in debuggable builds, and each one only when its action
        // handler was supplied.
        if (DebugUtils.isDebuggable(context)) {
            // The preference is written before the callback runs, so a handler that reads
            // isUserForcePaid already sees the new value.
            forcePaidActions?.let {
                addSwitch(
                    label = "Force Paid",
                    checked = prefsManager.isUserForcePaid,
                    onCheckedChange = { isChecked ->
                        prefsManager.isUserForcePaid = isChecked
                        it.onForcePaidChanged(isChecked)
                    }
                )
            }

            forceFreemiumActions?.let {
                addSwitch(
                    label = "Force Freemium",
                    checked = prefsManager.isUserForceFreemium,
                    onCheckedChange = { isChecked ->
                        prefsManager.isUserForceFreemium = isChecked
                        it.onForceFreemiumChanged(isChecked)
                    }
                )
            }
        }

        // Every edit, including partial text shorter than three characters, is persisted and
        // forwarded at once. Without currencyActions the field is not shown.
        currencyActions?.let {
            addEditText(
                label = "Currency",
                text = prefsManager.currencyCode,
                maxLength = 3,
                onTextChanged = { text ->
                    prefsManager.currencyCode = text
                    it.onCurrencyCodeChanged(text)
                },
            )
        }

        // A null user makes each info row map to null, and so does a null field on a present user.
        addInfo(
            label = "User ID",
            value = actions.userDataFlow.map { it?.id?.toString() }
        )

        addInfo(
            label = "Paid",
            value = actions.userDataFlow.map { it?.isPaid?.toString() }
        )

        addInfo(
            label = "Trial",
            value = actions.userDataFlow.map { it?.isTrial?.toString() }
        )

        addInfo(
            label = "Freemium",
            value = actions.userDataFlow.map { it?.isFreemium?.toString() }
        )

        addInfo(
            label = "Validation Status",
            value = actions.userDataFlow.map { it?.validationStatus }
        )
    }

    interface UserActions {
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
