// Stands in for the Tencent LBS search SDK (com.tencent.lbssearch), a web service that cannot be had here:
// only the members the app calls. The geocoder answers from the app's reference data (assets/reference.txt):
// each "city" row (province, city, district) ends with its point, kind \t id \t parent_id \t name \t lat \t lng.
package com.tencent.lbssearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.lbssearch.httpresponse.HttpResponseListener;
import com.tencent.lbssearch.object.Location;
import com.tencent.lbssearch.object.param.Address2GeoParam;
import com.tencent.lbssearch.object.result.Address2GeoResultObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedHashMap;
import java.util.Map;

public class TencentSearch {
	private final Context context;

	public TencentSearch(Context context) {
		this.context = context;
	}

	/**
	 * Answers on the main thread. The point is that of the place named in region + address: the row whose name and
	 * most of whose parents' names the text holds, the deeper row on a tie (a district before its city). No such
	 * row: no result.
	 */
	public void address2geo(Address2GeoParam param, final HttpResponseListener listener) {
		final Address2GeoResultObject object = new Address2GeoResultObject();
		final Map<String, String[]> places = new LinkedHashMap<String, String[]>();
		try (BufferedReader reader = new BufferedReader(
				new InputStreamReader(context.getAssets().open("reference.txt"), "UTF-8"))) {
			String line;
			while ((line = reader.readLine()) != null) {
				String[] row = line.split("\t");
				if ("city".equals(row[0]) && row.length >= 6) {
					places.put(row[1], row);
				}
			}
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		String text = (param.region == null ? "" : param.region) + (param.address == null ? "" : param.address);
		String[] best = null;
		int bestScore = 0;
		for (String[] place : places.values()) {
			int matched = 0, depth = 0;
			for (String[] row = place; row != null; row = places.get(row[2]), depth++) {
				if (matched == depth && text.contains(row[3])) {
					matched++;
				}
			}
			int score = matched * 8 + depth;
			if (matched > 0 && score > bestScore) {
				best = place;
				bestScore = score;
			}
		}
		if (best != null) {
			object.result = new Address2GeoResultObject.Address2GeoResult();
			object.result.location = new Location();
			object.result.location.lat = Float.parseFloat(best[4]);
			object.result.location.lng = Float.parseFloat(best[5]);
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onSuccess(200, null, object);
			}
		});
	}
}
