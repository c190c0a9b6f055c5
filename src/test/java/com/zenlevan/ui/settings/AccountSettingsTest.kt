package com.zenlevan.ui.settings

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.zenlevan.R
import com.zenlevan.TestHost
import com.zenlevan.ui.settings.account.ComposeWindows
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Settings → account settings of a user the onboarding signed up without an e-mail: an account is created
 * there (an invalid e-mail is refused), then its password is changed; both reach the stand-in backend.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {

    @Test
    fun createAccountThenChangePassword() {
        val app = RuntimeEnvironment.getApplication()
        TestHost.prepare()
        val main = TestHost.startMain(app)
        val decor = main.window.decorView
        TestHost.tap(main.findViewById<View>(R.id.bottom_navigation)!!.findViewById<View>(R.id.settings)!!)
        TestHost.awaitUntil("the settings") { TestHost.texts(decor).firstOrNull { it == "Account settings" } }
        TestHost.click(decor, "Account settings")
        TestHost.awaitUntil("the create-account form") { TestHost.texts(decor).firstOrNull { it == "Email" } }

        // An e-mail without "@" is refused (the error shows, Create account stays disabled), a valid one with a
        // password creates the account on the backend.
        setText(decor, 0, "ann.example.com")
        assertTrue(TestHost.texts(decor).contains("Please enter a valid email address"))
        assertTrue(buttons(decor).last().config.contains(SemanticsProperties.Disabled))
        setText(decor, 0, "ann@example.com")
        setText(decor, 1, "secret12")
        click(buttons(decor).last())
        TestHost.awaitUntil("the account form") { TestHost.texts(decor).takeIf { "Email" !in it && "ann@example.com" in it } }
        assertEquals(200, signIn("ann@example.com", "secret12"))

        // Account settings → change password (the first of its buttons: change password, delete, log out).
        click(TestHost.awaitUntil("the account buttons") { buttons(decor).takeIf { it.size >= 3 } }.let { it[it.size - 3] })
        TestHost.awaitUntil("the change-password screen") { TestHost.texts(decor).takeIf { "Old password" in it && "ann@example.com" !in it } }
        setText(decor, 0, "secret12")
        // With text typed, back asks to discard; Keep editing closes that dialog and stays on the screen.
        main.onBackPressedDispatcher.onBackPressed()
        val windows = ComposeWindows(app)
        TestHost.awaitUntil("the discard dialog") { windows.texts().firstOrNull { it == "Discard changes?" } }
        windows.clickText("Keep editing")
        TestHost.awaitUntil("the discard dialog to close") { windows.texts().takeIf { "Discard changes?" !in it && "Old password" in it } }
        setText(decor, 1, "newsecret34")
        TestHost.click(decor, "Save")
        TestHost.awaitUntil("the password change") { TestHost.texts(decor).firstOrNull { it == "Password changed" } }
        assertEquals(listOf(401, 200), listOf(signIn("ann@example.com", "secret12"), signIn("ann@example.com", "newsecret34")))
    }

    /** The stand-in backend's answer to a sign-in, as the login screen would send it. */
    private fun signIn(email: String, password: String): Int {
        val c = URL(System.getProperty("zenlevan.server") + "auth/sign-in").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.outputStream.use { it.write("""{"email":"$email","password":"$password"}""".toByteArray()) }
        return c.responseCode
    }

    private fun nodes(view: View): List<SemanticsNode> {
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        return roots(view).flatMap { root ->
            generateSequence(listOf(root.semanticsOwner.unmergedRootSemanticsNode)) { level -> level.flatMap { it.children }.takeIf { it.isNotEmpty() } }.flatten()
        }
    }

    /** The screen's buttons (their labels are not in the semantics tree here, so they are found by role). */
    private fun buttons(view: View) = nodes(view).filter { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }

    private fun click(node: SemanticsNode) {
        TestHost.tap(node)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    /** Types [text] into the [index]-th text field of the screen, as the keyboard does. */
    private fun setText(view: View, index: Int, text: String) {
        nodes(view).filter { it.config.getOrNull(SemanticsActions.SetText) != null }[index]
            .config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    companion object {
        @JvmStatic
        @BeforeClass
        fun startBackend() = TestHost.startBackend()
    }
}
