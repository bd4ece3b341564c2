package com.rennovik.voc;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
