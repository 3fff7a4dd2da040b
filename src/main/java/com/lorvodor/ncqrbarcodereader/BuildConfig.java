package com.lorvodor.ncqrbarcodereader;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
