/*
 * Declares the one method a Hilt component uses to inject members into a RebootReceiver.
 */
package com.zenlevan.pedometer.receiver;

public interface RebootReceiver_GeneratedInjector {
  void injectRebootReceiver(RebootReceiver rebootReceiver);
}
