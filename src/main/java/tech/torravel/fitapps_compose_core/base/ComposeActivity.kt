/*
 * Base activity that draws its screen with Compose in an edge-to-edge window. Both the launching
 * intent and any later intent go to one overridable hook, which does nothing by default.
 */
package tech.torravel.fitapps_compose_core.base

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.core.view.WindowCompat

abstract class ComposeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setContent, so state taken from the intent is ready for the first
        // composition.
        handleIntent(intent)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent { ScreenContent() }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    @Composable
    abstract fun ScreenContent()

    protected open fun handleIntent(intent: Intent) = Unit

}
