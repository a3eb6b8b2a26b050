/*
 * Checks both Projection conversions against fixed coordinates within 1e-6 degrees: GaoDe shifts a
 * point in China but returns points outside its box as given, BaiDu shifts points inside and
 * outside, and heights pass through exactly.
 */
package com.cyreren.geodetic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class ProjectionTest {
    private final Projection projection = new Projection();

    @Test
    public void gaoDeShiftsPointInChina() {
        Point3d ptO = projection.BLH2GaoDe(new Point3d(39.908722, 116.397499, 50.0));
        assertEquals(39.9101255, ptO.get(0), 1e-6);
        assertEquals(116.4037427, ptO.get(1), 1e-6);
        // Zero delta: height must come back exactly unchanged.
        assertEquals(50.0, ptO.get(2), 0.0);
    }

    @Test
    public void gaoDeReturnsPointOutsideBoxAsGiven() {
        // Longitude outside the box, then latitude outside it.
        Point3d paris = new Point3d(48.8566, 2.3522, 35.0);
        // assertSame requires the very same instance, not an equal copy.
        assertSame(paris, projection.BLH2GaoDe(paris));
        // Longitude 116 lies inside the box, so only latitude 60 excludes this point.
        Point3d north = new Point3d(60.0, 116.0, 0.0);
        assertSame(north, projection.BLH2GaoDe(north));
    }

    @Test
    public void baiDuShiftsPointInChina() {
        Point3d ptO = projection.BLH2BaiDu(new Point3d(39.908722, 116.397499, 50.0));
        assertEquals(39.9164648, ptO.get(0), 1e-6);
        assertEquals(116.4101157, ptO.get(1), 1e-6);
        assertEquals(50.0, ptO.get(2), 0.0);
    }

    @Test
    public void baiDuShiftsPointOutsideBox() {
        Point3d ptO = projection.BLH2BaiDu(new Point3d(48.8566, 2.3522, 35.0));
        assertEquals(48.8626096, ptO.get(0), 1e-6);
        assertEquals(2.3588184, ptO.get(1), 1e-6);
        assertEquals(35.0, ptO.get(2), 0.0);
    }
}
