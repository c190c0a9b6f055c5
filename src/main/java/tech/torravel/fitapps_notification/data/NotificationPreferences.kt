/*
 * Stores each notification strategy's settings as one Gson JSON string in a private
 * SharedPreferences file, keyed by the strategy's strategyId. A write replaces any earlier entry
 * for that strategy. A read turns the JSON back into the class the caller asks for and drops
 * entries whose required fields came back null.
 */
package tech.torravel.fitapps_notification.data

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.core.content.edit
import com.google.gson.JsonSyntaxException
import tech.torravel.fitapps_notification.strategy.NotificationStrategy

class NotificationPreferences(context: Context) {
    companion object {
        private const val TAG = "NotificationPreferences"
    }

    private val prefs: SharedPreferences = context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)

    fun clear() {
        // Removes every entry stored in this preferences file at once.
        prefs.edit { clear() }
    }

    /**
     * The reified overloads take the class from the type argument; that class decides how the
     * stored JSON is read back.
     */
    internal inline fun <reified T : NotificationStrategyInfo> putStrategyInfo(strategy: NotificationStrategy, info: T) {
        putStrategyInfo(strategy, info, T::class.java)
    }

    internal inline fun <reified T : NotificationStrategyInfo> getStrategyInfo(strategy: NotificationStrategy): T? =
        getStrategyInfo(strategy, T::class.java)

    internal fun <T: NotificationStrategyInfo> putStrategyInfo(strategy: NotificationStrategy, info: T, clazz: Class<T>) {
        // apply queues the disk write in the background, but a read made right after it already
        // sees the new value.
        prefs.edit()
            .putString(strategy.strategyId, gson.toJson(info, clazz))
            .apply()
    }

    /**
     * Tries to deserialize strategy info from Gson.
     * Returns null when nothing is stored, the JSON is malformed or required fields are missing.
     **/
    internal fun <T: NotificationStrategyInfo> getStrategyInfo(strategy: NotificationStrategy, clazz: Class<T>): T? {
        // With nothing stored for this strategy, null is returned without calling Gson.
        val stringJson = prefs.getString(strategy.strategyId, null)
            ?: return null

        return try {
            gson.fromJson(stringJson, clazz)
                .run {
                    // Gson can fill objects without calling Kotlin constructors, so a field
                    // missing from the JSON leaves a non-null property null. Basic has nothing to
                    // check, and Interval's intervalSeconds falls back to 0 rather than null.
                    when (this) {
                        is NotificationStrategyInfo.Time -> this.takeIf { it.time != null }
                        is NotificationStrategyInfo.DayTime -> this.takeIf { it.time != null && it.days != null }
                        is NotificationStrategyInfo.Interval -> this.takeIf { it.startTime != null && it.endTime != null }
                        else -> this
                    }
                }
        } catch (exception: JsonSyntaxException) {
            // Only JsonSyntaxException is caught here; any other exception from Gson reaches the
            // caller.
            Log.e(TAG, "Cannot deserialize strategy info", exception)
            null
        }
    }
}
