/*
 * Compile-time constant marking this build as not a development build.
 */
package com.zenlevan.remote_config

const val IS_DEV_BUILD = false
