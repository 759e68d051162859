package com.oblario.deskcontrol;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.oblario.deskcontrol";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "oblario";
  public static final int VERSION_CODE = 146;
  public static final String VERSION_NAME = "2.0.5";
}
