package com.zenlevan.fasting.ui.plans

/**
 * Returns null for any grid item.
 */
object PlanGridNullKey : (Nothing?) -> Nothing? {
    /**
     * The Nothing? parameter means callers can only pass null.
     */
    override fun invoke(item: Nothing?): Nothing? = null
}
