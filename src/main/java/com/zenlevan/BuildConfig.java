package com.zenlevan;

/**
 * The app's build constants, in the form the Android build writes them. The base URLs of the app's
 * own backends point at this machine: the system property {@code zenlevan.server} names the server
 * (default {@code http://127.0.0.1:8089/}), where the stand-in server of stubs/ serves them.
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "com.zenlevan";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "prod";

  public static final int VERSION_CODE = 10106;

  public static final String VERSION_NAME = "10.1.6";

  public static final String[] SUPPORTED_LOCALES = new String[] {"en", "uk", "fr", "de", "it", "es", "pt", "ja", "ko"};

  /** Root of the app's own backends; ends with "/". */
  public static final String SERVER_URL = serverUrl();

  public static final String API_URL = SERVER_URL + "api/";

  public static final String AUTH_URL = SERVER_URL + "auth/";

  public static final String SUBSCRIPTION_MANAGER_URL = SERVER_URL + "subs/";

  public static final String TESTANIA_URL = SERVER_URL + "testania/";

  public static final String MEAL_PLANNER_URL = SERVER_URL + "meal-planner/";

  public static final String NPS_URL = SERVER_URL + "feedback/";

  public static final String RETENO_URL = SERVER_URL + "reteno/";

  private static String serverUrl() {
    String url = System.getProperty("zenlevan.server", "http://127.0.0.1:8089/");
    return url.endsWith("/") ? url : url + "/";
  }
}
