package tech.torravel.fitapps_core.utils

import kotlin.math.max

/**
 * This class used to compare versions.
 *
 * Supported formats:
 * * String: X
 * * String: X.Y
 * * String: X.Y.Z
 * * Int group: X.Y.Z
 */
class Version : Comparable<Version> {

    private val versionIntArray: Array<Int>

    /**
     * Any part that is not an integer, including an empty one as in "1..2", makes toInt throw
     * NumberFormatException.
     */
    constructor(versionString: String) {
        versionIntArray = versionString.split(".")
            .map { it.toInt() }
            .toTypedArray()
    }

    constructor(major: Int, minor: Int, patch: Int) {
        versionIntArray = arrayOf(major, minor, patch)
    }

    override operator fun compareTo(other: Version): Int {
        // Loops to the longer length, so "1.2" and "1.2.0" compare equal.
        val minVersionLength = max(versionIntArray.size, other.versionIntArray.size)
        for (index in 0 until minVersionLength) {
            // Missing parts count as zero
            val currentMajorVersion = versionIntArray.getOrNull(index) ?: 0
            val otherMajorVersion = other.versionIntArray.getOrNull(index) ?: 0
            if (currentMajorVersion != otherMajorVersion) {
                return currentMajorVersion.compareTo(otherMajorVersion)
            }
        }
        return 0
    }

    /**
     * Equality follows compareTo, so versions that differ only in trailing zeros are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Version
        return this.compareTo(other) == 0
    }

    override fun hashCode(): Int {
        // Trailing zeros are ignored so that equal versions hash alike
        return versionIntArray.dropLastWhile { it == 0 }.hashCode()
    }
}
