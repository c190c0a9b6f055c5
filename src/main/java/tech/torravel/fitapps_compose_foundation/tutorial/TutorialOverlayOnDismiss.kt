/*
 * Dismiss callback whose invocation does nothing and returns Unit.
 */
package tech.torravel.fitapps_compose_foundation.tutorial

internal class TutorialOverlayOnDismiss: () -> Unit {
    override fun invoke() = Unit
}
