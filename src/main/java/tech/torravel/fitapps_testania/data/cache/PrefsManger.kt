/*
 * Persists one flow model as Gson JSON in a private SharedPreferences file, read and written
 * through a property, with clearAll wiping the file.
 */
package tech.torravel.fitapps_testania.data.cache

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import tech.torravel.fitapps_testania.data.model.TestaniaFlowApiModel

class PrefsManger(context: Context) {

    companion object {
        private const val PREFS_FILENAME = "prefs_testania"
        private const val PREF_TESTANIA_FLOW = "pref_testania_flow"
    }

    private val gson = Gson()
    private val prefs: SharedPreferences = context.getSharedPreferences(
        PREFS_FILENAME,
        Context.MODE_PRIVATE
    )

    /**
     * Nothing stored reads as null, because Gson maps a null string to null; assigning null saves
     * the text "null", which also reads back as null.
     */
    var testaniaFlow: TestaniaFlowApiModel?
        get() = gson.fromJson(
            prefs.getString(PREF_TESTANIA_FLOW, null),
            TestaniaFlowApiModel::class.java
        )
        set(value) = prefs.edit {
            putString(
                PREF_TESTANIA_FLOW,
                gson.toJson(value, TestaniaFlowApiModel::class.java)
            )
        }

    fun clearAll() = prefs.edit { clear() }
}
