/*
 * Hilt_UnlockC32Fragment.inject() calls this once on the fragment component to fill fields.
 */
package com.zenlevan.ui.payment.v32_c;

public interface UnlockC32Fragment_GeneratedInjector {
  void injectUnlockC32Fragment(UnlockC32Fragment unlockC32Fragment);
}
