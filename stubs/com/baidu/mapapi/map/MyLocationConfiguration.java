// Stand-in for Baidu Map SDK's MyLocationConfiguration: how the own-location layer would be drawn.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    /**
     * The SDK's LocationMode also has NORMAL and COMPASS.
     */
    public enum LocationMode { FOLLOWING }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor marker) {
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor marker,
                                   int accuracyCircleFillColor, int accuracyCircleStrokeColor) {
    }
}
