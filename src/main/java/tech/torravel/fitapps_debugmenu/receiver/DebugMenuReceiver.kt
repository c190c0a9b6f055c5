/*
 * Runs debug-menu commands sent by broadcast as "sectionKey/actionId" with optional ":args". The
 * command is matched against the enabled sections from sectionsProvider. The matching element is
 * either invoked with the comma-separated arguments or, when the first argument is the read
 * modifier, read with the remaining ones, and the result is passed to onDataRead. The work runs on
 * an IO coroutine, and goAsync keeps the broadcast alive until it ends.
 */
package tech.torravel.fitapps_debugmenu.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import tech.torravel.fitapps_debugmenu.sections.base.DebugSection
import tech.torravel.fitapps_debugmenu.sections.base.buildElements

class DebugMenuReceiver(
    private val sectionsProvider: () -> List<DebugSection>,
    private val onDataRead: (String) -> Unit,
) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION) return

        val command = intent.getStringExtra(ARG_COMMAND) ?: return
        // The pending result lets onReceive return while the coroutine works; finish in the
        // finally block ends the broadcast on every path.
        val pending = goAsync()

        @OptIn(DelicateCoroutinesApi::class)
        GlobalScope.launch(Dispatchers.IO) {
            try {
                performCommand(context, command)
            } catch (e: Exception) {
                Log.w("DebugMenuReceiver", "command $command failed", e)
            } finally {
                pending.finish()
            }
        }
    }

    private suspend fun performCommand(context: Context, command: String) {
        val colon = command.indexOf(':').takeIf { it != -1 }

        val (path, args) = if (colon != null) {
            // Splits at the first colon only, so "net/delay:-r,5" gives path "net/delay" and args
            // "-r,5", and later colons stay inside args.
            command.substring(0, colon) to command.substring(colon).removePrefix(":")
        } else {
            command to null
        }

        val pathParts = path.split("/")

        val sectionKey = pathParts[0]
        val actionId = pathParts[1]

        // Disabled sections are filtered out first, so a disabled section is reported as not
        // found.
        val section = sectionsProvider()
            .filter { it.isEnabled(context) }
            .firstOrNull { it.sectionKey == sectionKey }
            ?: error("section $sectionKey not found")

        val elements = section.buildElements(context)
        val action = elements.firstOrNull { it.id == actionId }
            ?: error("action $actionId not found in section $sectionKey")

        // Without a colon argv is empty; "net/delay:" yields one empty-string argument.
        val argv = args?.split(",").orEmpty()

        // For "-r,5" readData receives ["5"], and a null result is sent to onDataRead as an empty
        // string.
        if (argv.firstOrNull() == READ_MODIFIER) {
            // [1, ...] - drop read modifier
            val data = action.readData(argv.drop(1).toTypedArray())
            onDataRead(data.orEmpty())
        } else {
            action.invokeAction(*argv.toTypedArray())
        }
    }

    companion object {
        const val ACTION = "tech.torravel.debug_menu.debug_action"

        const val ARG_COMMAND = "command"

        const val READ_MODIFIER = "-r"
    }
}
