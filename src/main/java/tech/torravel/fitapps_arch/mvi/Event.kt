/*
 * Deprecated empty marker type; the replacement rewrites uses to MviEvent.
 */
package tech.torravel.fitapps_arch.mvi

@Deprecated("use MviEvent", ReplaceWith("MviEvent", "tech.torravel.fitapps_arch.mvi.MviEvent"))
interface Event
