/*
 * Hilt_UnlockC29Fragment.inject() calls this once on the fragment component to fill fields.
 */
package com.zenlevan.ui.payment.v29_c;

public interface UnlockC29Fragment_GeneratedInjector {
  void injectUnlockC29Fragment(UnlockC29Fragment unlockC29Fragment);
}
