/*
 * Shifts latitude/longitude/height points given in degrees: two polynomial-plus-sine functions of
 * the offset from latitude 35, longitude 105 yield shifts that BLH2GaoDe scales into degrees with
 * ellipsoid radii at the input latitude; BLH2BaiDu then perturbs that result in polar form. Height
 * passes through unchanged.
 */
package com.cyreren.geodetic;

public class Projection {
    static double  PI                  = Math.acos(-1.0);
    /**
     * Semi-major axis in metres and first eccentricity squared of the ellipsoid used below.
     */
    static double semiMajorAxis = 6378137.0;
    static double  eccentricitySquared = 0.0066943799013;

    // Rough bounding box: index 0 is latitude, index 1 is longitude, in degrees.
    private static boolean OutOfChina(Point3d ptI) {
        if (ptI.get(1) < 72.004 || ptI.get(1) > 137.8347)
            return true;
        if (ptI.get(0) < 0.8293 || ptI.get(0) > 55.8271)
            return true;
        return false;
    }

    private double TransformLatitude(Point3d ptI) {
        // Index 0 holds latitude minus 35 and index 1 holds longitude minus 105, as built in
        // BLH2GaoDe.
        double ret = -100.0 + 2.0 * ptI.get(1) + 3.0 * ptI.get(0) + 0.2 * ptI.get(0) * ptI.get(0) + 0.1 * ptI.get(1) * ptI.get(0)
                + 0.2 * Math.sqrt(ptI.get(1) > 0 ? ptI.get(1) : -ptI.get(1));
        ret += (20.0 * Math.sin(6.0 * ptI.get(1) * PI) + 20.0 * Math.sin(2.0 * ptI.get(1) * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(ptI.get(0) * PI) + 40.0 * Math.sin(ptI.get(0) / 3.0 * PI)) * 2.0 / 3.0;
        ret += (160.0 * Math.sin(ptI.get(0) / 12.0 * PI) + 320 * Math.sin(ptI.get(0) * PI / 30.0)) * 2.0 / 3.0;
        return ret;
    }

    private double TransformLongitude(Point3d ptI) {
        double ret = 300.0 + ptI.get(1) + 2.0 * ptI.get(0) + 0.1 * ptI.get(1) * ptI.get(1) + 0.1 * ptI.get(1) * ptI.get(0)
                + 0.1 * Math.sqrt(ptI.get(1) > 0 ? ptI.get(1) : -ptI.get(1));
        ret += (20.0 * Math.sin(6.0 * ptI.get(1) * PI) + 20.0 * Math.sin(2.0 * ptI.get(1) * PI)) * 2.0 / 3.0;
        ret += (20.0 * Math.sin(ptI.get(1) * PI) + 40.0 * Math.sin(ptI.get(1) / 3.0 * PI)) * 2.0 / 3.0;
        ret += (150.0 * Math.sin(ptI.get(1) / 12.0 * PI) + 300.0 * Math.sin(ptI.get(1) / 30.0 * PI)) * 2.0 / 3.0;
        return ret;
    }

    // Applies the GaoDe offset to a latitude/longitude/height point; points outside China are returned as given.
    public Point3d BLH2GaoDe(Point3d ptI) {
        Point3d ptO = new Point3d();
        if (OutOfChina(ptI)) {
            // Returns the caller's own object, so later changes to the result also change the
            // input.
            ptO = ptI;
        } else {
            Point3d ptT = new Point3d();
            ptT.set(0, TransformLatitude(new Point3d(ptI.get(0) - 35.0, ptI.get(1) - 105.0, 0.0)));
            ptT.set(1, TransformLongitude(new Point3d(ptI.get(0) - 35.0, ptI.get(1) - 105.0, 0.0)));
            double dL = Util.Degree2Radian(ptI.get(0));
            double dM = Math.sin(dL);
            dM = 1.0 - eccentricitySquared * dM * dM;
            double dSM = Math.sqrt(dM);
            // dM * dSM is W cubed, with W² = 1 - e² sin²(lat); dividing by radius times PI/180
            // turns each shift into degrees, using the meridian radius here and a cos(lat)/W for
            // longitude.
            ptT.set(0, ptT.get(0) * 180.0 / (semiMajorAxis * (1 - eccentricitySquared) / (dM * dSM) * PI));
            ptT.set(1, ptT.get(1) * 180.0 / (semiMajorAxis / dSM * Math.cos(dL) * PI));
            ptO.set(0, ptI.get(0) + ptT.get(0));
            ptO.set(1, ptI.get(1) + ptT.get(1));
            ptO.set(2, ptI.get(2));
        }
        return ptO;
    }

    // Applies the GaoDe offset, then the additional BaiDu offset.
    public Point3d BLH2BaiDu(Point3d ptI) {
        Point3d ptO = new Point3d();
        // Points outside China skip the first shift but still get this one.
        Point3d ptT = BLH2GaoDe(ptI);
        double  BD09_PI = PI * 3000.0 / 180.0;
        // Longitude is x and latitude is y: polar radius and angle, each nudged by a tiny term in
        // BD09_PI.
        double  dL = Math.sqrt(ptT.get(1) * ptT.get(1) + ptT.get(0) * ptT.get(0)) + 0.00002 * Math.sin(ptT.get(0) * BD09_PI);
        double  dTheta = Math.atan2(ptT.get(0), ptT.get(1)) + 0.000003 * Math.cos(ptT.get(1) * BD09_PI);
        ptO.set(1,  dL * Math.cos(dTheta) + 0.0065);
        ptO.set(0, dL * Math.sin(dTheta) + 0.006);
        ptO.set(2, ptT.get(2));
        return ptO;
    }
}
