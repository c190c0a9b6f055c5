// The Robolectric host hands Play's billing stand-in to the app (test class path only; listed in
// src/test/resources/robolectric.properties): Play Billing's BillingClient.Builder builds a PlayBillingStandIn, which
// connects on this host, in place of the client that binds to the Play Store app. The app's own code runs unchanged.
package com.zenlevan.stubs.play

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.PlayBillingStandIn
import com.android.billingclient.api.PurchasesUpdatedListener
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

@Implements(value = BillingClient.Builder::class, isInAndroidSdk = false)
class ShadowBillingClientBuilder {

    @RealObject
    private lateinit var builder: BillingClient.Builder

    private var listener: PurchasesUpdatedListener? = null

    @Implementation
    fun setListener(listener: PurchasesUpdatedListener): BillingClient.Builder {
        this.listener = listener
        return builder
    }

    @Implementation
    fun build(): BillingClient = PlayBillingStandIn(listener)
}
