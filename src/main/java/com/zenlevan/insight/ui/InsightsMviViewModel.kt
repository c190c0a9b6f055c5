package com.zenlevan.insight.ui

/**
 * Headroom factor for the graph's Y maximum, e.g. 50 × 1.2 = 60.
 */
private const val GRAPH_MAX_Y_MULTIPLY_COEFFICIENT = 1.2f
