/*
 * Holds the fixed event-name strings as compile-time constants in one singleton object, so callers
 * name an event through a shared symbol instead of a literal. Each member is a const val, so its
 * string is inlined into calling code at compile time, and a changed value reaches a caller only
 * after that caller is recompiled. Several constants are defined as another constant rather than
 * as a literal. Each such pair carries one identical string, so the name alone cannot tell the two
 * events apart.
 */
package com.zenlevan.analytics

/**
 * Analytics event names.
 */
object AnalyticsEvents {
    /**
     * The string value is the event name, not the constant's identifier. Names and values do not
     * always follow the same pattern. Renaming a constant leaves the event name unchanged, while
     * editing a value changes the name every caller uses.
     */
    const val OB_LOGIN__SCREEN__LOAD = "ob_login__screen__load"
    const val SCREENSHOT_CREATED = "screenshot_created"
    const val INTERNAL_FLOWS = "internal_flows"
    const val INTERNAL_FLOWS__FAILED = "internal_flows__failed"
    const val AF_PURCHASE = "af_purchase"
    const val FEATURE_FLAGS = "feature_flags"
    const val PLAN_SETTINGS = "plan_settings"
    /**
     * Defined as PLAN_SETTINGS, so both constants resolve to "plan_settings" and the screen-load
     * event shares its name with that event. Changing PLAN_SETTINGS changes both.
     */
    const val PLAN_SETTING__SCREEN__LOAD = PLAN_SETTINGS
    const val USER_FEATURES = "user_features"
    const val USER__PLAN = "user__plan"
    const val USER_PLAN__FAILED = "user_plan__failed"
    /**
     * The value is just "welcome_workout", with no screen-load suffix, unlike the constant name.
     * Callers get exactly that string.
     */
    const val WELCOME_WORKOUT_SCREEN_LOAD = "welcome_workout"
    const val PROGRESS__SCREEN__LOAD = "progress__screen__load"
    const val WORKOUT__RATED = "workout__rated"
    const val PLAN_BACK_TODAY_CLICK = "daily_plan__back__to__today__click"
    const val DAILY_PLAN_SCREEN_LOAD = "daily_plan__screen__load"
    const val WELCOME_WORKOUT_START_CLICK = "welcome_workout__start__click"
    const val UNLOCK_ANY__SCREEN__LOAD = "unlock_any__screen__load"
    const val UNLOCK__ANY_PLAN__PURCHASE = "unlock__any_plan__purchase"
    const val PLAN_ADJUST__SCREEN__LOAD = "plan_adjust__screen__load"
    const val ADJUST_TYPE__SCREEN__LOAD = "adjust_type__screen__load"
    /**
     * These onboarding values keep an "ob_" prefix that the constant names drop. For example,
     * GET_STARTED_B_CONTINUE_CLICK gives "ob_get_started_b_continue_click".
     */
    const val GET_STARTED_B_SCREEN_LOAD = "ob_get_started_b_screen_load"
    const val GET_STARTED_B_CHECKBOX_POLICY_CONSENT__CLICK = "ob_get_started_b_checkbox_policy_consent__click"
    const val GET_STARTED_B_CONTINUE_CLICK = "ob_get_started_b_continue_click"
    const val POLICY_CONSENT_CHECKBOX_POLICY_CONSENT__CLICK = "ob_policy_consent_checkbox_policy_consent__click"
    const val GENDER_CHECKBOX_POLICY_CONSENT__CLICK = "ob_gender_checkbox_policy_consent__click"
    const val TRAINING_DAYS__SCREEN__LOAD = "training_days__screen__load"
    const val PREVIEW_SCREEN_LOAD = "preview__screen__load"
    /**
     * The easy-setup screen values below use an "easy_setup_" prefix joined by single underscores,
     * while this start event and EASY_SETUP_CREATED use a double underscore.
     */
    const val EASY_SETUP_START = "easy_setup__start"
    const val GOAL__SCREEN__LOAD = "easy_setup_goals"
    /**
     * Each CONTINUE_CLICK in this group is defined as the SCREEN__LOAD just above it, so a screen
     * load and its continue click share one string. For example, GOALS__CONTINUE_CLICK and
     * GOAL__SCREEN__LOAD both equal "easy_setup_goals", and the event name alone does not separate
     * them.
     */
    const val GOALS__CONTINUE_CLICK = GOAL__SCREEN__LOAD
    const val BODY_PARTS__SCREEN__LOAD = "easy_setup_body_parts"
    const val BODY_PARTS__CONTINUE_CLICK = BODY_PARTS__SCREEN__LOAD
    const val SCHEDULE__SCREEN__LOAD = "easy_setup_schedule"
    const val SCHEDULE__CONTINUE_CLICK = SCHEDULE__SCREEN__LOAD
    const val LEVEL__SCREEN__LOAD = "easy_setup_level"
    const val LEVEL__CONTINUE_CLICK = LEVEL__SCREEN__LOAD
    const val RECOMMENDED__SCREEN__LOAD = "easy_setup_recommended"
    const val RECOMMENDED__CONTINUE_CLICK = RECOMMENDED__SCREEN__LOAD
    const val EXTRA__SCREEN__LOAD = "easy_setup_extra"
    const val EXTRA__CONTINUE_CLICK = EXTRA__SCREEN__LOAD
    const val EQUIPMENT__SCREEN__LOAD = "easy_setup_equipment"
    const val EQUIPMENT__CONTINUE_CLICK = EQUIPMENT__SCREEN__LOAD
    /**
     * Has its own literal and is not paired with any screen-load constant, so it stays distinct
     * from the step events above.
     */
    const val EASY_SETUP_CREATED = "easy_setup__created"
    const val PREVIEW_DATA_LOAD = "preview__data__load"
    const val PREVIEW_START_CLICK = "preview__start__click"
    /**
     * The SET_EMAIL values follow the constant names, while the "email_a" events below are
     * separate strings that share no value with them.
     */
    const val SET_EMAIL_CONSENT_SCREEN_LOAD = "set_email_consent__screen__load"
    const val SET_EMAIL_EMAIL_SCREEN_LOAD = "set_email_email__screen__load"
    const val SET_EMAIL_EMAIL_SET = "set_email_email__set"
    const val SET_EMAIL_CONSENT_CLICK = "set_email_consent__action__click"

