/*
 * Holds constant parameter names for this module's event builders, grouped by destination: common
 * keys at the top, then AppsFlyer, Facebook and billing groups, all compile-time constants with no
 * state.
 */
package tech.torravel.fitapps_analytics.events

/**
 * Event parameters
 */
internal object Params {
    // event params
    const val SESSION_ID = "session_id"
    const val SCREEN = "screen"
    const val USER_ID = "user_id"
    const val APP_INSTANCE_ID = "app_instance_id"
    const val TYPE = "type"
    const val AB_TEST_NAME = "ab_test_name"
    const val ERROR = "error"
    const val EVENT_SCHEMA_KEY = "event_schema_key"

    // Appsflyer event params
    object Af {
        const val REVENUE = "af_revenue"
        const val CURRENCY = "af_currency"
        const val INTRO_REVENUE = "af_intro_revenue"
        /**
         * Lacks the af_ prefix its neighbours share, as does APPSFLYER_ID below.
         */
        const val PAYMENT_METHOD_TYPE = "payment_method_type"
        const val PARAM_1 = "af_param_1"
        const val PARAM_2 = "af_param_2"
        const val PARAM_3 = "af_param_3"
        const val APPSFLYER_ID = "appsflyer_id"
    }

    // Facebook event params
    object Fb {
        const val MADID = "madid"
        const val VALUE = "value"
        const val DATA_PROCESSING_OPTIONS = "data_processing_options"
        /**
         * A parameter value rather than a key, like VALUE_TRUE, which is the integer 1.
         */
        const val VALUE_MOBILE = "app"
        const val FIRST_NAME = "fn"
        const val LAST_NAME = "ln"
        /**
         * Carries an fb_ prefix, as CITY does, unlike the short user-data keys around it such as
         * fn and ln.
         */
        const val COUNTRY = "fb_country"
        const val DATE_OF_BIRTH = "db"
        const val GENDER = "ge"
        const val EMAIL = "em"
        const val EXT_INFO = "extinfo"
        /**
         * Unlike the string keys around them, these five positions and the size 16 below are
         * integers, so they can't be passed where a key string is expected.
         */
        const val EXT_INFO_POSITION_VERSION = 0
        const val EXT_INFO_POSITION_PACKAGE_NAME = 1
        const val EXT_INFO_POSITION_APP_VERSION_SHORT = 2
        const val EXT_INFO_POSITION_APP_VERSION_LONG = 3
        const val EXT_INFO_POSITION_SYSTEM_VERSION = 4
        const val EXT_INFO_SIZE = 16
        const val EXT_INFO_ANDROID_VERSION = "a2"
        const val STATE = "st"
        const val CITY = "fb_city"
        const val ZIP = "zp"
        const val PHONE = "ph"
        const val IP_ADDRESS = "client_ip_address"
        const val CONTENT_PARAM_ID = "id"
        const val CONTENT_PARAM_QUANTITY = "quantity"
        /**
         * Two different event-name keys with different strings, so swapping one for the other
         * changes the emitted key.
         */
        const val EVENT_NAME = "event_name"
        const val EVENT_NAME_2 = "_eventName"
        const val ACTION_SOURCE = "action_source"
        const val EVENT_TIME = "event_time"
        const val LOG_TIME = "_logTime"
        const val LTV = "predicted_ltv"
        const val USER_DATA = "user_data"
        const val APP_DATA = "app_data"
        const val APP_VERSION = "_appVersion"
        const val ADVERTISER_TRACKING_ENABLED = "advertiser_tracking_enabled"
        const val VALUE_TRUE = 1

    }

    object Billing {
        const val IS_IN_APP = "is_in_app"
        const val TRANSACTION_ID = "transaction_id"
        const val PRODUCT = "product"
        const val PRODUCTS = "products"
        const val ORDER_ID = "order_id"
        const val FAILED_CONFIG = "failed_config"

        /**
         * Each subscription period is split into a count key and a unit key, repeated for the base
         * duration, intro price and free trial.
         */
        const val SUB_DURATION_NUM = "sub_duration_num"
        const val SUB_DURATION_UNIT = "sub_duration_unit"

        const val SUB_INTRO_NUM = "sub_intro_num"
        const val SUB_INTRO_UNIT = "sub_intro_unit"

        const val SUB_FREE_TRIAL_NUM = "sub_free_trial_num"
        const val SUB_FREE_TRIAL_UNIT = "sub_free_trial_unit"
    }
}
