/*
 * Tests the billing rules for entitlements, purchases, prices and renewal dates. The fake
 * SubscriptionManager reports a fixed set of granted features and records each product check it
 * gets. GetFeatures turns those feature names into AppFeature constants. Calls to the real
 * BillingManager go through onHost, which runs them on an IO thread while the test thread pumps
 * the main looper. The store calls only finish when the main looper delivers their callbacks, so
 * without onHost they would wait forever.
 */
package tech.torravel.fitapps_billing

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.zenlevan.TestHost
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tech.torravel.fitapps_billing.billing_manager.BillingManager
import tech.torravel.fitapps_billing.domain.interactor.BaseGetUserFeaturesInteractor
import tech.torravel.fitapps_billing.domain.interactor.ValidateBillingProductsInteractor
import tech.torravel.fitapps_billing.domain.model.Feature
import tech.torravel.fitapps_billing.domain.model.product.BillingPeriod
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseResult
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationResult
import tech.torravel.fitapps_billing.domain.model.purchase.SubscriptionPurchase
import tech.torravel.fitapps_billing.domain.model.restore.ResolveConflictStrategy
import tech.torravel.fitapps_billing.domain.model.restore.RestoreResult
import tech.torravel.fitapps_billing.subs_manager.SubscriptionManagerClient
import tech.torravel.fitapps_billing.ui.PaymentHelper

