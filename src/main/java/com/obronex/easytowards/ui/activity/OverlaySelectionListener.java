/*
 * Callback interface for map taps: one method gets an empty map point, the other an overlay item.
 */
package com.obronex.easytowards.ui.activity;

import com.tencent.tencentmap.mapsdk.map.GeoPoint;
import com.tencent.tencentmap.mapsdk.map.OverlayItem;

interface OverlaySelectionListener {
  void onPointSelected(GeoPoint point);

  void onItemSelected(OverlayItem item);
}
