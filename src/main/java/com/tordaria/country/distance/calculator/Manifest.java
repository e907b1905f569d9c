/*
 * Exposes one permission-name string constant scoped under the app's package name.
 */
package com.tordaria.country.distance.calculator;

public final class Manifest {
    public static final class permission {
        public static final String MAPS_RECEIVE="com.tordaria.country.distance.calculator.permission.MAPS_RECEIVE";
    }
}
