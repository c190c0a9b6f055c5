/*
 * Single-method interface through which a component injects dependencies into a TagsFragment.
 */
package com.zenlevan.ui.onboarding.tags;

public interface TagsFragment_GeneratedInjector {
  void injectTagsFragment(TagsFragment tagsFragment);
}
