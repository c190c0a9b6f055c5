package com.zenlevan

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): runs the manifest's launcher activity with the manifest's Application under Robolectric,
 * follows each activity that one starts, as Android would, and prints the texts each screen shows and writes a PNG
 * screenshot of it to screenshots/. Not part of the test run (its name matches no test pattern).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        TestHost.prepare()
        // -Dzenlevan.signedIn=true: a user signed up first (its token saved as the app saves it), so Splash opens Main.
        if (System.getProperty("zenlevan.signedIn").toBoolean()) TestHost.signUp(app)
        var intent: Intent? = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
            .let { app.packageManager.resolveActivity(it, 0)!!.activityInfo }
            .let { Intent(Intent.ACTION_MAIN).setClassName(it.packageName, it.name) }
        val out = File(System.getProperty("zenlevan.project", "."), "screenshots").apply { mkdirs() }
        var step = 0
        while (intent != null && step < MAX_SCREENS) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            val next = TestHost.awaitNextActivity(app, SETTLE_SECONDS, activity.window.decorView)
            println("== screen ${step + 1}: ${type.name}")
            val file = File(out, "${step + 1}-${type.simpleName}.png")
            awaitDrawn(activity.window.decorView)
            texts(activity.window.decorView).forEach { println("   $it") }
            screenshot(activity.window.decorView, file)
            println("   screenshot: $file")
            intent = next
            step++
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewRootForTest -> semanticTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semanticTexts(node: SemanticsNode): List<String> =
        (node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text))
            .filter { it.isNotBlank() } + node.children.flatMap { semanticTexts(it) }

    /**
     * Waits until the window shows a drawn frame: laid out since its last change, no view animation or animator running
     * (a fragment sliding in, a list row fading in) and no Compose work pending (a composition, layout or animation
     * frame, such as a screen fading in).
     * A screen whose animation never ends (a spinner) is taken as it is once the wait is up.
     */
    private fun awaitDrawn(view: View) {
        try {
            TestHost.awaitUntil("the screen drawn", DRAWN_SECONDS) {
                // Compose views lay out only when asked (frames follow the clock), as TestHost.texts asks them.
                TestHost.composeNodes(view)
                view.takeIf {
                    !it.isLayoutRequested && still(it) && Recomposer.runningRecomposers.value.none { r -> r.hasPendingWork } &&
                        RUNNING_ANIMATORS.invoke(null) == 0
                }
            }
        } catch (endless: IllegalStateException) {
            println("   (still animating after $DRAWN_SECONDS s)")
        }
    }

    private fun still(view: View): Boolean = when {
        view.visibility != View.VISIBLE -> true
        view.animation?.hasEnded() == false -> false
        view is ViewRootForTest -> !view.hasPendingMeasureOrLayout
        view is ViewGroup -> (0 until view.childCount).all { still(view.getChildAt(it)) }
        else -> true
    }

    private fun screenshot(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    companion object {
        private const val MAX_SCREENS = 5
        private const val SETTLE_SECONDS = 15L
        private const val DRAWN_SECONDS = 60L

        /** ValueAnimator.getCurrentAnimationsCount(), the framework's count of running animators (a hidden API). */
        private val RUNNING_ANIMATORS = ValueAnimator::class.java.getMethod("getCurrentAnimationsCount")

        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}
