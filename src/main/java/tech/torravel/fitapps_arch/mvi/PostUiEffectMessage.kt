/*
 * Builds a lazily evaluated message naming the effect and the scope's event.
 */
package tech.torravel.fitapps_arch.mvi

internal fun postUiEffectMessage(
    effect: UiEffect,
    scope: MviViewModel<*, *, *>.ModificationScope,
): () -> String = { "post effect $effect after event ${scope.event}" }
