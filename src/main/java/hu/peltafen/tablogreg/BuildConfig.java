package hu.peltafen.tablogreg;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "hu.peltafen.tablogreg.dev";
  public static final String BUILD_TYPE = "debug";
  public static final int VERSION_CODE = 1260;
  public static final String VERSION_NAME = "1.5.0.1260";

  public static final String BASE_URL = "https://backend.dev.example/";

  public static final String SUB_URL = "";

  public static final String GUEST_URL = "https://backend.dev.example/";

  public static final String API_VERSION = "1.0.0/";
  public static final String BUILD_VERSION = ".dev";
  public static final String SOCKET_URL = "https://backend.dev.example";
}
