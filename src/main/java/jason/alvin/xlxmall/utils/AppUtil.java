/*
 * Both route helpers build a map-app URI from the caller's values, limit the Intent to one
 * package, and start it, or show a toast when nothing answers. convertCoordinate is separate math
 * that callers apply first when their points use the Baidu frame.
 */
package jason.alvin.xlxmall.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Hands a route to an installed map app (AMap, Tencent map). Coordinates from Baidu (BD-09) are
 * turned into the GCJ-02 those apps read.
 */
public class AppUtil {

    /** BD-09 to GCJ-02; returns {lng, lat}. */
    public static double[] convertCoordinate(double lat, double lng) {
        // Arguments come lat first while the result puts lng first. For example, lat 0.006 and lng
        // 0.0065 shift to x = y = 0, so z is 0 and both outputs are zero.
        double x = lng - 0.0065, y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * Math.PI * 3000.0 / 180.0);
        // z and theta are the shifted point's radius and angle, each nudged by a small sine or
        // cosine term before the point is turned back into x and y.
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * Math.PI * 3000.0 / 180.0);
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }

    /** AMap route plan from one point to another. */
    public static void openMapRoute(Activity activity, String sourceApplication, String sLat, String sLon,
                                    String sName, String dLat, String dLon, String dName, String dev,
                                    String m, String t, String showType) {
        // Values are joined into the query as given, so callers must pass text that is already fit
        // for a URI.
        start(activity, "amapuri://route/plan/?sourceApplication=" + sourceApplication + "&slat=" + sLat
                + "&slon=" + sLon + "&sname=" + sName + "&dlat=" + dLat + "&dlon=" + dLon + "&dname=" + dName
                + "&dev=" + dev + "&m=" + m + "&t=" + t + "&showType=" + showType, "com.autonavi.minimap");
    }

    /** Tencent map route of the given type (drive, walk, bus). */
    public static void openMapRouteByType(Activity activity, String type, String from, double fromLat,
                                          double fromLng, String to, double toLat, double toLng) {
        start(activity, "qqmap://map/routeplan?type=" + type + "&from=" + from + "&fromcoord=" + fromLat + ","
                + fromLng + "&to=" + to + "&tocoord=" + toLat + "," + toLng, "com.tencent.map");
    }

    private static void start(Activity activity, String uri, String mapPackage) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(mapPackage);
        // resolveActivity gives null when the package is not installed; checking first avoids the
        // ActivityNotFoundException that startActivity would throw.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            ToastUtils.show(activity, "未安装该地图应用");
        }
    }
}
