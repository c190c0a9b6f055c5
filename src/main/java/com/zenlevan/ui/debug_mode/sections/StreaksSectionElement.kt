/*
 * Debug menu section that lists the given dates, each with a checkbox, and reports the picked ones
 * through updated. The on-screen selection lives in Compose state seeded from default, while
 * invokeAction sets a selection from text arguments. Both paths report data filtered by
 * membership, so the list follows the order of data, whatever the order of taps or arguments.
 */
package com.zenlevan.ui.debug_mode.sections

import android.content.Context
import android.view.View
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.zenlevan.components.product.FitTheme
import com.zenlevan.components.product.widgets.FitCheckbox
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import tech.torravel.fitapps_compose_core.utils.ComposeView
import tech.torravel.fitapps_debugmenu.sections.base.elements.SectionElement

/**
 * Picks some of the given dates; each change hands the whole selection, in the order of [data], to [updated].
 */
internal class StreaksSectionElement(
    private val data: List<LocalDate>,
    private val default: List<LocalDate>,
    private val updated: (List<LocalDate>) -> Unit,
) : SectionElement {

    override val id: String = "streaks"

    override fun createView(context: Context, scope: CoroutineScope): View =
        ComposeView(context) {
            FitTheme {
                // Seeded once from default. remember keeps later edits across recompositions, and
                // a changed default is not read again.
                var selected by remember { mutableStateOf(default.toSet()) }
                Column {
                    data.forEach { date ->
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Text(text = date.toString(), modifier = Modifier.weight(1f))
                            // Example: with data [d1, d2, d3] and d3 selected, checking d1 makes
                            // selected {d3, d1}, and updated receives [d1, d3].
                            FitCheckbox(
                                checked = date in selected,
                                modifier = Modifier.size(24.dp),
                                onCheckedChange = { checked ->
                                    selected = if (checked) selected + date else selected - date
                                    updated(data.filter { it in selected })
                                },
                            )
                        }
                    }
                }
            }
        }

    override fun invokeAction(vararg args: String) {
        // Each argument is an ISO date (yyyy-MM-dd) of the offered ones; the call replaces the selection.
        val dates = args.map(LocalDate::parse)
        // Any date outside data fails require with IllegalArgumentException; an argument that
        // cannot be parsed has already thrown DateTimeParseException on the line above.
        require(data.containsAll(dates)) { "$dates - not allowed. Allowed: $data" }
        // No arguments reports an empty list. A date given twice still appears once, because the
        // result is data filtered by the arguments, not the arguments themselves.
        updated(data.filter { it in dates })
    }
}
