/*
 * Connects the courses screen to the billing layer. setUp stores the scope, registers this object
 * as the billing callback, asks the course view model to load courses, then starts two collectors:
 * one sends each non-empty product id list to billing, the other starts a purchase for each
 * selected course. Billing then calls back here. Loaded in-app products go to the course view
 * model. A successful in-app purchase is consumed, the course is marked bought and the result is
 * tracked. Failures are tracked with the matching course and product. setUp must run before any
 * success callback, because tracking launches on the stored scope.
 */
package com.zenlevan.ui.settings.courses

import androidx.lifecycle.Lifecycle
import com.zenlevan.analytics.tracker.FCAnalytics
import com.zenlevan.core.extensions.filterNotNullValues
import com.zenlevan.core.extensions.getLastCachedValue
import com.zenlevan.user.toAnalyticsUser
import com.zenlevan.user.interactors.GetUserInteractor
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import tech.torravel.fitapps_billing.domain.model.product.Product
import tech.torravel.fitapps_billing.domain.model.purchase.InAppProductPurchase
import tech.torravel.fitapps_billing.domain.model.purchase.Purchase
import tech.torravel.fitapps_billing.domain.model.purchase.PurchaseValidationResult
import tech.torravel.fitapps_billing.domain.model.restore.RestoreError
import tech.torravel.fitapps_billing.ui.BillingViewModel
import tech.torravel.fitapps_billing.ui.PaymentController
import tech.torravel.fitapps_billing_ui.analytics.BillingAnalyticTracker
import tech.torravel.fitapps_billing_ui.utils.getFullProgress
import tech.torravel.fitapps_billing_ui.utils.toAnalyticBilling
import tech.torravel.fitapps_billing_ui.utils.toAnalyticsPurchasedProduct
import kotlin.coroutines.coroutineContext

class CourseHelper @AssistedInject constructor(
    private val fcAnalytics: FCAnalytics,
    private val getUserInteractor: GetUserInteractor,
    @Assisted val coursesViewModel: CourseViewModel,
    @Assisted override val lifecycle: Lifecycle,
    @Assisted override val billingViewModel: BillingViewModel,
) : PaymentController(), PaymentController.Callback {
    interface CourseHelperFactoryEntryPoint {
        val courseHelperFactory: Factory
    }

    @AssistedFactory
    interface Factory {
        fun create(
            lifecycle: Lifecycle,
            coursesViewModel: CourseViewModel,
            billingViewModel: BillingViewModel
        ): CourseHelper
    }

    /**
     * Set only in setUp. trackPurchasedProduct launches on it, so a purchase success before setUp
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var coroutineScope: CoroutineScope

    /**
     * Created once, on the first tracked success or failure, with the "courses_manager" label.
     */
    private val billingAnalyticsTracker: BillingAnalyticTracker by lazy {
        fcAnalytics.createBillingAnalyticTracker("courses_manager")
    }

    // True while either billing or the courses screen is busy
    val progress: Flow<Boolean> = combine(
        listOf(
            billingViewModel.getFullProgress(),
            coursesViewModel.progress
        )
    ) { it.any { value -> value } }

    /**
     * The scope is stored before super.setUp registers this as the callback, so a callback
     * arriving from then on can already launch on it.
     */
    fun setUp(coroutineScope: CoroutineScope) {
        this.coroutineScope = coroutineScope
        super.setUp(coroutineScope, this)
        coursesViewModel.loadCourses()
        coroutineScope.launch {
            coursesViewModel.productsToLoad.collect { list ->
                coroutineContext.ensureActive()
                // Empty lists are skipped, so billing is never asked to load zero products.
                if (list.isNotEmpty()) {
                    billingViewModel.loadProducts(list)
                }
            }
        }
        coroutineScope.launch {
            // Null selections are dropped, so clearing the chosen course starts no purchase. Each
            // non-null course emitted starts one purchase by its productId.
            coursesViewModel.buyCourse.filterNotNull().collect { course ->
                coroutineContext.ensureActive()
                billingViewModel.purchase(course.productId)
            }
        }
    }

    override fun onPurchaseSuccess(purchase: Purchase) {
        // Purchases of any other type are ignored entirely: nothing is consumed, marked or
        // tracked.
        if (purchase is InAppProductPurchase) {
            // The course is read before the view model hears of the purchase, and that value is
            // what analytics receives.
            val course = coursesViewModel.buyCourse.getLastCachedValue()
            billingViewModel.consume(purchase.token)
            coursesViewModel.coursePurchased()
            trackPurchasedProduct(purchase, course)
        }
    }

    override fun onPurchaseFailure(responseCode: Int) {
        val course = coursesViewModel.buyCourse.getLastCachedValue()
        // If products haven't loaded, or no course is selected, the lookup gives null and the
        // failure is still tracked without product details.
        val product = billingViewModel.products.value
            ?.inAppProducts
            ?.firstOrNull { it.productId == course?.productId }

        trackPurchaseFailedEvent(responseCode, course, product)
    }

    override fun showProducts(
        subscriptions: List<Product.Subscription>,
        inAppProducts: List<Product.InAppProduct>
    ) {
        // Only in-app products reach the courses screen; subscriptions are dropped here.
        coursesViewModel.setCourseProducts(inAppProducts)
    }

    private fun trackPurchasedProduct(purchaseBilling: Purchase, course: CourseItem?) {
        // Tracking runs in a coroutine on the setUp scope, which is also where the current user is
        // fetched for the event.
        coroutineScope.launch {
            billingAnalyticsTracker.trackPurchasedProducts(
                purchaseBilling = purchaseBilling.toAnalyticsPurchasedProduct(),
                isInApp = true,
                additionalParams = mapOf("course_id" to course?.id).filterNotNullValues(),
                user = getUserInteractor()?.toAnalyticsUser()
            )
        }
    }

    /**
     * Unlike the success path, this tracks directly on the calling thread and attaches no user.
     */
    private fun trackPurchaseFailedEvent(
        responseCode: Int,
        course: CourseItem?,
        billingProduct: Product?
    ) {
        billingAnalyticsTracker.trackPurchaseFailed(
            errorCode = responseCode,
            billingProduct = billingProduct?.toAnalyticBilling(),
            isInApp = true,
            additionalParams = mapOf("course_id" to course?.id).filterNotNullValues()
        )
    }

    /**
     * Restore outcomes and validation results are not acted on by this helper.
     */
    override fun doOnRestoreSuccess(purchases: List<Purchase>) {
        // do nothing
    }

    override fun doOnRestoreFailure(restoreError: RestoreError) {
        // do nothing
    }

    override fun onPurchaseValidationResult(result: PurchaseValidationResult) {
        // do nothing
    }
}
