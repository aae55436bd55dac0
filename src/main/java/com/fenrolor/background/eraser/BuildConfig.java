package com.fenrolor.background.eraser;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
