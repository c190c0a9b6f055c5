package com.zenlevan.ui.plan.insights

/**
 * Headroom factor for the graph's Y axis: a max of 60 becomes 72.
 */
private const val GRAPH_MAX_Y_MULTIPLY_COEFFICIENT = 1.2f
