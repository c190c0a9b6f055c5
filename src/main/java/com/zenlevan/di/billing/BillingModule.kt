/*
 * Wires billing: a singleton BillingManager and a singleton SubscriptionManagerClient sit at the
 * bottom. The payment helper, the two interactors and BillingViewModel.Factory are unscoped and
 * built on top of them per injection. The subscriptions client gets its own OkHttpClient with the
 * app's header interceptor and one-minute timeouts.
 */
package com.zenlevan.di.billing

import com.zenlevan.BuildConfig
import android.content.Context
import com.zenlevan.data.network.interceptors.ApiHeaderInterceptor
import com.zenlevan.domain.interactors.AppUserController
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import tech.torravel.fitapps_billing.billing_manager.BillingManager
import tech.torravel.fitapps_billing.billing_manager.BillingManagerImpl
import tech.torravel.fitapps_billing.domain.interactor.GetBillingCurrencyCodeInteractor
import tech.torravel.fitapps_billing.domain.interactor.ValidateBillingProductsInteractor
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient
import tech.torravel.fitapps_billing.ui.BillingViewModel
import tech.torravel.fitapps_billing.ui.PaymentHelper

/**
 * Google Play Billing and the subscriptions backend. Both are single instances: every screen sees
 * the same connection and the same purchase state.
 */
@Module
@InstallIn(SingletonComponent::class)
internal class BillingModule {

    /**
     * Built from the application context, which outlives any screen and so suits an instance held
     * for the component's whole lifetime.
     */
    @Provides
    @Singleton
    fun provideBillingManager(@ApplicationContext context: Context): BillingManager =
        BillingManagerImpl(context)

    /**
     * The subscriptions backend is called with the app's API headers and knows the signed-in user
     * through [AppUserController].
     */
    @Provides
    @Singleton
    fun provideSubscriptionManagerClient(
        @ApplicationContext context: Context,
        userController: AppUserController,
        apiHeaderInterceptor: ApiHeaderInterceptor,
    ): SubscriptionManagerClient = SubscriptionManagerClient.create(
        context = context,
        baseUrl = SubscriptionManagerClient.BaseUrl(SUBSCRIPTIONS_BASE_URL),
        okHttpClient = OkHttpClient.Builder()
            .connectTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .readTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .writeTimeout(TIMEOUT_MINUTES, TimeUnit.MINUTES)
            .addInterceptor(apiHeaderInterceptor)
            .build(),
        userController = userController,
    )

    /**
     * Unscoped, so each injection gets a new PaymentHelper, yet all of them wrap the same two
     * singletons.
     */
    @Provides
    fun providePaymentHelper(
        billingManager: BillingManager,
        subscriptionManagerClient: SubscriptionManagerClient,
    ): PaymentHelper = PaymentHelper(billingManager, subscriptionManagerClient)

    /**
     * Like PaymentHelper, this is built per injection from the shared manager and backend client.
     */
    @Provides
    fun provideValidateBillingProductsInteractor(
        billingManager: BillingManager,
        subscriptionManagerClient: SubscriptionManagerClient,
    ): ValidateBillingProductsInteractor =
        ValidateBillingProductsInteractor(billingManager, subscriptionManagerClient)

    /**
     * Receives only BillingManager, not the subscriptions client.
     */
    @Provides
    fun provideGetBillingCurrencyCodeInteractor(
        billingManager: BillingManager,
    ): GetBillingCurrencyCodeInteractor = GetBillingCurrencyCodeInteractor(billingManager)

    /**
     * Each BillingViewModel.Factory gets its own PaymentHelper, since the helper binding is
     * unscoped.
     */
    @Provides
    fun provideBillingViewModelFactory(paymentHelper: PaymentHelper): BillingViewModel.Factory =
        BillingViewModel.Factory(paymentHelper)

    private companion object {
        // Read from BuildConfig, so the backend address is set by the build rather than in this
        // file.
        val SUBSCRIPTIONS_BASE_URL: String = BuildConfig.SUBSCRIPTION_MANAGER_URL
        // Shared by the connect, read and write timeouts: 1 with TimeUnit.MINUTES gives each of
        // them 60 seconds.
        const val TIMEOUT_MINUTES = 1L
    }
}
