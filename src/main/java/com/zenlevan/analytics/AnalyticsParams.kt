/*
 * Collects the string keys used for analytics parameters and user properties in one singleton
 * object, grouped by marker comments. Every member except FIREBASE_ALLOWED_USER_PROPERTIES is a
 * const val inlined into callers at compile time. That member is a plain val because a Set cannot
 * be a compile-time constant. Keys follow no single casing rule and mix snake_case, camelCase and
 * an upper-case "BMI". Some values are shared by two constants here or in AnalyticsEvents.
 */
package com.zenlevan.analytics

object AnalyticsParams {
    // Common
    const val USER_ID = "userID"
    /**
     * Holds the same string as AnalyticsEvents.USER_FEATURES, but the two objects define it
     * separately, so editing one does not update the other.
     */
    const val USER_FEATURES = "user_features"
    const val STATE = "state"
    const val DAY = "day"
    const val PROGRESS = "progress"
    const val COMPLETED_TASKS = "completed_tasks"
    const val REQUIRED_TASKS = "required_tasks"
    const val HARD_DEVICE_ID = "hard_device_id"

    // Daily Plan Details
    const val TIMEZONE_OFFSET = "timezone_offset"
    const val CREATED_ON = "created_on"
    const val UPDATED_AT = "updated_at"
    const val WEEK_DAY_START = "week_day_start"
    const val CURRENT_WEEK_DAY = "current_week_day"

    // Water Tracker
    const val WATER = "water"
    const val WATER_GOAL = "water_goal"

    // Workout
    const val RATING = "rating"
    const val RATE = "rate"
    const val WORKOUT = "workout"
    const val WORKOUT_PROGRESS = "workout_progress"
    const val MILESTONE = "milestone"
    const val COMPLETION_TYPE = "completion_type"

