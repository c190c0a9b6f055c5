/*
 * Declares three public top-level string constants for use across the app.
 */
package com.zenlevan.util.testania

const val HAPPY_WEIGHT_IMAGE = "image"

const val PRODUCT_TITLE_SAVE = "save"

const val TAGS_FOCUS = "focus"
