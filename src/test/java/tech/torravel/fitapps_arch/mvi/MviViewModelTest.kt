/*
 * Tests the MVI base view model through a small counter: plain events change state at once, a
 * transactional coroutine holds its changes back until it ends, a failing coroutine reaches
 * doOnError, and posted effects reach a subscriber. CounterViewModel maps each event kind to one
 * mechanism of the base class. Each test sends events with handleEventAsync, then reads uiState.
 * CompletableDeferreds act as handshakes, so a test can pause a transaction or receive its scope
 * and look at it mid-run. Every test ends with clear, which runs onCleared.
 */
package tech.torravel.fitapps_arch.mvi

import android.app.Application
import com.zenlevan.TestHost
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tech.torravel.fitapps_core.data.AppError

// Robolectric because kotlinx-coroutines-android and androidx.lifecycle touch android.* classes, which
// must only be initialised inside the sandbox when Robolectric tests share the JVM.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MviViewModelTest {

    /**
     * count is what the events change; error holds the message that doOnError stores.
     */
    private data class CounterState(val count: Int = 0, val error: String? = null) : MviState

    /**
     * Each variant exercises one mechanism; the deferreds it carries let the test see or control
     * the moment it reaches.
     */
    private sealed interface CounterEvent : MviEvent {
        data class Add(val value: Int) : CounterEvent
        /**
         * started is completed once the first change is queued; gate keeps the transaction open
         * until the test has checked that nothing is visible yet.
         */
        data class AddLater(
            val value: Int,
            val started: CompletableDeferred<Unit>,
            val gate: CompletableDeferred<Unit>,
        ) : CounterEvent
        data object Fail : CounterEvent
        data object Notify : CounterEvent
        /**
         * Passes the running transaction's scope out to the test and keeps the transaction open
         * until release is completed.
         */
        data class Hold(
            val transaction: CompletableDeferred<MviViewModel<CounterState, CounterEvent, Shown>.StateTransactionScope>,
            val release: CompletableDeferred<Unit>,
        ) : CounterEvent
        /**
         * nested receives the Job of the inner coroutine, so the test can join it before reading
         * the state.
         */
        data class AddAfterCommit(val nested: CompletableDeferred<Job>) : CounterEvent
    }

    /**
     * Carries the count as it stood when Notify was handled.
     */
    private data class Shown(val count: Int) : MviEffect

    private class CounterViewModel : MviViewModel<CounterState, CounterEvent, Shown>(CounterState(), Dispatchers.Default) {
        override fun ModificationScope.handleEvent() {
            // The event is bound to a local name so that each branch can smart-cast it and read
            // its fields.
            when (val event = event) {
                is CounterEvent.Add -> changeState { copy(count = count + event.value) }
                is CounterEvent.AddLater -> runCoroutineTransactional {
                    // From 2 this queues 2 + 3 = 5, then the gate is awaited and the count is
                    // multiplied by 10, giving 50 once the transaction commits.
                    changeState { copy(count = count + event.value) }
                    event.started.complete(Unit)
                    event.gate.await()
                    changeState { copy(count = count * 10) }
                }
                // The thrown message, "boom", is expected to reach doOnError as
                // appError.throwable.
                CounterEvent.Fail -> runCoroutine { error("boom") }
                CounterEvent.Notify -> postUiEffect(Shown(uiState.count))
                is CounterEvent.Hold -> runCoroutineTransactional {
                    event.transaction.complete(this)
                    event.release.await()
                }
                is CounterEvent.AddAfterCommit -> runCoroutineTransactional {
                    changeState { copy(count = count + 1) }
                    // A nested coroutine of the transaction changes the state once the transaction has committed.
                    event.nested.complete(runCoroutine {
                        // Suspends until the committed state shows 1, so the +10 can only follow
                        // the commit: 1 + 10 = 11.
                        this@CounterViewModel.uiState.first { it.count == 1 }
                        changeState { copy(count = count + 10) }
                    })
                }
            }
        }

        override fun ModificationScope.doOnError(appError: AppError) {
            changeState { copy(error = appError.throwable.message) }
        }

        /**
         * onCleared is protected in ViewModel, so the test exposes it in order to release the view
         * model's work.
         */
        fun clear() = onCleared()
    }

    @Test
    fun eventsChangeStateAndTransactionsCommitAtTheEnd() = runBlocking {
        val viewModel = CounterViewModel()
        viewModel.handleEventAsync(CounterEvent.Add(2))
        assertEquals(2, viewModel.uiState.value.count)

        val started = CompletableDeferred<Unit>()
        val gate = CompletableDeferred<Unit>()
        // Runs in its own coroutine, because handling does not finish until the gate opens and the
        // test must look at the state before that.
        val handling = async { viewModel.handleEventAsync(CounterEvent.AddLater(3, started, gate)) }
        withTimeout(TestHost.WAIT_SECONDS * 1000) { started.await() }
        // Changes of a running transaction are not visible before it ends, then all apply in order.
        assertEquals(2, viewModel.uiState.value.count)
        gate.complete(Unit)
        withTimeout(TestHost.WAIT_SECONDS * 1000) { handling.await() }
        // (2 + 3) × 10 = 50: both queued changes were applied in order at the commit.
        assertEquals(50, viewModel.uiState.value.count)

        viewModel.handleEventAsync(CounterEvent.Fail)
        assertEquals("boom", viewModel.uiState.value.error)
        viewModel.clear()
    }

    @Test
    fun readingATransactionWhileAnotherThreadQueuesAChangeSeesAConsistentState() = runBlocking {
        val viewModel = CounterViewModel()
        val transaction = CompletableDeferred<MviViewModel<CounterState, CounterEvent, Shown>.StateTransactionScope>()
        val release = CompletableDeferred<Unit>()
        // Runs on Default so the transaction stays open on another thread while this coroutine
        // drives its scope directly.
        val handling = async(Dispatchers.Default) { viewModel.handleEventAsync(CounterEvent.Hold(transaction, release)) }
        val scope = withTimeout(TestHost.WAIT_SECONDS * 1000) { transaction.await() }
        val timesTen: CounterState.() -> CounterState = { copy(count = count * 10) }
        val writer = Thread { scope.changeState(timesTen) }
        var first = true
        // The lambda can run more than once; only its first run starts the writer and waits for
        // it.
        scope.changeState {
            if (first) {
                // The read is in the middle of the queued changes: another thread queues one now, and the read
                // goes on once that thread has queued it or waits for the queue.
                first = false
                writer.start()
                val deadline = System.nanoTime() + TestHost.WAIT_SECONDS * 1_000_000_000
                // Stops waiting once the writer has finished, is blocked on a lock, or the
                // deadline has passed.
                while (writer.isAlive && writer.state != Thread.State.BLOCKED && System.nanoTime() < deadline) Thread.sleep(1)
            }
            copy(count = count + 1)
        }
        // The read shows only 0 + 1 = 1, without the writer's ×10.
        assertEquals(1, scope.uiState.count)
        // The writer must have queued its change before the transaction is released.
        writer.join(TestHost.WAIT_SECONDS * 1000)
        release.complete(Unit)
        withTimeout(TestHost.WAIT_SECONDS * 1000) { handling.await() }
        // (0 + 1) × 10 = 10: the writer's change is applied after the reader's +1.
        assertEquals(10, viewModel.uiState.value.count)
        viewModel.clear()
    }

    @Test
    fun aNestedCoroutineChangesStateAfterItsTransactionCommitted() = runBlocking {
        val viewModel = CounterViewModel()
        val nested = CompletableDeferred<Job>()
        viewModel.handleEventAsync(CounterEvent.AddAfterCommit(nested))
        withTimeout(TestHost.WAIT_SECONDS * 1000) { nested.await().join() }
        assertEquals(11, viewModel.uiState.value.count)
        viewModel.clear()
    }

    @Test
    fun effectsReachASubscriberWithTheStateOfTheirEvent() = runBlocking {
        val viewModel = CounterViewModel()
        viewModel.handleEventAsync(CounterEvent.Add(7))
        // Collects the first effect in a separate coroutine while Notify is handled.
        val effect = async { viewModel.uiEffect.first() }
        viewModel.handleEventAsync(CounterEvent.Notify)
        assertEquals(Shown(7), withTimeout(TestHost.WAIT_SECONDS * 1000) { effect.await() })
        viewModel.clear()
    }
}