    // User Data
    const val JOIN_DATE = "join_date"
    const val FITNESS_LEVEL = "fitness_level"
    /**
     * These user constants drop "user" from their values, so the key is "age", not "user_age". The
     * same holds for height, weight and target_weight.
     */
    const val USER_AGE = "age"
    const val USER_HEIGHT = "height"
    const val USER_WEIGHT = "weight"
    const val USER_TARGET_WEIGHT = "target_weight"
    const val GENDER = "gender"
    const val OCCASION = "occasion"
    const val OCCASION_DATE = "occasion_date"
    /**
     * Kept in upper case. FIREBASE_ALLOWED_USER_PROPERTIES repeats this exact spelling as a
     * separate literal.
     */
    const val BMI = "BMI"
    const val MOTIVATION = "motivation"
    const val INTERESTS = "interests"
    const val BEHAVE_OLD_HABITS_A = "behave_oldhabits_a"
    const val HAPPY_WEIGHT = "happy_weight"
    const val BEHAVE_MULTITASKING_A = "behave_multitasking_a"
    const val BEHAVE_CHOICE_A = "behave_choice_a"
    const val TRAINING_FREQUENCY = "training_frequency"
    const val BEHAVE_RESULT_A = "behave_result_a"
    const val BEHAVE_ROUTINES_A = "behave_routines_a"
    const val TRAINING_REQUIRED  = "training_required"
    const val BEHAVE_IMPULSE_A = "behave_impulse_a"
    const val FITNESS_LEVEL_A = "fitness_level_a"
    const val BEHAVE_EATING_A  = "behave_eating_a"
    const val BEHAVE_RESULT_B  = "behave_result_b"
    const val HAS_ACCOUNT = "has_account"
    const val ACCOUNT_EXISTS = "account_exists"
    const val GOAL = "goal"
    const val GOAL_PLAN = "goal_plan"
    /**
     * Has the same value, "training_duration", as PLAYER_TRAINING_DURATION, so the two constants
     * name one key.
     */
    const val TRAINING_DURATION = "training_duration"
    /**
     * The camelCase values must be reproduced exactly. "externalCustomerId" ends in "Id", while
     * "appsFlyerID" and "userID" end in "ID".
     */
    const val EXTERNAL_CUSTOMER_ID = "externalCustomerId"
    const val CURRENT_TRAINING_COUNT = "current_training_count"
    const val APPSFLYYER_ID = "appsFlyerID"
    const val IDFA = "idfa"
    const val ISSUE = "issue"
    const val VERSION = "version"
    const val MESSAGE = "message"
    const val METHOD = "method"
    const val URL = "url"
    const val TYPE = "type"
    const val JOIN_YEAR = "join_year"
    const val JOIN_MONTH = "join_month"
    const val JOIN_DAY = "join_day"
    const val TRAINING_DAYS_NUMBER  = "training_days_number"
    const val BMI_GROUP  = "bmi_group"
    const val WEIGHT_GROUP  = "weight_group"
    /**
     * TRAINING_DAYS_PLAN_SETUP and TRAINING_LEVEL_PLAN_SETUP have shorter values, "training_days"
     * and "training_level", without any plan-setup part.
     */
    const val TRAINING_DAYS_PLAN_SETUP  = "training_days"
    const val PROBLEM_ZONES = "problem_zones"
    const val PROBLEM_ZONES_D = "problem_zones_d"
    const val TRAINING_LEVEL_PLAN_SETUP  = "training_level"
    const val UNITS  = "units"
    const val REACHED = "reached"
    const val TRAINING_EXTRA_WORKOUT_TYPES  = "training_extra_workout_types"
    const val TRAINING_EQUIPMENT_GROUPS  = "training_equipment_groups"
    /**
     * The value is "training_body_part_groups", with a singular "part", which differs from the
     * constant name.
     */
    const val TRAINING_BODY_PARTS_GROUPS  = "training_body_part_groups"
    const val TRAINING_GOAL   = "training_goal"
    const val TRAINING_RECOMMENDED  = "training_recommended"
    const val UNFORTUNATELY     = "unfortunately"
    const val FONT_SIZE     = "font_size"
    const val BACKGROUND_TYPE     = "background_type"
    const val AUDIO_ENABLED     = "audio_enabled"
    const val AUDIO_DISABLED     = "audio_disabled"
    const val VOLUME    = "volume"
    const val ADJUST    = "adjust"
    const val FEEDBACK    = "feedback"
    const val EXERCISE_ID     = "exercise_id"
    const val BAD_HABITS     = "bad_habits"
    const val STEP_GOAL      = "step_goal"
    const val STEP_GOAL_GROUP = "step_goal_group"
    const val STEP_TRACKER     = "steps_tracker"
    const val STEP_TRACKER_DAILY_GOAL = "step_tracker_daily_goal"
    const val PEDOMETER_ENABLED = "pedometer_enabled"
    const val WEIGHT_TRACKER = "weight_tracker"
    const val SESSION_TYPE = "session_type"
    const val PORTION  = "portion"
    const val EXERCISE_DURATION   = "exercise_duration"
    const val WORKOUT_TYPE   = "workout_type"
    const val WORKOUT_TYPE_NAME   = "workout_type_name"
    const val WORKOUT_TYPE_NAMES = "workout_type_names"
    const val WORKOUT_TYPE_IDS = "workout_type_ids"
    const val VIDEO_LINK   = "videoLink"
    const val VIDEO_LINK_MALE   = "videoLinkMale"
    const val APPS_INSTALLED   = "apps_installed"
    const val MUSIC_APPS   = "music_apps"
    const val SOCIAL_MEDIA  = "social_media"
    const val ERROR_LOCALIZED_DESCRIPTION    = "error_localized_description"
    const val PRODUCT    = "product"
    const val IS_PURCHASED = "is_purchased"
    const val SET_ID    = "set_id"
    const val AB_TEST_NAME    = "ab_test_name"
    const val HTTP_CODE    = "http_code"
    const val SLEEP    = "sleep"
    const val IS_REPEATED    = "is_repeated"
    const val PRODUCT_TITLE    = "productTitle"
    /**
     * The meal-plan keys contain a dot, as in "meal_plan.diet", which sets them apart from the
     * plain MEALS and DIET keys below.
     */
    const val MEAL_PLAN_DIET    = "meal_plan.diet"
    const val MEAL_PLAN_ALLERGIES    = "meal_plan.allergies"
    const val MEAL_PLAN_MEALS    = "meal_plan.meals"
    const val MEAL_PLAN_CALORIES_GOAL    = "meal_plan.calories_goal"
    const val MEALS    = "meals"
    const val DIET    = "diet"
    const val RESTRICTIVE_DIET    = "restrictive_diet"
    const val FUNCTION    = "function"
    const val TAGS    = "tags"
    const val GUIDE_ID    = "guide_id"
    const val ATTITUDE    = "attitude"
    const val SOURCE    = "source"
    const val CONSENT_TYPE    = "consent_type"
    const val CONSENT_MARKETING    = "consent_marketing"
    const val POLICY_CONSENT_URL = "policy_url"
    const val FLOW_ID = "flow_id"
    const val FLOW_NAME = "flow_name"
    const val FLOW_TARGET_EVENT = "flow_target_event"
    /**
     * The value is the bare "reason", not a flow-prefixed key like the other FLOW_ constants.
     */
    const val FLOW_ERROR_REASON    = "reason"
    const val BATTERY_OPTIMIZATION = "battery_optimization"
    /**
     * The value is "is_favored", which is spelled differently from the constant name.
     */
    const val IS_FAVORITE = "is_favored"
    const val PLAYER_TRAINING_DURATION = "training_duration"
    /**
     * Only PLAYER_TRAINING_DURATION reuses the shared "training_duration" key. The estimated and
     * fact durations each have their own string.
     */
    const val PLAYER_ESTIMATED_TRAINING_DURATION = "estimated_training_duration"
    const val PLAYER_FACT_TRAINING_DURATION = "fact_training_duration"
    const val COURSE_ID = "course_id"
    const val SMART_REMINDER = "smart_reminder"
    const val REMINDER_TIME = "reminder_time"
    const val REPLACED_WITH = "replaced_with"
    const val REPLACED_WITH_RECIPE_NAME = "replaced_with_recipe_name"
    const val IS_REQUIRED = "is_required"
    /**
     * The WEB_ constants map to values with a "w2a_" prefix.
     */
    const val WEB_BRANCH = "w2a_branch"
    const val WEB_TEST_NAME = "w2a_test_name"
    const val WEB_AB_TEST_NAME = "w2a_ab_test_name"
    const val WEB_GENDER = "w2a_gender"
    const val HIGHLIGHT_URL = "highlight_url"

