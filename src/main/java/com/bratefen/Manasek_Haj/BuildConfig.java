package com.bratefen.Manasek_Haj;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
