// Stands in for the Tencent map SDK, raster v1 (com.tencent.tencentmap.mapsdk.map), which cannot be had here:
// only the members the app calls. It draws no tiles: a plain view that places overlays and child views by their points.
package com.tencent.tencentmap.mapsdk.map;

public class OverlayItem {
	private final GeoPoint point;
	private final String title;

	public OverlayItem(GeoPoint point, String title, String snippet) {
		this.point = point;
		this.title = title;
	}

	public GeoPoint getPoint() {
		return point;
	}

	public String getTitle() {
		return title;
	}
}
