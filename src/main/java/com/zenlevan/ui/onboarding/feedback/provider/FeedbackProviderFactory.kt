/*
 * Supplies the female or male feedback provider through GenderProviderFactory, each obtained from
 * its injected Provider.
 */
package com.zenlevan.ui.onboarding.feedback.provider

import com.zenlevan.di.providers.GenderProviderFactory

import javax.inject.Inject
import javax.inject.Provider

class FeedbackProviderFactory @Inject constructor(
    override val femaleProvider: Provider<FemaleFeedbackProvider>,
    override val maleProvider: Provider<MaleFeedbackProvider>
) : GenderProviderFactory<BaseFeedbackProvider>()
