/*
 * Reacts to map selections in LocationActivity by showing or hiding the activity's tipView on its
 * mapView. Tapping a plain point removes the tip if it is attached. Selecting an overlay item
 * writes the activity's region into addressText and pins the tip to that item's point. Both
 * methods work on the tipView, mapView and pin-offset fields owned by the activity.
 */
package com.obronex.easytowards.ui.activity;

import android.view.Gravity;
import android.view.ViewGroup;

import com.tencent.tencentmap.mapsdk.map.GeoPoint;
import com.tencent.tencentmap.mapsdk.map.OverlayItem;
import com.tencent.tencentmap.mapsdk.map.MapView;

class LocationMapListener implements OverlaySelectionListener {
    final LocationActivity activity;

    LocationMapListener(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPointSelected(GeoPoint geoPoint) {
        if (activity.mapView.indexOfChild(activity.tipView) >= 0) {
            activity.mapView.removeView(activity.tipView);
        }
    }

    @Override
    public void onItemSelected(OverlayItem overlayItem) {
        if (activity.tipView == null || overlayItem == null) {
            return;
        }
        activity.addressText.setText(activity.region);
        // The negative pinHeight offset and bottom-center gravity put the tip's bottom edge above
        // the item's point, shifted sideways by pinOffset.
        MapView.LayoutParams layout =
                new MapView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, overlayItem.getPoint(),
                        activity.pinOffset, -activity.pinHeight,
                        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        // indexOfChild returns -1 when tipView is not attached, so the first selection adds it and
        // later selections only move it.
        if (activity.mapView.indexOfChild(activity.tipView) == -1) {

            activity.mapView.addView(activity.tipView, layout);
        } else {
            activity.mapView.updateViewLayout(activity.tipView, layout);
        }
    }
}
