/*
 * Collects the elements of one debug-menu section, in the order the add functions are called, into
 * a private mutable list that is read back through the read-only elements view. Each add function
 * builds one element type and appends it. Overloads that take a plain value wrap it with flowOf
 * and delegate to the Flow overload, so both forms yield the same element type. Ids default to the
 * title or text passed through toSectionElementId, and nothing here checks ids for duplicates.
 */
package tech.torravel.fitapps_debugmenu.sections.base

import android.widget.Button

import androidx.appcompat.widget.ListPopupWindow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import tech.torravel.fitapps_debugmenu.sections.base.elements.ButtonSectionElement
import tech.torravel.fitapps_debugmenu.sections.base.elements.CounterSectionElement
import tech.torravel.fitapps_debugmenu.sections.base.elements.EditTextSectionElement
import tech.torravel.fitapps_debugmenu.sections.base.elements.InfoSectionElement
import tech.torravel.fitapps_debugmenu.sections.base.elements.SectionElement
import tech.torravel.fitapps_debugmenu.sections.base.elements.SelectorSectionElement
import tech.torravel.fitapps_debugmenu.sections.base.elements.SwitchSectionElement
import tech.torravel.fitapps_debugmenu.sections.base.elements.toSectionElementId

public class SectionBuilder {

    private val elementList = mutableListOf<SectionElement>()

    /**
     * Returns the backing list itself rather than a copy, so it should be read only after setUp
     * has finished adding elements.
     */
    internal val elements: List<SectionElement> get() = elementList

    /**
     * The preset may be null; textLengthLimit defaults to 50 when not given.
     */
    public fun addEditText(
        title: CharSequence,
        preset: CharSequence?,
        textLengthLimit: Int = 50,
        id: String = title.toSectionElementId(),
        onNewValue: (String) -> Unit,
    ) {
        elementList += EditTextSectionElement(
            title = title,
            preset = preset,
            textLengthLimit = textLengthLimit,
            onNewValue = onNewValue,
            id = id,
        )
    }

    public fun addInfo(
        title: CharSequence,
        value: CharSequence?,
        popup: ListPopupWindow? = null,
        id: String = title.toSectionElementId(),
    ) {
        // flowOf emits the single value, null included, and then completes, so this entry shows a
        // fixed value.
        addInfo(
            title = title,
            value = flowOf(value),
            popup = popup,
            id = id,
        )
    }

    public fun addInfo(
        title: CharSequence,
        value: Flow<CharSequence?>,
        popup: ListPopupWindow? = null,
        id: String = title.toSectionElementId(),
    ) {
        elementList += InfoSectionElement(
            title = title,
            value = value,
            popup = popup,
            id = id,
        )
    }

    /**
     * onClick comes last so callers can pass it as a trailing lambda; buttonUpdateFlow stays null
     * unless the button must change after it is shown.
     */
    public fun addButton(
        text: String,
        id: String = text.toSectionElementId(),
        buttonUpdateFlow: Flow<(Button) -> Unit>? = null,
        onClick: () -> Unit,
    ) {
        elementList += ButtonSectionElement(
            text = text,
            onClick = onClick,
            id = id,
            buttonUpdateFlow = buttonUpdateFlow,
        )
    }


    public fun addSwitch(
        text: String,
        isChecked: Boolean,
        id: String = text.toSectionElementId(),
        onChecked: (Boolean) -> Unit,
    ) {
        elementList += SwitchSectionElement(
            text = text,
            isChecked = isChecked,
            onChecked = onChecked,
            id = id,
        )
    }

    public fun addCounter(
        text: String,
        value: Int,
        id: String = text.toSectionElementId(),
        onChanged: (Int) -> Unit,
    ) {
        // Wraps the fixed starting value in a one-item flow; the caller's onChanged still gets the
        // new values.
        addCounter(
            text = text,
            value = flowOf(value),
            id = id,
            onChanged = onChanged,
        )
    }

    public fun addCounter(
        text: String,
        value: Flow<Int>,
        id: String = text.toSectionElementId(),
        onChanged: (Int) -> Unit,
    ) {
        elementList += CounterSectionElement(
            text = text,
            value = value,
            onChanged = onChanged,
            id = id,
        )
    }

    public fun addSelector(
        title: String,
        value: String,
        values: List<String>,
        id: String = title.toSectionElementId(),
        onItemSelected: (String) -> Unit,
    ) {
        // The values list is passed on unchanged, and nothing here checks that value is one of the
        // values.
        addSelector(
            title = title,
            value = flowOf(value),
            values = values,
            onItemSelected = onItemSelected,
            id = id,
        )
    }

    public fun addSelector(
        title: String,
        value: Flow<String>,
        values: List<String>,
        id: String = title.toSectionElementId(),
        onItemSelected: (String) -> Unit,
    ) {
        // The element gets both the current-value flow and the full list of choices, and
        // onItemSelected receives the chosen string.
        elementList += SelectorSectionElement(
            title = title,
            value = value,
            values = values,
            onItemSelected = onItemSelected,
            id = id,
        )
    }


    /**
     * Appends the element as given, so its id and description come from the element itself, not
     * from toSectionElementId.
     */
    public fun addCustom(element: SectionElement) {
        elementList += element
    }

}
