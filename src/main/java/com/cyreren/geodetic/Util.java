/*
 * Converts degrees to radians; for example, 180 gives PI.
 */
package com.cyreren.geodetic;

public class Util {
    static double PI = Math.acos(-1.0);

    public static double Degree2Radian(double x) {
        return x * PI / 180.0;
    }
}