    const val EMAIL_A_CONSENT__ACTION__CLICK = "email_a_consent__action__click"
    const val EMAIL_A_GUIDE__SET = "email_a_guide__set"

    const val NOTIFICATION_LOAD = "notifications____load"
    const val NOTIFICATION_ALLOW_CLICK = "notifications__allow__click"
    const val NOTIFICATION_DENY_CLICK = "notifications__deny__click"
    const val PLAYER_INTERRUPT__SCREEN__LOAD = "player_interrupt__screen__load"
    const val PLAYER_INTERRUPT__ACTION__CLICK = "player_interrupt__action__click"

    const val USER_SIGN_IN = "user_sign_in"
    const val USER_SIGN_UP = "user_sign_up"
    /**
     * The fasting values carry a "fasting" prefix even where the constant name lacks it. For
     * example, EATING_WINDOW_SCREEN_LOAD gives "fasting_eating_window__screen__load" and
     * BODY_STATUS_SCREEN_LOAD gives "fasting_body_status__screen__load".
     */
    const val EATING_WINDOW_SCREEN_LOAD = "fasting_eating_window__screen__load"
    const val EATING_WINDOW_UPDATE_CLICK = "fasting_eating_window__update__click"
    const val BODY_STATUS_SCREEN_LOAD = "fasting_body_status__screen__load"
    const val FASTING_START_CLICK = "fasting__start__click"
    const val FASTING_STOP_CLICK = "fasting__stop__click"
    const val FASTING_SCREEN_LOAD = "fasting__screen__load"
    const val FASTING_COMPLETE_DELETE_CLICK = "fasting_complete__delete__click"
    const val FASTING_COMPLETE_RATE_CLICK = "fasting_complete__rate__click"
    const val FASTING_COMPLETE_SAVE_CLICK = "fasting_complete__save__click"
    const val FASTING_COMPLETE_SCREEN_LOAD = "fasting_complete__screen__load"
    const val FASTING_HISTORY_SCREEN_LOAD = "fasting_history__screen__load"
    const val FASTING_PLANS_SCREEN_LOAD = "fasting_plans__screen__load"
    const val FASTING_PLANS_PLAN_CLICK = "fasting_plans__plan__click"

