/*
 * Wraps the view model as a (FastingCompleteEvent) -> Unit function, passing each invoked event to
 * its handleEvent.
 */
package com.zenlevan.fasting.ui.complete

import com.zenlevan.fasting.ui.complete.model.FastingCompleteEvent

// Event handler reference
internal class EventHandlerReference(private val receiver: FastingCompleteMviViewModel) :
        (FastingCompleteEvent) -> Unit {

    override fun invoke(event: FastingCompleteEvent) = receiver.handleEvent(event)
}
