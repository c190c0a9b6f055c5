/*
 * Single-method callback taking a Boolean visibility flag, implementable by a lambda.
 */
package com.zenlevan.core

fun interface BottomNavigationVisibilityCallback {
    fun setVisibility(isVisible: Boolean)
}
