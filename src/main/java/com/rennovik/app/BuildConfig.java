package com.rennovik.app;

public final class BuildConfig {
    public static final String VERSION_NAME = "2.0.13";
}
