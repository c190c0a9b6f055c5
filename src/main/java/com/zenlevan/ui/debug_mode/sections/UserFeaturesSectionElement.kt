/*
 * Builds a debug-menu section that shows one checkbox row for each string in allElements and
 * reports selection changes through selectedElementChanged. The Compose view reads the current
 * selection from the selectedElements flow. Each toggle passes a whole new selection, the current
 * one plus or minus one element, to the callback instead of keeping state of its own, so the rows
 * change only when the flow emits again. invokeAction and readData give the same selection a
 * string-based interface: one replaces it after checking the names, the other reports its current
 * value.
 */
package com.zenlevan.ui.debug_mode.sections

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.FitCheckbox
import tech.torravel.fitapps_compose_core.extensions.clickableNoRipple
import tech.torravel.fitapps_compose_core.utils.ComposeView
import tech.torravel.fitapps_debugmenu.sections.base.elements.SectionElement
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

@Suppress("FunctionName")
internal class UserFeaturesSectionElement(
    private val allElements: List<String>,
    private val selectedElements: Flow<Set<String>>,
    private val selectedElementChanged: (List<String>) -> Unit,
) : SectionElement {

    override val id: String = "user_features"

    override fun createView(context: Context, scope: CoroutineScope): View =
        ComposeView(context) {
            FitTheme {
                // Until the flow first emits, the empty initial value makes every row show as
                // unchecked.
                val selectedElementsFlow = selectedElements.collectAsState(initial = emptyList())
                Column {
                    allElements.forEach { element ->
                        val isSelected = selectedElementsFlow.value.contains(element)

                        SelectableElement(
                            text = element,
                            isSelected = isSelected,
                            onSelected = { selected ->
                                val updatedSet = if (selected) {
                                    // Toggling builds the full replacement selection; for example,
                                    // with {a} selected, checking b sends [a, b] and unchecking a
                                    // sends [].
                                    selectedElementsFlow.value + element
                                } else {
                                    selectedElementsFlow.value - element
                                }
                                selectedElementChanged(updatedSet)
                            },
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                }
            }
        }

    override fun invokeAction(vararg args: String) {
        // Every argument must be a known element, and any unknown one throws before the callback
        // runs.
        val nonExistingArgs = args.filter { !allElements.contains(it) }
        if (nonExistingArgs.isNotEmpty()) throw IllegalArgumentException("[$nonExistingArgs] - is not allowed. Allowed: $allElements")

        // Replaces the whole selection rather than adding to it, so a call with no arguments
        // clears it.
        selectedElementChanged(args.toList())
    }

    /**
     * Ignores args and suspends until the flow emits, then joins that set with ", ", so {a, b}
     * gives "a, b".
     */
    override suspend fun readData(args: Array<String>): String =
        selectedElements.first().joinToString()


    @Composable
    private fun SelectableElement(
        text: String,
        isSelected: Boolean,
        onSelected: (Boolean) -> Unit,
        modifier: Modifier = Modifier
    ) {
        Row(
            modifier = modifier
                .clickableNoRipple { onSelected(!isSelected) }
                .padding(vertical = 5.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = text)
            FitCheckbox(
                checked = isSelected,
                modifier = Modifier.size(24.dp),
                onCheckedChange = onSelected
            )
        }
    }
}
