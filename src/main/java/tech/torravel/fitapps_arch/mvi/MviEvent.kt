package tech.torravel.fitapps_arch.mvi

/**
 * Marker for the event type of an [MviViewModel]. It extends the deprecated [Event] so that
 * [MviViewModel]'s type bounds accept both.
 */
@Suppress("DEPRECATION")
interface MviEvent : Event
