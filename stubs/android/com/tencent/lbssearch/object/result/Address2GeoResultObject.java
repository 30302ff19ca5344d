// Stands in for the Tencent LBS search SDK (com.tencent.lbssearch), a web service that cannot be had here:
// only the members the app calls.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
import com.tencent.lbssearch.object.Location;

public class Address2GeoResultObject extends BaseObject {
	public Address2GeoResult result;

	public static class Address2GeoResult {
		public Location location;
	}
}
