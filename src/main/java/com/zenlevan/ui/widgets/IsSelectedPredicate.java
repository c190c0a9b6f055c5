/*
 * Stateless test passed to FilteringSequence in SelectGroup.getSelectedIds: it casts each element
 * to View and returns its isSelected() state boxed as a Boolean, and the shared INSTANCE holds no
 * fields.
 */
package com.zenlevan.ui.widgets;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IsSelectedPredicate extends Lambda implements Function1 {
    public static final IsSelectedPredicate INSTANCE = new IsSelectedPredicate();

    public IsSelectedPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object child) {
        View view = (View) child;
        return Boolean.valueOf(view.isSelected());
    }
}
