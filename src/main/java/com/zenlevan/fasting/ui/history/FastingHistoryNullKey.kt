/*
 * A single shared function that ignores its Fasting argument and returns null for every item.
 */
package com.zenlevan.fasting.ui.history

import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting

public object `FastingHistoryScreenKt$FastingHistoryScreenContent$lambda$0$1$0$$inlined$items$default$1` : Function1<Fasting, Void?> {
    override public operator fun invoke(item: Fasting): Void? {
        return null
    }
}
