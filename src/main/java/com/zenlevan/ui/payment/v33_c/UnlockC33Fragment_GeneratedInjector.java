/*
 * Hilt_UnlockC33Fragment.inject() calls this once on the fragment component to fill fields.
 */
package com.zenlevan.ui.payment.v33_c;

public interface UnlockC33Fragment_GeneratedInjector {
  void injectUnlockC33Fragment(UnlockC33Fragment unlockC33Fragment);
}
