package com.zenlevan;

/**
 * Implemented by the singleton component, which fills the @Inject fields of the application.
 */
public interface ZenleVanApp_GeneratedInjector {
  void injectZenleVanApp(ZenleVanApp zenleVanApp);
}