    const val WATER_TRACKER__SCREEN__LOAD = "water_tracker__screen__load"
    const val WATER_TRACKER__WATER__LOG = "water_tracker__water__log"

    /**
     * The value is "weight_card__screen__load", without the "tracker" part of the constant name,
     * while the other two weight constants keep "weight_tracker" in their values.
     */
    const val WEIGHT_TRACKER_CARD__SCREEN__LOAD = "weight_card__screen__load"
    const val WEIGHT_TRACKER__FUTURE__CLICK = "weight_tracker__future__click"
    const val WEIGHT_TRACKER__WEIGHT__ADD = "weight_tracker__weight__add"

    const val SETTINGS__SCREEN__LOAD = "settings__screen__load"
    const val NOTIFICATION_PERMISSION_STATUS = "notification_permission_status"
    const val DEEPLINK_DATA_RECEIVED = "deeplink_data_received"
    const val DEEPLINK_DATA_NOT_FOUND = "deeplink_data_not_found"
    const val DEEPLINK_PROCESSING_FAILED = "deeplink_processing_failed"

    const val LEGAL_POPUP_SCREEN_LOAD = "legal_popup"
    /**
     * Defined as LEGAL_POPUP_SCREEN_LOAD, so the continue click and the screen load are both
     * "legal_popup". The failure and checkbox events below have their own strings.
     */
    const val LEGAL_POPUP_CONTINUE_CLICK = LEGAL_POPUP_SCREEN_LOAD
    const val LEGAL_POPUP_FAILED = "legal_popup__failed"
    const val LEGAL_POPUP_CHECKBOX_CLICK = "legal_popup__checkbox__click"

    const val USER_LOG_OUT = "user_log_out"
    const val USER_DATA_REQUEST = "user_data_request"
    const val USER_DELETE = "user_delete"
    const val USER_UPDATE = "user_update"
    /**
     * These values mix double-underscore forms, such as "coaching__icon__click", with
     * single-underscore ones, such as "pedometer_step_goal__reached". Callers need the exact
     * spelling given here.
     */
    const val COACHING_ICON_CLICK = "coaching__icon__click"
    const val PEDOMETER_STEP_GOAL_REACHED = "pedometer_step_goal__reached"
    const val PEDOMETER_ACTIVATED = "pedometer__activated"
    const val PEDOMETER_NOTIFICATION_OPEN = "pedometer_notification__open"
    const val FASTING_NOTIFICATION__OPEN = "fasting_notification__open"
    const val DAILY_PLAN__TASKS__COMPLETED = "daily_plan__tasks__completed"

    // MARK: - Settings Screen
    const val SETTINGS_COURSES__SCREEN__LOAD = "settings_courses__screen__load"
    const val SETTINGS_MEAL_PLAN__SCREEN__LOAD = "settings_meal_plan__screen__load"
    const val SETTINGS_COURSES__ITEM__CLICK = "settings_courses__item__click"
    const val SETTINGS_GUIDES__SCREEN__LOAD = "settings_guides__screen__load"
    const val SETTINGS_GUIDES__ITEM__CLICK = "settings_guides__item__click"

    // MARK: - Player Screen
    const val PLAYER_SCREEN_LOAD = "player__screen__load"
    /**
     * The value is the bare "player_settings". The later PLAYER_SETTINGS_UPDATED is the distinct
     * "player_settings__updated".
     */
    const val PLAYER_SETTINGS_SCREEN_LOAD = "player_settings"

