// Stands in for the Tencent LBS search SDK (com.tencent.lbssearch), a web service that cannot be had here:
// only the members the app calls.
package com.tencent.lbssearch.object;

public class Location {
	public float lat;
	public float lng;
}
