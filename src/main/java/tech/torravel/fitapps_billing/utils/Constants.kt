/*
 * Average calendar ratios for converting between days, weeks, months and years; e.g. 365 / 12 ≈
 * 30.4167.
 */
package tech.torravel.fitapps_billing.utils

const val DAYS_IN_YEAR = 365.0
const val DAYS_IN_MONTH = 30.4167
const val DAYS_IN_WEEK = 7.0

const val WEEKS_IN_MONTH = 4.34524
const val WEEKS_IN_YEAR = 52.1429
