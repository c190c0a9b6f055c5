/*
 * Event names that BillingAnalyticTracker passes to the analytics manager: paywall screen config
 * and load, the continue, restore and skip clicks, and plan purchase, restore and failure.
 */
package tech.torravel.fitapps_analytics.billing_analytic

object BillingAnalyticEvents {
    const val UNLOCK_ANY__SCREEN__CONFIG = "unlock_any__screen__config"
    const val UNLOCK_ANY__SCREEN__LOAD = "unlock_any__screen__load"
    const val UNLOCK_ANY__CONTINUE__CLICK = "unlock_any__continue__click"
    const val UNLOCK__ANY_PLAN__PURCHASE = "unlock__any_plan__purchase"
    const val UNLOCK__ANY_PLAN__RESTORE = "unlock__any_plan__restore"
    const val UNLOCK__ANY_PLAN__FAIL = "unlock__any_plan__fail"
    const val UNLOCK_ANY__RESTORE__CLICK = "unlock_any__restore__click"
    const val UNLOCK_ANY__SKIP__CLICK = "unlock_any__skip__click"

    /**
     * Sent right after each purchase event, with no parameters passed.
     */
    const val AF_PURCHASE = "af_purchase"
}
