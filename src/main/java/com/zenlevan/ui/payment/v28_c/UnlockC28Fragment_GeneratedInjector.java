/*
 * Implemented by the fragment component; one call injects an UnlockC28Fragment's members.
 */
package com.zenlevan.ui.payment.v28_c;

public interface UnlockC28Fragment_GeneratedInjector {
  void injectUnlockC28Fragment(UnlockC28Fragment unlockC28Fragment);
}
