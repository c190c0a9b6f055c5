/*
 * Three mutually exclusive states: loading, content, or error.
 */
package com.zenlevan.ui.meal_plan.recipe

enum class State {
    LOADING, CONTENT, ERROR
}
