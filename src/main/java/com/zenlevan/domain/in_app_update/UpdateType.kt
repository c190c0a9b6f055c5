/*
 * A closed set of update outcomes, each carrying a numeric code.
 */
package com.zenlevan.domain.in_app_update

sealed class UpdateType(
    val value: Int
) {

    data object Immediate : UpdateType(1)
    data object None : UpdateType(-1)

}
