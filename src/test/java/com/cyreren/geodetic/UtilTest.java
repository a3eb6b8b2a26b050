/*
 * Checks that Util.Degree2Radian maps 180 degrees to pi within 1e-12.
 */
package com.cyreren.geodetic;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UtilTest {
    @Test
    public void degree2RadianScalesByPiOver180() {
        assertEquals(Math.PI, Util.Degree2Radian(180.0), 1e-12);
    }
}
