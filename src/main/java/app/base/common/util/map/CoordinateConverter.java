package app.base.common.util.map;

/**
 * Converts Baidu map coordinates (BD-09) to the GCJ-02 coordinates that other map apps read.
 */
public class CoordinateConverter {

    static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * @return {latitude, longitude} in GCJ-02
     */
    public static double[] convert(double latitude, double longitude) {
        double x = longitude - 0.0065;
        double y = latitude - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }
}