    const val PLAYER_TRAINING_COMPLETE = "player__training__complete"
    const val PLAYER_TRAINING_PAUSE = "player__training__pause"
    const val PLAYER_TRAINING_RESUME = "player__training__resume"
    const val PLAYER__FAILED = "player__failed"
    const val PLAYER__CONTENT_DOWNLOADED = "player__content__downloaded"
    const val PLAYER__NAVIGATION_CLICK = "player__navigation__click"
    const val PLAYER_SETTINGS_UPDATED = "player_settings__updated"
    /**
     * The TV and landscape screen-load values are bare screen names with no suffix. All three are
     * different strings.
     */
    const val PLAYER_TV_SCREEN_LOAD = "player_tv"
    const val PLAYER_LANDSCAPE_SCREEN_LOAD = "player_landscape"
    const val PLAYER_LANDSCAPE_TV_SCREEN_LOAD = "player_landscape_tv"
    const val PLAYER_MUSIC_SCREEN_LOAD = "player_music__screen__load"

    // MARK: - Exercise Details
    const val EXERCISE_DETAILS__SCREEN__LOAD = "exercise_details__screen__load"

    // MARK: - Guides Preview
    const val GUIDES_PREVIEW__SCREEN__LOAD = "guides_preview__screen__load"

    // MARK: - Reminder Manager
    const val REMINDER_MANAGER__SCREEN__LOAD = "reminder_manager__screen__load"
    const val REMINDER_MANAGER__UPDATED = "reminder_manager__updated"

    // MARK: - Workout Complete
    const val WORKOUT_COMPLETE__SCREEN__LOAD = "workout_complete__screen__load"
    const val WORKOUT_COMPLETE__ACTION__CLICK = "workout_complete__action__click"
    const val WORKOUT_SHARE__SCREEN__LOAD = "workout_share__screen__load"
    const val WORKOUT_SHARE__ACTION__CLICK = "workout_share__action__click"
    const val WORKOUT_INSIGHTS__DATA__LOAD = "workout_insights__data__load"

    // MARK: - Meal Plan
    const val MEAL_PLAN__SCREEN__LOAD = "meal_plan__screen__load"
    const val MEAL_PLAN__DAY__SWIPE = "meal_plan__day__swipe"
    const val MEAL_PLAN__UPDATED = "meal_plan__updated"
    const val MEAL_PLAN__RECIPE_CHANGED = "meal_plan__recipe_changed"
    const val MEAL_PLAN__RECIPE_LOGGED = "meal_plan__recipe_logged"
    const val MEAL_PLAN_RECIPE__SCREEN__LOAD = "meal_plan_recipe__screen__load"
    const val MEAL_PLAN_RECIPE__RECIPE_RATED = "meal_plan_recipe__recipe__rated"
    const val MEAL_PLAN_RECIPE__RECIPE_REPORTED = "meal_plan_recipe__recipe__reported"
    const val MEAL_PLAN_COOKBOOK__SCREEN__LOAD = "meal_plan_cookbook__screen__load"
    const val MEAL_PLAN_CHANGE__SCREEN__LOAD = "meal_plan_change__screen__load"
    /**
     * These constants come after the meal-plan group, but their values carry no meal-plan prefix.
     */
    const val BACKEND_START_RESPONSE = "backend_start_response"
    const val BATTERY_OPTIMIZATION_ACTIVATED = "battery_optimization__activated"
    const val IN_APP_AB_TEST = "in_app_ab_test"
    const val DAILY_PLAN_DAY_SWIPE = "daily_plan__day__swipe"

    /**
     * Written with double underscores, "workout__level__adjusted", so it does not match
     * WORKOUT__RATED's pattern of one segment plus a verb.
     */
    const val WORKOUT__LEVEL__ADJUSTED = "workout__level__adjusted"

    // MARK: - Quick Report
    const val QUICK_REPORT__SCREEN__LOAD = "quick_report__screen__load"
    const val QUICK_REPORT__SUBMIT__CLICK = "quick_report__submit__click"
    const val QUICK_REPORT__CLOSE__CLICK = "quick_report__close__click"

    // MARK: - Feedback
    const val FEEDBACK_SCREEN_LOAD = "feedback__screen__load"
    const val FEEDBACK__PROVIDED = "feedback__provided"

    // MARK: - Plan Progress
    const val PLAN_PROGRESS_SCREEN_LOAD = "plan_progress__screen__load"
    const val PLAN_PROGRESS__ACTION__CLICK = "plan_progress__action__click"

    // MARK: - Error
    const val ERROR = "error"
}
