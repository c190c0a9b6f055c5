package tech.torravel.fitapps_nps.ui

/**
 * Steps of the NPS flow: the score, an optional question, the free-text feedback and the e-mail
 * input.
 */
enum class Scene {
    RATE,
    QUESTION,
    FEEDBACK,
    EMAIL,
}
