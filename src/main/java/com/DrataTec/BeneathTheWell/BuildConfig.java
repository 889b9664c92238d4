package com.DrataTec.BeneathTheWell;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
