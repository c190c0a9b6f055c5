/*
 * Tests the key lookups of EnumWithKey: firstOrNull returns null for an unknown key, and
 * firstOrDefault falls back to the constant at defIndex, or to the first constant when no index is
 * given.
 */
package tech.torravel.fitapps_core.enums

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class EnumWithKeyTest {

    private enum class Size(override val key: String) : EnumWithKey {
        SMALL("s"),
        MEDIUM("m"),
        LARGE("l"),
    }

    @Test
    fun lookupFindsTheConstantByKeyAndFallsBackToTheDefaultIndex() {
        assertEquals(Size.LARGE, firstOrNull<Size>("l"))
        assertNull(firstOrNull<Size>("xl"))

        // A matching key wins over defIndex.
        assertEquals(Size.MEDIUM, firstOrDefault<Size>("m", defIndex = 2))
        assertEquals(Size.SMALL, firstOrDefault<Size>("xl"))
        assertEquals(Size.LARGE, firstOrDefault<Size>("xl", defIndex = 2))
    }
}
