/*
 * Supplies a fixed list of four integers, built anew on each read.
 */
package tech.torravel.fitapps_nps.utils

object AppUtils {

    val waveList: List<Int>
        get() = listOf(3, 7, 14, 30)
}
