/*
 * Stateless mapping from a view to its id boxed as an Integer. SelectGroup.getSelectedIds applies
 * it after IsSelectedPredicate has filtered the selected views, and the shared INSTANCE holds no
 * state.
 */
package com.zenlevan.ui.widgets;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ViewIdMapper extends Lambda implements Function1 {
    public static final ViewIdMapper INSTANCE = new ViewIdMapper();

    public ViewIdMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object child) {
        View view = (View) child;
        return Integer.valueOf(view.getId());
    }
}