    // Fasting Parameters
    const val FASTING = "fasting"
    const val FASTING_START = "fasting_start"
    const val FASTING_END = "fasting_end"
    /**
     * The eating and completion keys drop the fasting prefix, giving "eating_start", "eating_end"
     * and "is_completed".
     */
    const val FASTING_EATING_START = "eating_start"
    const val FASTING_EATING_END = "eating_end"
    const val FASTING_TIME = "fasting_time"
    const val FASTING_IS_COMPLETED = "is_completed"
    const val FASTING_HOURS = "fasting_hours"
    const val PUSH_SOURCE = "push_source"

    // Feature Flags
    const val FEATURE_FLAGS_AB_VARIANT = "variant"
    /**
     * A format template with one %s slot. Formatting it with "dark_mode" yields "flag_dark_mode".
     */
    const val FEATURE_FLAG_KEY_TEMPLATE = "flag_%s"
    // Notifications
    const val NOTIFICATION_ALLOWED = "notifications_allowed"
    const val INTERCOM_UNREAD_CONVERSATION = "unread_conversations"
    // Account creation
    const val PAYMENT_PLATFORM = "payment_platform"
    // Legal popup
    const val LEGAL_POPUP_IS_SELECTED = "is_selected"
    /**
     * A runtime Set of literals rather than references to the constants above. Its six entries
     * match the values of JOIN_DATE, FITNESS_LEVEL, GOAL, BMI, USER_AGE and GENDER, so editing one
     * of those values leaves this set unchanged.
     */
    val FIREBASE_ALLOWED_USER_PROPERTIES = setOf("join_date", "fitness_level", "goal", "BMI", "age", "gender")

    const val STEPS_SOURCE = "steps_source"

    // Quick Report
    const val TRANSITION_TIME = "transition_time"
    /**
     * The quick-report keys are plain single words or snake_case pairs with no "quick_report"
     * prefix.
     */
    const val TRANSITION_REPETITION = "transition_repetition"
    const val ACTION = "action"
    const val DIRECTION = "direction"

    // Settings
    const val FEATURE = "feature"

    // Recipes
    const val RECIPE = "recipe"
    const val RECIPE_NAME = "recipe_name"
    const val RECIPE_FEEDBACK = "recipe_feedback"
    const val RECIPE_RATING = "recipe_rating"
    const val RECIPE_REPORT = "recipe_report"
    const val SERVES = "serves"
    /**
     * Grouped under the recipes marker, but its value has no recipe prefix. It is distinct from
     * both "training_duration" and "exercise_duration".
     */
    const val TRAINING_DURATION_COUNT = "training_duration_count"
}
