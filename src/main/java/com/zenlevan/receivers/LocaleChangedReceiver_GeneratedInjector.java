/*
 * Lets a component inject the fields of an existing LocaleChangedReceiver instance.
 */
package com.zenlevan.receivers;

public interface LocaleChangedReceiver_GeneratedInjector {
  void injectLocaleChangedReceiver(LocaleChangedReceiver localeChangedReceiver);
}
