// Stand-in for Baidu Map SDK's Marker: a marker overlay (drawn nowhere, so nothing to drag).
package com.baidu.mapapi.map;

public class Marker extends Overlay {
    public void setDraggable(boolean draggable) {
    }
}
