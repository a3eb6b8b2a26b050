/*
 * Holds three double coordinates addressed by index, which the projection code reads as latitude,
 * longitude and height; a new point defaults to all zeros.
 */
package com.cyreren.geodetic;

public class Point3d {
    private double xAxis;
    private double yAxis;
    private double zAxis;

    public Point3d() {
        xAxis = 0;
        yAxis = 0;
        zAxis = 0;
    }

    public Point3d(double X, double Y, double Z) {
        xAxis = X;
        yAxis = Y;
        zAxis = Z;
    }

    // Index 0 and 1 select the first two axes; any other index selects the third.
    public double get(int index) {
        if (index == 0) {
            return xAxis;
        } else if (index == 1) {
            return yAxis;
        } else {
            return zAxis;
        }
    }

    /**
     * Mirrors get: set(2, d) and set(7, d) both overwrite the third axis, so an out-of-range index
     * never throws.
     */
    public void set(int index, double d) {
        if (index == 0) {
            xAxis = d;
        } else if (index == 1) {
            yAxis = d;
        } else {
            zAxis = d;
        }
    }
}
