/*
 * Hilt_UnlockC31Fragment.inject() calls this once on the fragment component to fill fields.
 */
package com.zenlevan.ui.payment.v31_c;

public interface UnlockC31Fragment_GeneratedInjector {
  void injectUnlockC31Fragment(UnlockC31Fragment unlockC31Fragment);
}
