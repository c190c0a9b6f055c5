package com.zenlevan.core.di

/**
 * Contains names of qualified dependencies
 */
object NamedDependency {

  /**
   * Name of the dispatcher used by view models
   */
  const val viewModelDispatcher = "ViewModelDispatcher"
}
