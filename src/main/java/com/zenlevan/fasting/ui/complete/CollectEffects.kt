/*
 * Collects viewModel.uiEffect through EffectCollector; typed Nothing, it only ends by throwing.
 */
package com.zenlevan.fasting.ui.complete

internal suspend fun collectEffects(viewModel: FastingCompleteMviViewModel, onBack: () -> Unit): Nothing =
        viewModel.uiEffect.collect(EffectCollector(onBack))
