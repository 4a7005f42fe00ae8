// Stand-in for Baidu Map SDK's MapStatus: where the map is centred (the map here never moves).
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class MapStatus {
    public LatLng target;
}
