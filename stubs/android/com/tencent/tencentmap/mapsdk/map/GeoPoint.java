// Stands in for the Tencent map SDK, raster v1 (com.tencent.tencentmap.mapsdk.map), which cannot be had here:
// only the members the app calls. It draws no tiles: a plain view that places overlays and child views by their points.
package com.tencent.tencentmap.mapsdk.map;

public class GeoPoint {
	private final int latitudeE6;
	private final int longitudeE6;

	public GeoPoint(int latitudeE6, int longitudeE6) {
		this.latitudeE6 = latitudeE6;
		this.longitudeE6 = longitudeE6;
	}

	public int getLatitudeE6() {
		return latitudeE6;
	}

	public int getLongitudeE6() {
		return longitudeE6;
	}
}
