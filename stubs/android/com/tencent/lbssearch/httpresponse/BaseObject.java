// Stands in for the Tencent LBS search SDK (com.tencent.lbssearch), a web service that cannot be had here:
// only the members the app calls.
package com.tencent.lbssearch.httpresponse;

public class BaseObject {
}
