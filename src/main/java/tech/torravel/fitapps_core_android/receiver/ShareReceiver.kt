/*
 * Relays each system broadcast it receives to in-process listeners under the ACTION_SHARE_RESULT
 * action, carrying over the incoming extras.
 */
package tech.torravel.fitapps_core_android.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class ShareReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // putExtras copies only the extras; the incoming action and data are not carried over.
        val localIntent = Intent(ACTION_SHARE_RESULT)
            .putExtras(intent)

        LocalBroadcastManager.getInstance(context).sendBroadcast(localIntent)
    }

    companion object {
        const val ACTION_SHARE_RESULT = "share_result"
    }

}
