/*
 * Renders one history row for an index. It first adds to the flags whether the scope and the index
 * changed, then skips to the group end when the composer allows it. Otherwise it calls
 * FastingHistoryItem with items[index], the delete callback and the whole historyItems list,
 * wrapped in a replace group and an optional trace section.
 */
package com.zenlevan.fasting.ui.history

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import tech.jalmelio.fitapps_fasting_core.domain.model.Fasting

public class `FastingHistoryScreenKt$FastingHistoryScreenContent$lambda$0$1$0$$inlined$items$default$4` : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    private val items: List<Fasting>
    private val onItemDelete: Function1<Fasting, Unit>
    private val historyItems: List<Fasting>

    public constructor(
        items: List<Fasting>,
        onItemDelete: Function1<Fasting, Unit>,
        historyItems: List<Fasting>
    ) {
        this.items = items
        this.onItemDelete = onItemDelete
        this.historyItems = historyItems
    }

    public override operator fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        var i: Int
        // When the caller left these bits unset, 4 is recorded if the scope changed and 2 if it
        // did not; for example, changed = 0 with an unchanged scope gives i = 2.
        if (changed and 6 == 0) {
            i = changed or (if (composer.changed(scope)) 4 else 2)
        } else {
            i = changed
        }
        if (changed and 0x30 == 0) {
            i = i or if (composer.changed(index)) 32 else 16
        }
        // Worked example: with changed = 0 and neither scope nor index changed, i = 2 or 16 = 18,
        // and 18 and 0x93 is 18, not 146, so the first argument is true. It becomes false only
        // when bits 128, 16 and 2 are set and bit 1 is clear.
        if (!composer.shouldExecute((i and 0x93) != 146, i and 1)) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(802480018, i, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)")
            }
            val history = this.items.get(index)
            composer.startReplaceGroup(-1830386128)
            FastingHistoryItem(
                history,
                this.onItemDelete,
                this.historyItems,
                with(scope) {
                    Modifier.wrapContentSize().animateItem()
                },
                composer,
                0,
                0
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
