// Stands in for the Tencent map SDK, raster v1 (com.tencent.tencentmap.mapsdk.map), which cannot be had here:
// only the members the app calls. It draws no tiles: a plain view that places overlays and child views by their points.
package com.tencent.tencentmap.mapsdk.map;

public class MapController {
	private final MapView mapView;

	MapController(MapView mapView) {
		this.mapView = mapView;
	}

	/** Centres the map on the point at once. */
	public void animateTo(GeoPoint point) {
		mapView.center = point;
		mapView.refreshMap();
	}
}
