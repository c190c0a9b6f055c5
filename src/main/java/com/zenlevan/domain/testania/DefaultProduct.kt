/*
 * Holds the three default product ids for the built-in onboarding flow, each given as a prod
 * string and a dev string.
 */
package com.zenlevan.domain.testania

internal enum class DefaultProduct(private val prod: String, private val dev: String) {
    PRODUCT_WEEK("fit.coach.tp.us.ip.mont.1.99.month.17.99", "test.fit.coach.ip.month.1.99.month.17.99"),
    PRODUCT_ONE_YEAR("fit.coach.tp.gb.year.29.99", "test.fit.coach.tp.gb.year.29.99"),
    PRODUCT_MONTH("fit.coach.tp.gb.3.month.24.99", "test.fit.coach.tp.gb.3.month.24.99");

    /**
     * Always yields the prod string, whatever the build.
     */
    val productId: String
        get() {
            return prod
        }
}
