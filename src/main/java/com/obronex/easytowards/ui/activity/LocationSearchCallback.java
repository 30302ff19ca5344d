/*
 * Handles the Tencent address-to-coordinates search for LocationActivity. A result with a location
 * stores the latitude and longitude on the activity, recenters the map on that point and adds a
 * selectable marker overlay there. A failed request shows a toast.
 */
package com.obronex.easytowards.ui.activity;

import android.widget.Toast;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.tencentmap.mapsdk.map.GeoPoint;

import org.apache.http.Header;

class LocationSearchCallback implements HttpResponseListener {
    final LocationActivity activity;

    LocationSearchCallback(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, BaseObject response) {
        if (response != null) {
            // The response is cast to Address2GeoResultObject, so this listener serves only a
            // geocoding request. A null response or result leaves the map unchanged.
            activity.poiResult = (com.tencent.lbssearch.object.result.Address2GeoResultObject) response;
            if (activity.poiResult.result != null) {
                activity.latitude =
                        activity.poiResult.result.location.lat;
                activity.longitude =
                        activity.poiResult.result.location.lng;
                // mapInfo keeps the coordinates as two strings, latitude first.
                activity.mapInfo =
                        new String[]{activity.latitude + "",
                                activity.longitude + ""};
                // GeoPoint takes integer microdegrees, so a latitude of 39.9 becomes 39900000
                // after multiplying by 1e6 and truncating.
                activity.centerPoint =
                        new GeoPoint(
                                (int) (activity.poiResult.result.location.lat * 1e6),
                                (int) (activity.poiResult.result.location.lng * 1e6));
                activity.mapView.getController().animateTo(activity.centerPoint);

                activity.markerOverlay =
                        new SelectedPointOverlay(activity.pinDrawable, activity,
                                activity.latitude, activity.longitude);
                // The marker reports selections to activity.mapListener. refreshMap and invalidate
                // then redraw the map with the new overlay.
                activity.markerOverlay.setSelectionListener(activity.mapListener);
                activity.mapView.addOverlay(activity.markerOverlay);
                activity.mapView.refreshMap();
                activity.mapView.invalidate();
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseBody, Throwable error) {
        Toast.makeText(activity, "请求失败", Toast.LENGTH_LONG).show();
    }

}