/**
 * What makes a user paid: only features the subscription manager grants, never a purchase the Play
 * Billing client could not confirm. The Play Store is not on this host: its stand-in (stubs/play) has no
 * purchases, knows no product "plan" and ends every purchase unpaid. Also the price and renewal rules the paywalls show.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BillingRulesTest {

    /** The subscription manager's view of the user: the feature names it granted. */
    private class SubscriptionManager(features: Set<String>) : SubscriptionManagerClient {
        /**
         * Every set passed to checkProducts is recorded, so a test can show that none reached the
         * subscription manager.
         */
        val checkedProducts = mutableListOf<Set<String>>()
        /**
         * flowOf emits the one set and then completes, so first() returns exactly that set.
         */
        override val featuresFlow: Flow<Set<String>> = flowOf(features)
        /**
         * Always approves, so a false result from validation cannot come from this call.
         */
        override suspend fun checkProducts(productIds: Set<String>): Boolean {
            checkedProducts += productIds
            return true
        }
        /**
         * The remaining calls do nothing or report success, so none of them can turn a result
         * unpaid.
         */
        override suspend fun clearLocalData() = Unit
        override suspend fun resolveConflict(purchases: List<Purchase>, resolveConflictStrategy: ResolveConflictStrategy) = Unit
        override suspend fun restore(purchases: List<Purchase>, user: JsonObject?): RestoreResult = RestoreResult.Success()
        override suspend fun validatePurchasesAndSyncFeatures(purchases: List<Purchase>) = PurchaseValidationResult.Success
        override suspend fun isUserTokenExist() = true
        override suspend fun setDefaultFeatures(features: Set<String>) = Unit
        override suspend fun syncFeatures() = Unit
    }

    /**
     * PLAN's key matches the only product id used here; FASTING is never granted in these tests.
     */
    private enum class AppFeature(override val key: String) : Feature { PLAN("plan"), FASTING("fasting") }

    private class GetFeatures(smClient: SubscriptionManagerClient) : BaseGetUserFeaturesInteractor<AppFeature>(smClient) {
        /**
         * Gives null for names with no constant; the test expects such names, like "unknown", to
         * be left out of the user's features.
         */
        override fun mapFeature(feature: String) = AppFeature.entries.firstOrNull { it.key == feature }
    }

    /** Runs [block] off the main thread while the main looper keeps delivering billing callbacks. */
    private fun <T> onHost(block: suspend () -> T): T {
        // GlobalScope is a delicate coroutines API and needs an opt-in, which this suppresses.
        @Suppress("OPT_IN_USAGE")
        val result = GlobalScope.async(Dispatchers.IO) { withTimeout(TestHost.WAIT_SECONDS * 1000) { block() } }
        while (!result.isCompleted) {
            // Idling the main looper runs the callbacks queued on it so far, which is how the
            // billing client's answers arrive.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The deferred is already complete, so this returns its value at once, or rethrows its
        // failure, timeouts included.
        return runBlocking { result.await() }
    }

    @Test
    fun onlyServerGrantedFeaturesMakeAUserPaid() = runBlocking {
        // {"plan", "unknown"} maps to {PLAN}: the unknown name is dropped.
        assertEquals(setOf(AppFeature.PLAN), GetFeatures(SubscriptionManager(setOf("plan", "unknown"))).invoke().first())
        assertEquals(emptySet<AppFeature>(), GetFeatures(SubscriptionManager(emptySet())).invoke().first())
    }

    @Test
    fun withoutThePlayStoreEveryPurchaseAndCheckIsUnpaid() {
        val smClient = SubscriptionManager(emptySet())
        val billingManager = BillingManager.create(ApplicationProvider.getApplicationContext())
        val plan = Product.Subscription.createSample(productId = "plan", offerToken = "offer")

        val purchase = onHost { PaymentHelper(billingManager, smClient).purchase(plan) }
        val productsValid = onHost { ValidateBillingProductsInteractor(billingManager, smClient)(setOf("plan")) }
        // loadPurchases is called inside whileConnected, so it runs while the billing client is
        // connected.
        val purchases = onHost { billingManager.whileConnected { billingManager.loadPurchases() } }

        assertTrue(purchase is PurchaseResult.Failure)
        assertFalse(productsValid)
        // Products the store could not confirm are never sent on to the subscription manager.
        assertTrue(smClient.checkedProducts.isEmpty())
        assertEquals(emptyList<Purchase>(), purchases)
    }

    @Test
    fun pricesAreSpreadOverTheBillingPeriod() {
        val yearly = Product.Subscription.createSample(price = 365.0, billingPeriod = BillingPeriod.YEARLY)
        // 365 over a year is 365 / 365 = 1 a day and 7 a week.
        assertEquals(1.0, yearly.pricePerDay, 1e-9)
        assertEquals(7.0, yearly.pricePerWeek, 1e-9)
        // 365 / 12 = 30.41666…, but the expected value is 30.4167 within 1e-9, so the monthly
        // price is rounded to four decimals.
        assertEquals(30.4167, yearly.pricePerMonth, 1e-9)
        assertEquals(365.0, yearly.getPricePerPeriod(BillingPeriod.YEARLY), 1e-9)

        // An introductory price counts over its own period; without one the regular price is shown.
        val weeklyIntro = Product.Subscription.createSample(
            price = 70.0, billingPeriod = BillingPeriod.MONTHLY,
            introductoryPrice = 7.0, introductoryPricePeriod = Period.ofWeeks(1),
        )
        assertTrue(weeklyIntro.hasIntroductoryPrice)
        // 7 over one week is 7 / 7 = 1 a day, although the regular price is 70 a month.
        assertEquals(1.0, weeklyIntro.introductoryOrCommonPricePerDay, 1e-9)
        // Without an introductory price the regular per-day price is used.
        assertEquals(yearly.pricePerDay, yearly.introductoryOrCommonPricePerDay, 1e-9)
    }

    @Test
    fun renewalFallsOnTheNextPeriodBoundary() {
        // Two months and five days ago, so the last renewal boundary is already past and the next
        // one lies ahead.
        val bought = LocalDate.now().minusMonths(2).minusDays(5)
        fun monthly(autoRenewing: Boolean) = SubscriptionPurchase(
            token = "t", orderId = "o", acknowledged = true, packageName = "p",
            purchaseTime = bought.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            isAutoRenewing = autoRenewing, quantity = 1,
            product = Product.Subscription.createSample(billingPeriod = BillingPeriod.MONTHLY),
        )
        // Month boundaries count from the purchase date: purchase + 3 months is the first one
        // after today.
        assertEquals(bought.plusMonths(3), monthly(autoRenewing = true).getNextRenewingDate())
        // A subscription that does not auto-renew has no next renewal date.
        assertNull(monthly(autoRenewing = false).getNextRenewingDate())
    }
}
