/*
 * Builds the login flow's AuthViewModel over a fake auth server and a repository that records
 * handed-over users. Each fake records what reached it, and the test swaps the server's answer
 * between calls. Both tests collect the view model's flows on an unconfined scope and poll until
 * enough items arrive. The first test shows that invalid fields stop a request before it reaches
 * the server. The second test maps 401 and 404 replies to messages, and a successful reply's token
 * header and body to handleNewUser.
 */
package tech.torravel.fitapps_loginflow

import android.app.Application
import android.os.Looper
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.zenlevan.TestHost
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import okhttp3.Headers
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Response
import tech.torravel.fitapps_loginflow.data.network.AuthApiService
import tech.torravel.fitapps_loginflow.data.network.request.ChangePasswordRequest
import tech.torravel.fitapps_loginflow.data.network.request.RestorePasswordRequest
import tech.torravel.fitapps_loginflow.data.network.request.SignInRequest
import tech.torravel.fitapps_loginflow.data.repository.BaseAuthRepository
import tech.torravel.fitapps_loginflow.domain.interactors.ResetPasswordInteractor
import tech.torravel.fitapps_loginflow.domain.interactors.SignInInteractor
import tech.torravel.fitapps_loginflow.extension.isValidPassword
import tech.torravel.fitapps_loginflow.ui.viewmodels.AuthViewModel
import tech.torravel.fitapps_loginflow.ui.viewmodels.AuthViewModel.Message

/**
 * The sign-in and restore-password rules of the login flow: fields are checked before the server
 * is asked, the server's 401/404 become field messages, and a successful sign-in hands the token
 * header and the user body to the app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SignInRulesTest {

    /** The auth server as the app reaches it: answers are set per test. */
    private class Server(var signInAnswer: () -> Response<JsonElement>) : AuthApiService {
        /**
         * Every sign-in request that reaches the server is kept, so an empty list proves that
         * validation stopped it first.
         */
        val signIns = mutableListOf<SignInRequest>()
        val restores = mutableListOf<String>()

        /**
         * The answer is read on each call, so replacing signInAnswer between calls changes only
         * the replies that follow.
         */
        override suspend fun signIn(path: String, signInRequest: SignInRequest): Response<JsonElement> {
            signIns += signInRequest
            return signInAnswer()
        }

        override suspend fun restorePassword(path: String, restorePasswordRequest: RestorePasswordRequest) {
            restores += restorePasswordRequest.email
        }

        override suspend fun changePassword(path: String, changePasswordRequest: ChangePasswordRequest) = Unit
    }

    private class Repository(server: Server) : BaseAuthRepository(server) {
        /**
         * handleNewUser runs in the view model's coroutine while the test thread polls this list,
         * hence the synchronized list.
         */
        val users = Collections.synchronizedList(mutableListOf<Pair<String?, JsonElement?>>())
        override val pathToSignIn = "auth/sign-in"
        override val pathToRestorePassword = "auth/restore"
        override val pathToChangePassword = "auth/password"
        override suspend fun handleNewUser(token: String?, data: JsonElement?) {
            users += token to data
        }
    }

    /**
     * On the Unconfined dispatcher each launched collector starts on the calling thread and
     * subscribes before launch returns, ahead of the signIn calls.
     */
    private val collectors = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    @After
    fun tearDown() = collectors.cancel()

    /**
     * A "{}" body with the given status code; 401 should become WrongField and 404
     * EmailNotRegister.
     */
    private fun errorAnswer(code: Int): Response<JsonElement> = Response.error(code, "{}".toResponseBody())

    /**
     * Idles the main looper so posted work runs, then sleeps 10 ms, until the list holds count
     * items or the deadline passes; it returns silently on timeout and leaves the failure to the
     * assertions after it.
     */
    private fun awaitSize(messages: List<*>, count: Int) {
        val deadline = System.currentTimeMillis() + TestHost.WAIT_SECONDS * 1000
        while (messages.size < count && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun viewModelWith(server: Server, repository: Repository = Repository(server)) =
        AuthViewModel(ResetPasswordInteractor(repository), SignInInteractor(repository))

    @Test
    fun fieldsAreValidatedBeforeTheServerIsAsked() {
        // This server throws if signIn is ever reached, so the messages below can only come from
        // field checks.
        val server = Server { error("not reached") }
        val viewModel = viewModelWith(server)
        val messages = Collections.synchronizedList(mutableListOf<Message?>())
        collectors.launch { viewModel.message.collect { messages += it } }

        // "not-an-email" gives WrongField and "also@not" gives EmailNotValid, in this order.
        viewModel.signIn("not-an-email", "secret1")
        viewModel.restorePassword("also@not")
        awaitSize(messages, 2)

        assertEquals(listOf(Message.WrongField, Message.EmailNotValid), messages.toList())
        assertTrue(server.signIns.isEmpty() && server.restores.isEmpty())
        // The password field accepts six characters or more.
        assertTrue("secret".isValidPassword())
        assertFalse("abc12".isValidPassword())
    }

    @Test
    fun serverAnswersBecomeMessagesOrASignedInUser() {
        val server = Server { errorAnswer(401) }
        val repository = Repository(server)
        val viewModel = viewModelWith(server, repository)
        val messages = Collections.synchronizedList(mutableListOf<Message?>())
        val restored = Collections.synchronizedList(mutableListOf<String>())
        collectors.launch { viewModel.message.collect { messages += it } }
        collectors.launch { viewModel.resetPassword.collect { restored += it } }

        viewModel.signIn("user@example.com", "secret1")
        awaitSize(messages, 1)
        server.signInAnswer = { errorAnswer(404) }
        viewModel.signIn("user@example.com", "secret1")
        awaitSize(messages, 2)
        assertEquals(listOf(Message.WrongField, Message.EmailNotRegister), messages.toList())

        val body = JsonObject().apply { addProperty("email", "user@example.com") }
        // A 200 reply whose "token" header is "t-1"; the repository should receive that header
        // value together with this body.
        server.signInAnswer = { Response.success(body, Headers.headersOf("token", "t-1")) }
        viewModel.signIn("user@example.com", "secret1")
        viewModel.restorePassword("user@example.com")
        // Waits for the restore result first, then separately for the user, since the two finish
        // in either order.
        awaitSize(restored, 1)
        // The signed-in user is handed on by its own coroutine, which may end after the restore.
        awaitSize(repository.users, 1)

        // Only the successful third sign-in hands a user on; the 401 and 404 replies add nothing.
        assertEquals(listOf<Pair<String?, JsonElement?>>("t-1" to body), repository.users)
        assertEquals(listOf("user@example.com"), server.restores)
        assertEquals(listOf("user@example.com"), restored.toList())
        // The last request is the successful one, and it carried the typed e-mail.
        assertEquals("user@example.com", server.signIns.last().email)
    }
}
