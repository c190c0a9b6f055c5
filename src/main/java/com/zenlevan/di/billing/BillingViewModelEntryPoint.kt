package com.zenlevan.di.billing

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import tech.torravel.fitapps_billing.ui.BillingViewModel

/**
 * Lets composables get the billing view-model factory through the application context.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
interface BillingViewModelEntryPoint {

    val billingViewModelFactory: BillingViewModel.Factory
}
