package com.zenlevan.ui.plan.plan_setup

/**
 * Public top-level constant: files in this package use it unqualified, others must import it.
 */
const val DEFAULT_VALUE = -1
