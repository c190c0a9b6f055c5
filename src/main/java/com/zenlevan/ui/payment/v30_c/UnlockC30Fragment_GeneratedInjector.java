/*
 * Hilt_UnlockC30Fragment.inject() calls this once on the fragment component to fill fields.
 */
package com.zenlevan.ui.payment.v30_c;

public interface UnlockC30Fragment_GeneratedInjector {
  void injectUnlockC30Fragment(UnlockC30Fragment unlockC30Fragment);
}
