package com.zenlevan.ui.plan.adjust

class ItemContentTypeProvider(
    private val items: List<PlanAdjustItem>
) : (Int) -> Any? {
    /**
     * An index outside items throws here rather than returning null.
     */
    override fun invoke(index: Int): Any? {
        // Items share no content type; the lookup only checks the index
        items[index]
        return null
    }
}
