package tech.torravel.fitapps_nps.domain.model.enum_

/**
 * Why the active-day counter is raised: NONE counts at most once a day, LAST_ACTIVE_DAY always
 * counts, PERIOD always counts and also moves to the next NPS period.
 */
enum class NpsActiveDayIncreaseType {
    NONE,
    LAST_ACTIVE_DAY,
    PERIOD,
}
