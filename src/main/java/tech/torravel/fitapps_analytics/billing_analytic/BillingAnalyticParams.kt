/*
 * Parameter keys that BillingAnalyticTracker puts into event maps and user properties; several of
 * their values come from BillingAnalyticValues.
 */
package tech.torravel.fitapps_analytics.billing_analytic

object BillingAnalyticParams {
    const val SCREEN = "screen"
    const val PRODUCT = "product"
    const val PRODUCTS = "products"
    const val APP_INSTANCE_ID = "app_instance_id"
    const val AB_TEST_NAME = "ab_test_name"
    const val IS_IN_APP = "is_in_app"
    const val AF_REVENUE = "af_revenue"
    const val AF_INTRO_REVENUE = "af_intro_revenue"
    const val AF_CURRENCY = "af_currency"
    const val TRANSACTION_ID = "transaction_id"
    const val ORDER_ID = "order_id"
    const val TYPE = "type"
    const val ERROR = "error"

    /**
     * Subscription period keys: each unit key holds day, week, month or year, and each num key
     * holds the count in that unit.
     */
    const val SUB_INTRO_UNIT = "sub_intro_unit"
    const val SUB_INTRO_NUM = "sub_intro_num"
    const val SUB_DURATION_UNIT = "sub_duration_unit"
    const val SUB_DURATION_NUM = "sub_duration_num"
    const val SUB_FREE_TRIAL_UNIT = "sub_free_trial_unit"
    const val SUB_FREE_TRIAL_NUM = "sub_free_trial_num"

    const val FAILED_CONFIG = "failed_config"

    /**
     * On purchase events these hold the gender key, the age bucket and the BMI bucket.
     */
    const val AF_PARAM_1 = "af_param_1"
    const val AF_PARAM_2 = "af_param_2"
    const val AF_PARAM_3 = "af_param_3"
}
