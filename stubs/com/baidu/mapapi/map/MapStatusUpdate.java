// Stand-in for Baidu Map SDK's MapStatusUpdate: a change of the map's centre and zoom.
package com.baidu.mapapi.map;

public class MapStatusUpdate {
}
