/*
 * Adapts a per-item key function into an index-based one by looking up items[index] and returning
 * whatever key the wrapped function gives for it.
 */
package com.zenlevan.fasting.ui.history

import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting

public class `FastingHistoryScreenKt$FastingHistoryScreenContent$lambda$0$1$0$$inlined$items$default$2`(
    private val key: Function1<Fasting, Any?>,
    private val items: List<Fasting>
) : Function1<Int, Any?> {
    override public operator fun invoke(index: Int): Any? {
        return this.key.invoke(items.get(index))
    }
}
