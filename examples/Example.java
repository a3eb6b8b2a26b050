/*
 * Parses latitude, longitude and height from the arguments, converts the point to GaoDe and BaiDu
 * coordinates, and prints each result's three components.
 */
import com.cyreren.geodetic.Point3d;
import com.cyreren.geodetic.Projection;

// Usage: java -cp target/classes examples/Example.java LAT LON HEIGHT
public class Example {
    public static void main(String[] args) {
        // Fewer than three arguments or a non-numeric one throws before any conversion.
        Point3d pt = new Point3d(Double.parseDouble(args[0]), Double.parseDouble(args[1]), Double.parseDouble(args[2]));
        Projection projection = new Projection();
        Point3d gaoDe = projection.BLH2GaoDe(pt);
        Point3d baiDu = projection.BLH2BaiDu(pt);
        System.out.println("GaoDe: " + gaoDe.get(0) + " " + gaoDe.get(1) + " " + gaoDe.get(2));
        System.out.println("BaiDu: " + baiDu.get(0) + " " + baiDu.get(1) + " " + baiDu.get(2));
    }
}
