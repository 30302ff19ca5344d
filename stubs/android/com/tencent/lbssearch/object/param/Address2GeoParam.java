// Stands in for the Tencent LBS search SDK (com.tencent.lbssearch), a web service that cannot be had here:
// only the members the app calls.
package com.tencent.lbssearch.object.param;

public class Address2GeoParam {
	public String address;
	public String region;

	public Address2GeoParam address(String address) {
		this.address = address;
		return this;
	}

	public Address2GeoParam region(String region) {
		this.region = region;
		return this;
	}
}
