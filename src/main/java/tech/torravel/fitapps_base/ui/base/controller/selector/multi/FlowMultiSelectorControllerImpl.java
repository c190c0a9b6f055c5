/*
 * Fills a MultiSelectGroup container with item views and answers whether any of them is selected.
 * attach calls the base attach before passing this controller to fragment.S.a. The ON_RESUME
 * handler installs a callback on the group that turns selected ids into items through itemsById.
 * The ON_PAUSE handler removes that callback again, so this controller maps ids only between those
 * two events.
 */
package tech.torravel.fitapps_base.ui.base.controller.selector.multi;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import h0.i.j.r;
import h0.p.c0;
import h0.p.k;
import h0.p.p;

import java.util.ArrayList;
import java.util.List;

import l0.t.b.l;
import l0.t.c.j;

import tech.torravel.fitapps_base.ui.base.controller.selector.BaseSelectorController;
import tech.torravel.fitapps_base.ui.base.controller.selector.MultiSelectorController;
import tech.torravel.fitapps_base.ui.widgets.select_group.MultiSelectGroup;

public final class FlowMultiSelectorControllerImpl extends BaseSelectorController
        implements MultiSelectorController, p, MultiSelectorController.Listener {
    @Override
    public View createItemView(Object item) {
        j.e(item, "item");
        throw null;
    }

    @Override
    public void setItemsEnabled(boolean enable) {
        throw null;
    }

    /**
     * Stops at the first view, from the r built over the group, that reports isSelected; an empty
     * group or one with nothing selected yields false.
     */
    @Override
    public boolean hasSelection() {
        MultiSelectGroup group = (MultiSelectGroup) getContainer();
        r iterator = new r(group);
        while (iterator.hasNext()) {
            if (((View) iterator.next()).isSelected()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void clearSelection() {
        throw null;
    }

    @Override
    public void attach(Fragment fragment, ViewGroup container, int i, int i1) {
        j.e(fragment, "fragment");
        j.e(container, "container");
        super.attach(fragment, container, i, i1);
        fragment.S.a(this);
    }

    @Override
    public void setupView(View view) {
        j.e(view, "view");
    }

    @Override
    public List getSelectedItems() {
        throw null;
    }

    @Override
    public ViewGroup createContainer() {
        return new MultiSelectGroup(getContext(), null, 0, 6);
    }

    /**
     * Clearing the callback here pairs with onResume, so no id list is mapped to items between
     * ON_PAUSE and the next ON_RESUME.
     */
    @c0(k.a.ON_PAUSE)
    private final void onPause() {
        ((MultiSelectGroup) getContainer()).setOnSelectedChangeListener(null);
    }

    @c0(k.a.ON_RESUME)
    private final void onResume() {
        // Maps the selected ids back to their items
        final class SelectedIdsListener extends l0.t.c.k implements l {
            SelectedIdsListener() {
                super(1);
            }

            @Override
            public Object n(Object ids) {
                Iterable iterable = (List) ids;
                ArrayList list = new ArrayList<>();
                // Ids with no entry in itemsById are dropped and the rest keep their order; for
                // ids [2, 5] where only 2 is mapped, the list holds just the item for 2.
                for (Number number : (Iterable<Number>) iterable) {
                    int intValue = number.intValue();
                    Object item = FlowMultiSelectorControllerImpl.this.itemsById.get(intValue);
                    if (item != null) {
                        list.add(item);
                    }
                }
                throw null;
            }
        }
        ((MultiSelectGroup) getContainer()).setOnSelectedChangeListener(new SelectedIdsListener());
    }
}
