package com.zenlevan.ui.settings.account

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zenlevan.TestHost
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/**
 * Test helper (not in TestHost, which is the integrator's): the Compose screens of all of an app's windows, dialogs
 * included (TestHost.click and texts read one view), laid out before they are read, with click and typing by text.
 */
class ComposeWindows(private val app: Application) {

    // Compose nodes of every window (dialogs have their own): TestHost's click and texts read one view only.
    private fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { c ->
        val global = c.getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        // The list outlives a test: only this test's app's windows.
        (c.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>).filter { it.context.applicationContext === app }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = when {
        view is ViewRootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    // The topmost window first: a dialog's button is found before a screen's item with the same text.
    private fun nodes(): List<SemanticsNode> = windows().asReversed().flatMap(::composeRoots).flatMap { root ->
        drawn(root as View)
        generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
    }

    /**
     * Compose lays out a changed screen of the same size when it draws (AndroidComposeView.dispatchDraw), and the host's
     * frames don't draw: drawing the root into a bitmap lays it out (e.g. an AutoSizeText label, composed in measure).
     */
    private fun drawn(view: View) {
        if (view.width > 0 && view.height > 0) view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
    }

    private fun SemanticsNode.labels(): List<String> = config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) + config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun texts(): List<String> = nodes().flatMap { it.labels() }

    /** The node showing [text] (scrolling a list down, as a user would, while it is not there) or its nearest ancestor that [has] something. */
    private fun <T> awaitNode(text: String, has: (SemanticsNode) -> T?): T = TestHost.awaitUntil("\"$text\"") {
        val all = nodes()
        all.filter { n -> n.labels().any { it.equals(text, ignoreCase = true) } }
            .firstNotNullOfOrNull { node -> generateSequence(node) { it.parent }.firstNotNullOfOrNull(has) }
            ?: null.also { all.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) }?.action?.invoke(0f, 300f) }
    }

    fun clickText(text: String) {
        // A text field is clickable too: the click goes to the button with that text, not to a field labelled so.
        TestHost.tap(awaitNode(text) { n -> n.takeIf { SemanticsActions.OnClick in n.config && SemanticsActions.SetText !in n.config } })
    }

    fun typeText(label: String, value: String) {
        awaitNode(label) { it.config.getOrNull(SemanticsActions.SetText) }.action!!.invoke(AnnotatedString(value))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

}
