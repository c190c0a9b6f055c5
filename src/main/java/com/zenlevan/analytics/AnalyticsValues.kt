/*
 * Holds the string values that analytics events and parameters carry, as compile-time constants
 * grouped by topic: screens, directions, actions, session and push origins, connection types,
 * sources, ratings, Net Promoter groups and click suffixes. The string value is what gets compared
 * and sent, not the constant's name.
 */
package com.zenlevan.analytics

/**
 * These are const val, so their values are inlined into callers at compile time, and changing one
 * means rebuilding every user.
 */
object AnalyticsValues {

    const val WORKOUT = "workout"

    const val COURSES_MANAGER = "courses_manager"
    const val GUIDES_MANAGER = "guides_manager"

    const val ALPHA = "A"
    const val DEFAULT = "DEFAULT"

    const val DIRECTION_BACK = "back"
    const val DIRECTION_NEXT = "next"

    const val SAVE = "save"
    const val SHARE = "share"
    const val POSTER = "poster"
    const val QUICK_ADJUST = "quick_adjust"
    const val PLAN_ADJUST = "plan_adjust"
    const val INSIGHTS = "insights"
    const val START_OVER = "start_over"
    const val PLAN_SETTING = "plan_settings"
    const val FINISH = "finish"
    const val COACHING = "coaching"
    const val PLAN = "plan"
    const val SESSION_DEEP_LINK = "deep_link"
    /**
     * This is the same string as SOURCE_NOTIFICATION, just as PLAN matches SOURCE_WORKOUT_PLAN and
     * APP matches PUSH_APP, so the value alone cannot tell these apart.
     */
    const val SESSION_NOTIFICATION = "notification"

    const val TRANSITION_AUTOMATIC = "automatic"
    const val TRANSITION_MANUAL = "manual"

    const val PUSH_CRM = "crm"
    const val PUSH_INTERCOM = "intercom"
    const val PUSH_APP = "app"

    const val CONNECTION_WIFI = "wifi"
    const val CONNECTION_MOBILE = "mobile"
    const val CONNECTION_OTHER = "other"

    const val SOURCE_BACKGROUND = "background"
    const val SOURCE_NOTIFICATION = "notification"
    const val SOURCE_SETTING = "settings"
    const val SOURCE_PLAYER = "player"
    const val SOURCE_WEIGHT_CARD = "weight_card"
    const val SOURCE_WEIGHT_GRAPH = "weight_graph"
    const val SOURCE_STREAK_SCREEN = "streak_screen"
    const val SOURCE_FIRST_STREAK_SCREEN = "first_streak_screen"
    const val SOURCE_STREAK_SUMMARY = "streak_summary"
    const val SOURCE_WORKOUT_PLAN = "plan"

    const val RATE_GOOD = "good"
    const val RATE_OK = "ok"
    const val RATE_BAD = "bad"
    const val RATE_HAPPY = "happy"

    const val REFUND = "refund"
    const val APP = "app"
    const val REGULAR = "regular"


    const val PROMOTER = "promoter"
    const val DETRACTOR = "detractor"
    const val PASSIVE = "passive"

    /**
     * Unlike the others, these start with an underscore and contain double underscores, so they
     * read as suffixes joined onto another name, e.g. "intro" + CTA gives "intro_CTA__click".
     */
    const val CTA = "_CTA__click"
    const val GOT_IT__CLICK = "_gotit__click"
    const val SKIP__CLICK = "_skip__click"

    const val CLICK = "click"
    const val CLOSE = "close"
    const val TAB = "tab"

    const val NEXT_LEVEL = "next_level"

    const val REFUND_BUTTON = "refund_button"
    const val REFUND_EMAIL = "refund_email"
    const val APP_PLAN = "app_plan"
    const val NPS = "nps"
    const val QUICK_REPORT = "quick_report"
    const val HISTORY = "history"
    const val PLAN_SETUP = "plan_setup"
    const val PLAN_COMPLETE = "plan_complete"
    const val NEW_GOAL = "new_goal"
    const val GENERAL = "general"
    const val FUTURE = "future"
    const val TODAY = "today"
    const val TOMORROW = "tomorrow"
    const val YESTERDAY = "yesterday"
    const val REMOTE = "remote"
    const val COMPLETE = "complete"
}
