/*
 * Declares one method that injects dependencies into a given BodyStatusFragment instance.
 */
package com.zenlevan.fasting.ui.body_status;

public interface BodyStatusFragment_GeneratedInjector {
  void injectBodyStatusFragment(BodyStatusFragment bodyStatusFragment);
}
