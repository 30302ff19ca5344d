package com.obronex.easytowards.ui.activity;

import com.tencent.lbssearch.c.a_2;
import com.tencent.lbssearch.c.b;
import com.tencent.tencentmap.mapsdk.map.GeoPoint;

import org.apache.http.Header;

class LocationSearchCallback implements b {
    final LocationActivity activity;

    LocationSearchCallback(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int statusCode, Header[] headers, a_2 response) {
        if (response != null) {
            activity.poiResult = (com.tencent.lbssearch.object.a.a_2) response;
            if (activity.poiResult.c != null) {
                activity.latitude =
                        activity.poiResult.c.a.a;
                activity.longitude =
                        activity.poiResult.c.a.b;
                activity.mapInfo =
                        new String[]{activity.latitude + "",
                                activity.longitude + ""};
                activity.centerPoint =
                        new GeoPoint(
                                (int) (activity.poiResult.c.a.a * 1e6),
                                (int) (activity.poiResult.c.a.b * 1e6));
                activity.mapView.getController().a(activity.centerPoint);

                activity.markerOverlay =
                        new SelectedPointOverlay(activity.pinDrawable, activity,
                                activity.latitude, activity.longitude);
                activity.markerOverlay.setListener(activity.mapListener);
                activity.mapView.a(activity.markerOverlay);
                activity.mapView.h();
                activity.mapView.invalidate();
            }
        }
    }

    @Override
    public void a(int statusCode, Header[] headers, String responseBody, Throwable error) {

    }

}
