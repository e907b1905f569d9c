package com.tordaria.country.distance.calculator;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
