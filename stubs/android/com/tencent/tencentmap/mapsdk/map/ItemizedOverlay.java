// Stands in for the Tencent map SDK, raster v1 (com.tencent.tencentmap.mapsdk.map), which cannot be had here:
// only the members the app calls. It draws no tiles: a plain view that places overlays and child views by their points.
package com.tencent.tencentmap.mapsdk.map;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemizedOverlay<Item extends OverlayItem> {
	private final Drawable defaultMarker;
	private final List<Item> items = new ArrayList<Item>();

	public ItemizedOverlay(Drawable defaultMarker) {
		this.defaultMarker = defaultMarker;
	}

	protected static Drawable boundCenterBottom(Drawable marker) {
		int width = marker.getIntrinsicWidth(), height = marker.getIntrinsicHeight();
		marker.setBounds(-width / 2, -height, width - width / 2, 0);
		return marker;
	}

	protected final void populate() {
		items.clear();
		for (int i = 0; i < size(); i++) {
			items.add(createItem(i));
		}
	}

	public abstract int size();

	protected abstract Item createItem(int i);

	public final Item getItem(int position) {
		return items.get(position);
	}

	public void draw(Canvas canvas, MapView mapView) {
		for (Item item : items) {
			Point point = mapView.getProjection().toPixels(item.getPoint(), null);
			canvas.save();
			canvas.translate(point.x, point.y);
			defaultMarker.draw(canvas);
			canvas.restore();
		}
	}

	public void onEmptyTap(GeoPoint point) {
	}

	protected boolean onTap(int index) {
		return false;
	}

	/** Focus is not drawn here. */
	public void setFocus(Item item) {
	}

	/** A tap at (x, y) in the map: onTap(index) for the item whose marker is hit, else onEmptyTap. */
	boolean onTap(int x, int y, MapView mapView) {
		for (int i = 0; i < items.size(); i++) {
			Point point = mapView.getProjection().toPixels(items.get(i).getPoint(), null);
			if (defaultMarker.getBounds().contains(x - point.x, y - point.y)) {
				return onTap(i);
			}
		}
		onEmptyTap(mapView.getProjection().fromPixels(x, y));
		return false;
	}
}
