// Stands in for the Tencent map SDK, raster v1 (com.tencent.tencentmap.mapsdk.map), which cannot be had here:
// only the members the app calls. It draws no tiles: a plain view that places overlays and child views by their points.
package com.tencent.tencentmap.mapsdk.map;

import android.graphics.Point;

/** The map's centre at the view's centre, a fixed scale (about 5 m a pixel). */
public class Projection {
	private static final double PIXELS_PER_E6 = 0.02;
	private final MapView mapView;

	Projection(MapView mapView) {
		this.mapView = mapView;
	}

	public Point toPixels(GeoPoint point, Point out) {
		if (out == null) {
			out = new Point();
		}
		GeoPoint center = mapView.center;
		out.x = mapView.getWidth() / 2 + (int) Math.round((point.getLongitudeE6() - center.getLongitudeE6()) * PIXELS_PER_E6);
		out.y = mapView.getHeight() / 2 - (int) Math.round((point.getLatitudeE6() - center.getLatitudeE6()) * PIXELS_PER_E6);
		return out;
	}

	public GeoPoint fromPixels(int x, int y) {
		GeoPoint center = mapView.center;
		return new GeoPoint(center.getLatitudeE6() - (int) Math.round((y - mapView.getHeight() / 2) / PIXELS_PER_E6),
				center.getLongitudeE6() + (int) Math.round((x - mapView.getWidth() / 2) / PIXELS_PER_E6));
	}
}
