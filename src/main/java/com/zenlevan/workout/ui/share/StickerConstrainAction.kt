/*
 * Places the sticker 36 dp below the parent's top and constrains it between the parent's start and
 * end with 16 dp margins on each side.
 */
package com.zenlevan.workout.ui.share

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

/**
 * Being an object, one stateless instance serves wherever a constrain lambda is expected.
 */
internal object StickerConstrainAction : (ConstrainScope) -> Unit {
    override fun invoke(stickerScopeRef: ConstrainScope) {
        stickerScopeRef.apply {
            top.linkTo(parent.top, margin = 36.dp)
            start.linkTo(parent.start, margin = 16.dp)
            end.linkTo(parent.end, margin = 16.dp)
        }
    }

}
