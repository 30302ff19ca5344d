// Stands in for the Tencent LBS search SDK (com.tencent.lbssearch), a web service that cannot be had here:
// only the members the app calls.
package com.tencent.lbssearch.httpresponse;

import org.apache.http.Header;

public interface HttpResponseListener {
	void onSuccess(int statusCode, Header[] headers, BaseObject object);

	void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable);
}
