/*
 * Tests the value picker state and the 12-hour time picker built on it. picker builds five items,
 * 0 to 4, each 100 dp high at density 1, so one item is 100 px of scroll. The first test drives
 * the scroll with raw deltas and selection calls and checks which item is chosen. The second
 * checks that a LocalTime goes into the 12-hour picker and comes back unchanged.
 */
package tech.torravel.fitapps_compose_foundation.value_picker

import android.app.Application
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.torravel.fitapps_compose_foundation.value_picker.time_picker.TimeValuePickerImperialStateImpl

/** The value picker's scroll range and item selection, and the 12-hour time picker's conversion. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValuePickerRulesTest {

    /**
     * Unconfined runs launched work in the calling thread until it first suspends, so a
     * selection's effects can be checked on the next line.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    private fun picker(preselect: Int) = ValuePickerStateImpl(
        items = listOf(0, 1, 2, 3, 4),
        preselectItemAt = preselect,
        formatter = { it.toString() },
        outsideItemsCount = 2,
        itemHeight = 100.dp,
        density = Density(1f),
        coroutineScope = scope,
    )

    @Test
    fun scrollIsClampedToTheItemsAndSelectsTheNearestItem() {
        // A preselect index past either end is clamped: 10 becomes 4 and −1 becomes 0.
        assertEquals(4, picker(preselect = 10).selectedItemIndex)
        assertEquals(0, picker(preselect = -1).selectedItemIndex)

        val state = picker(preselect = 0)
        // A negative delta moves toward later items: 149 px is 1.49 items, so the nearest item is
        // 1.
        state.scrollableState.dispatchRawDelta(-149f)
        assertEquals(1, state.selectedItem)
        // At 150 px, exactly halfway, the later item 2 is chosen.
        state.scrollableState.dispatchRawDelta(-1f)
        assertEquals(2, state.selectedItem)
        // Only the part up to the last item is consumed.
        assertEquals(-250f, state.scrollableState.dispatchRawDelta(-10_000f), 0.001f)
        assertEquals(4, state.selectedItem)

        // Index 7 is past the end and clamps to the last index, 4.
        state.selectItemAt(7)
        assertEquals(4, state.selectedItemIndex)
        state.selectItemAt(1)
        assertEquals(1, state.selectedItem)
    }

    @Test
    fun twelveHourPickerShowsAndReturnsTheSameTime() {
        // These times sit on both sides of midnight and noon, where 12-hour hours and AM/PM
        // change.
        listOf("00:00", "00:30", "11:59", "12:00", "12:15", "13:05", "23:59").forEach { text ->
            val time = LocalTime.parse(text)
            val state = TimeValuePickerImperialStateImpl(time, scope, Density(1f), 2, 56.dp)
            assertEquals(text, time, state.selectedTime)
        }
        val midnight = TimeValuePickerImperialStateImpl(LocalTime.of(0, 30), scope, Density(1f), 2, 56.dp)
        // 00:30 shows as 12, 30, AM: the zero hour is shown as 12.
        assertEquals(
            listOf("12", "30", "AM"),
            midnight.wheels.map { it.valuePickerStates.selectedItem }
        )
    }
}
