/*
 * Drives BaseDataStoreManager through a small subclass with a string, a boolean and a date entry,
 * all stored in the one "prefs_test" file. The first test writes through one manager and reads
 * through another. It checks that setting null or removing an entry falls back to null or to its
 * default, and that transactions and clearAll act on the file. The second test collects one
 * entry's updates flow while changing it.
 */
package tech.torravel.fitapps_core_android.data_store

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.zenlevan.TestHost
import java.time.LocalDateTime
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataStoreManagerTest {

    private class TestPrefsManager(context: Context) : BaseDataStoreManager(context) {
        // Entries are declared before fileName on purpose: the store must open lazily.
        val token = dataStore.value(TOKEN)
        /**
         * With no stored value, get returns this default of true, both before the first write and
         * after remove.
         */
        val flag = dataStore.value(FLAG, defaultValue = true)
        /**
         * The date goes through the mapper into a Long key; the test expects the same
         * LocalDateTime back, so the mapping must round-trip at least to the minute.
         */
        val signUp = dataStore.value(SIGN_UP, DataStoreMapper.localDateTimeToLong())

        override val fileName: String = "prefs_test"

        companion object {
            val TOKEN = stringPreferencesKey("token")
            val FLAG = booleanPreferencesKey("flag")
            val SIGN_UP = longPreferencesKey("sign_up")
        }
    }

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun valuesRoundTripThroughTheFileAndFallBackToNullOrDefault() = runBlocking {
        val manager = TestPrefsManager(context)
        assertNull(manager.token.get())
        assertTrue(manager.flag.get())

        val signUp = LocalDateTime.of(2024, 3, 1, 10, 15)
        manager.token.set("abc")
        manager.flag.set(false)
        manager.signUp.set(signUp)

        // A second manager of the same file reads what the first one wrote.
        val other = TestPrefsManager(context)
        assertEquals("abc", other.token.get())
        assertFalse(other.flag.get())
        assertEquals(signUp, other.signUp.get())
        assertEquals("abc", other.token.getBlocking())

        // Setting null and removing both clear the entry: read through the first manager, token is
        // null again and flag is back to its default true.
        other.token.set(null)
        other.flag.remove()
        assertNull(manager.token.get())
        assertTrue(manager.flag.get())

        manager.withTransaction {
            set(manager.token, "t")
            set(manager.flag, false)
        }
        assertEquals("t", manager.token.get())
        // clearAll empties every key, including signUp, which was never touched after its first
        // write.
        manager.clearAll()
        assertNull(manager.token.get())
        assertNull(manager.signUp.get())
    }

    @Test
    fun updatesEmitTheCurrentValueAndEachChange() = runBlocking {
        val manager = TestPrefsManager(context)
        // An unlimited channel lets the collector send each value without waiting for the test to
        // receive it.
        val values = Channel<Boolean>(Channel.UNLIMITED)
        val collecting = launch { manager.flag.updates().collect { values.send(it) } }
        withTimeout(TestHost.WAIT_SECONDS * 1000) {
            // The first emission is the current value, the default true, before any write.
            assertTrue(values.receive())
            manager.flag.set(false)
            assertFalse(values.receive())
        }
        // runBlocking waits for its launched children, so the collector must be cancelled for the
        // test to return.
        collecting.cancel()
    }
}
