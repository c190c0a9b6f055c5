/*
 * Implements o with one callback, p, which receives a source and an event and passes each, with
 * its name, to j.e.
 */
package tech.torravel.fitapps_base.utils;

import h0.p.k;
import h0.p.o;
import h0.p.q;

import l0.t.c.j;

public final class PermissionsManager$lifecycleEventObserver$1 implements o {
    @Override
    public final void p(q source, k.a event) {
        j.e(source, "source");
        j.e(event, "event");
        throw null;
    }
}
