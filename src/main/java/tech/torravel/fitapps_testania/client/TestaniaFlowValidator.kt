package tech.torravel.fitapps_testania.client

import tech.torravel.fitapps_testania.data.exceptions.EmptyTestaniaFlowException
import tech.torravel.fitapps_testania.data.exceptions.InvalidPaymentException
import tech.torravel.fitapps_testania.data.exceptions.InvalidProductsException
import tech.torravel.fitapps_testania.data.exceptions.TestaniaValidationException
import tech.torravel.fitapps_testania.data.exceptions.UnsupportedScreenException
import tech.torravel.fitapps_testania.data.model.ScreenDataApiModel
import tech.torravel.fitapps_testania.data.model.TestaniaFlowApiModel

/**
 * A base class for validation of flow data. Should be implemented by each app.
 */
public abstract class TestaniaFlowValidator {

    /**
     * Will launch [isSupportedByApp], [isPaymentValid] and [isProductsValid]
     * and throw an exception if any of checks will fail.
     *
     * @throws TestaniaValidationException
     */
    @Throws(TestaniaValidationException::class)
    public suspend fun validate(flow: TestaniaFlowApiModel) {
        // A null or empty screen list is rejected before any per-screen check runs.
        val flowData = flow.data?.takeIf { it.isNotEmpty() }
            ?: throw EmptyTestaniaFlowException(flow.flowName)

        // Stops at the first unsupported screen, and only its identifier is reported.
        flowData.forEach { screen ->
            if (!isSupportedByApp(screen)) {
                throw UnsupportedScreenException(screen.identifier)
            }
        }

        // Screens are picked with the overridable isPayment. The default isPaymentValid still
        // returns false for any screen whose own isPayment() is false.
        val payments = flowData.filter(::isPayment)
        payments.forEach { screen ->
            if (!isPaymentValid(screen)) {
                throw InvalidPaymentException(screen.identifier)
            }
        }

        // Products are checked once for the whole flow, and only after every screen check has
        // passed.
        if (!isProductsValid(flow.billingProductIds)) {
            throw InvalidProductsException(flow.billingProductIds)
        }

        // Runs last, only when all built-in checks have passed.
        runAdditionalValidationLogic(flow)
    }

    /**
     * Returns true if the screen is supported by the app and false otherwise.
     */
    protected abstract fun isSupportedByApp(screen: ScreenDataApiModel): Boolean

    /**
     * Returns true only for a payment screen that has at least one product.
     */
    protected open fun isPaymentValid(screen: ScreenDataApiModel): Boolean {
        return when {
            // A null product list and an empty one are both invalid.
            screen.isPayment -> !screen.products.isNullOrEmpty()
            else -> false
        }
    }

    protected open fun isPayment(screen: ScreenDataApiModel): Boolean = screen.isPayment

    /**
     * Checks that all required products are available.
     */
    protected abstract suspend fun isProductsValid(productIds: Set<String>): Boolean

    @Throws(TestaniaValidationException::class)
    protected open suspend fun runAdditionalValidationLogic(flow: TestaniaFlowApiModel) = Unit
}
