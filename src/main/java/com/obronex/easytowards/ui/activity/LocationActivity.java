/*
 * Resolves an address and region taken from the intent to map coordinates, using Tencent's
 * address-to-geo search, and hands the outcome to LocationSearchCallback. The fields hold the map
 * view, a tip view with its address text, the pin drawable and its size, and the search result.
 * They are shared with the callback and the map listener, which both receive this activity. When
 * the activity finishes, whatever has been stored in mapInfo is returned to the caller.
 */
package com.obronex.easytowards.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obronex.easytowards.R;
import com.obronex.easytowards.base.TitleBarActivity;
import com.tencent.lbssearch.TencentSearch;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;
import com.tencent.tencentmap.mapsdk.map.GeoPoint;
import com.tencent.tencentmap.mapsdk.map.MapView;

/**
 * 地图定位：按地址和城市解析出坐标，在地图上标出；返回时带回 mapinfo = {地址, 纬度, 经度}
 */
public class LocationActivity extends TitleBarActivity {

    MapView mapView;
    View tipView;
    TextView addressText;
    String address;
    String region;
    int pinOffset;
    int pinHeight;
    Drawable pinDrawable;
    /**
     * Created together with the field, so it exists before initViews runs.
     */
    OverlaySelectionListener mapListener = new LocationMapListener(this);

    Address2GeoResultObject poiResult;
    float latitude;
    float longitude;
    String[] mapInfo;
    GeoPoint centerPoint;
    SelectedPointOverlay markerOverlay;

    @Override
    public int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        setTitleVisibility(View.VISIBLE, View.GONE, View.VISIBLE);
        setTitleBar(R.drawable.et_titlebar_back_selector, 0, "工作地点");
        setTitleClickListeners(new LocationBackListener(this), new LocationEmptyClickListener(this));
        mapView = (MapView) findViewById(R.id.mapview);
        tipView = getLayoutInflater().inflate(R.layout.location_tip, null);
        addressText = (TextView) tipView.findViewById(R.id.tv_address);
        pinDrawable = getResources().getDrawable(R.drawable.et_location_pin);
        // The pin height comes from the drawable's own size, before any layout takes place.
        pinHeight = pinDrawable.getIntrinsicHeight();
        address = getIntent().getStringExtra("address");
        region = getIntent().getStringExtra("region");
        new TencentSearch(this).address2geo(new Address2GeoParam().address(address).region(region),
                new LocationSearchCallback(this));
    }

    @Override
    public void finish() {
        // Every route that closes the screen passes through finish, so the result is attached in
        // one place. If mapInfo was never filled, no result is set and the caller receives
        // RESULT_CANCELED.
        if (mapInfo != null) {
            setResult(RESULT_OK, new Intent().putExtra("mapinfo", new String[]{address, mapInfo[0], mapInfo[1]}));
        }
        super.finish();
    }
}
