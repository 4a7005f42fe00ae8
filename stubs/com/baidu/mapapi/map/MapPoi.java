// Stand-in for Baidu Map SDK's MapPoi: a point of interest tapped on the map (none here, the map draws nothing).
package com.baidu.mapapi.map;

public class MapPoi {
    String name;

    public String getName() {
        return name;
    }
}
