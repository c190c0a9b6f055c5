/*
 * Declares bounds for user inputs: fixed pairs for weight, height and age in each unit system, and
 * target weight bounds computed from a given user.
 */
package tech.torravel.fitapps_userfields.providers

import tech.torravel.fitapps_userfields.model.UserFields

interface UserFieldsRangeProvider {

    val weightRangeMetric: Pair<Int, Int>
    val heightRangeMetric: Pair<Int, Int>
    val weightRangeImperial: Pair<Int, Int>
    val heightRangeImperial: Pair<Int, Int>

    val ageRange: Pair<Int, Int>

    fun getTargetWeightRangeMetric(user: UserFields): Pair<Int, Int>

    fun getTargetWeightRangeImperial(user: UserFields): Pair<Int, Int>
}
