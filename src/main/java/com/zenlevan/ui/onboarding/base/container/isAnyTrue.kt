/*
 * Returns true if any of three flags is set, checking them left to right.
 */
package com.zenlevan.ui.onboarding.base.container

@Suppress("NOTHING_TO_INLINE")
private suspend inline fun isAnyTrue(b1: Boolean, b2: Boolean, b3: Boolean): Boolean {
    return (b1 || b2 || b3)
}
