/*
 * Adapts a per-item contentType function into an index-based one by looking up items[index]; an
 * index outside the list throws.
 */
package com.zenlevan.fasting.ui.history

import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting

public class `FastingHistoryScreenKt$FastingHistoryScreenContent$lambda$0$1$0$$inlined$items$default$3`(
    private val contentType: Function1<Fasting, Any?>,
    private val items: List<Fasting>
) : Function1<Int, Any?> {
    override public operator fun invoke(index: Int): Any? {
        return this.contentType.invoke(items.get(index))
    }
}
