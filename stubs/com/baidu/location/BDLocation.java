// Stand-in for Baidu Location SDK's BDLocation: a location result; here never a fix (type 62, no position or address).
package com.baidu.location;

public class BDLocation {
    public int getLocType() {
        return 62;
    }

    public double getLatitude() {
        return 0;
    }

    public double getLongitude() {
        return 0;
    }

    public float getRadius() {
        return 0;
    }

    public String getCity() {
        return null;
    }

    public String getDistrict() {
        return null;
    }

    public String getStreet() {
        return null;
    }
}
