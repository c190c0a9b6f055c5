package tech.torravel.fitapps_analytics.model

/**
 * Kinds of events Amplitude can capture on its own. Each one is chosen separately.
 */
enum class AmplitudeAutoCaptureOptions {

    /**
     * User session tracking.
     */
    SESSIONS,

    /**
     * Application lifecycle events.
     */
    APP_LIFECYCLES,

    /**
     * Deeplink navigation events.
     */
    DEEP_LINKS,

    /**
     * Screen navigation events.
     */
    SCREEN_VIEWS,

    /**
     * Element click and change events.
     */
    ELEMENT_INTERACTIONS,
}
