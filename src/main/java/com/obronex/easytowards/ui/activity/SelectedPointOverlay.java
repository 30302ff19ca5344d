/*
 * Tencent map overlay that shows one marker at a coordinate given in degrees, with its title drawn
 * above, and passes taps to an optional OverlaySelectionListener. The base class reads items
 * through size and createItem once populate runs. Taps on empty map report the GeoPoint; a tap on
 * the marker focuses it and reports the item.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;

import com.tencent.tencentmap.mapsdk.map.GeoPoint;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.OverlayItem;

import java.util.ArrayList;
import java.util.List;

class SelectedPointOverlay extends com.tencent.tencentmap.mapsdk.map.ItemizedOverlay<OverlayItem> {
  private List<OverlayItem> items;
  private OverlaySelectionListener listener = null;

  public SelectedPointOverlay(Drawable drawable, Context context, float latitude, float longitude) {
    super(boundCenterBottom(drawable));

    items = new ArrayList<>();
    // GeoPoint takes microdegrees, truncated: latitude 31.5 becomes 31500000.
    GeoPoint point = new GeoPoint((int) (latitude * 1E6), (int) (longitude * 1E6));
    items.add(new OverlayItem(point, "1", "已选中"));
    // populate must follow filling items, since the base class then reads size and createItem.
    populate();
  }

  @Override
  public int size() {
    return items.size();
  }

  @Override
  protected OverlayItem createItem(int i) {
    return items.get(i);
  }

  @Override
  public void draw(Canvas canvas, MapView mapView) {
    com.tencent.tencentmap.mapsdk.map.Projection projection = mapView.getProjection();
    // Labels are drawn before super.draw, so marker images paint over them; each sits 25 pixels
    // above its projected point.
    for (int i = size() - 1; i >= 0; i--) {
      OverlayItem item = getItem(i);
      String title = item.getTitle();
      Point point = projection.toPixels(item.getPoint(), null);
      Paint paint = new Paint();
      paint.setColor(Color.BLACK);
      paint.setTextSize(15);
      canvas.drawText(title, point.x, point.y - 25, paint);
    }
    super.draw(canvas, mapView);
  }

  public void setSelectionListener(OverlaySelectionListener listener) {
    this.listener = listener;
  }

  @Override
  public void onEmptyTap(GeoPoint point) {
    super.onEmptyTap(point);

    if (listener != null) {
      listener.onPointSelected(point);
    }
  }

  @Override
  protected boolean onTap(int index) {
    OverlayItem item = items.get(index);
    setFocus(item);

    if (listener != null) {
      listener.onItemSelected(item);
    }
    // Returning true reports the tap as handled by this overlay.
    return true;
  }
}
