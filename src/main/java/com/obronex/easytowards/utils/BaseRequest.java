/*
 * Base for JSON API calls. Constructing a subclass builds a POST to the /api path and adds it to
 * the app's Volley queue at once. Volley then calls onResponse or onErrorResponse, which store the
 * reply and forward to the subclass's onSuccess or onError. Static helpers load images with Ion.
 */
package com.obronex.easytowards.utils;

import android.widget.ImageView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.koushikdutta.ion.Ion;
import com.obronex.easytowards.EasyTowardsApp;
import com.obronex.easytowards.R;

import org.json.JSONObject;

/**
 * 发送请求（POST JSON）到服务器，服务器地址为系统属性 easytowards.server
 */
public abstract class BaseRequest implements Response.Listener<JSONObject>, Response.ErrorListener {

	public static final String SERVER_PROPERTY = "easytowards.server";

	private JSONObject response;

	public BaseRequest(JSONObject params) {
		this(params, null);
	}

	BaseRequest(JSONObject params, String tag) {
		String url = serverUrl("/api");
		JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, url, params, this, this);
		request.setTag(tag);
		EasyTowardsApp.getInstance().getRequestQueue().add(request);
	}

	/**
	 * 服务器上的地址（如上传 "/upload"）
	 */
	public static String serverUrl(String path) {
		// When the property is unset, the built-in default host is used, so serverUrl("/api")
		// gives that host followed by /api.
		return System.getProperty(SERVER_PROPERTY, "http://localhost:8080") + path;
	}

	public abstract void onSuccess();

	public abstract void onError(VolleyError error);

	@Override
	public void onResponse(JSONObject response) {
		// The reply is stored before onSuccess runs so that getResultCode, getMessage and
		// getResponse work inside it. Before a reply arrives, these methods have nothing to read.
		this.response = response;
		onSuccess();
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		onError(error);
	}

	public int getResultCode() {
		return response.optInt("result");
	}

	public String getMessage() {
		return response.optString("message");
	}

	public JSONObject getResponse() {
		return response;
	}

	public static void loadImage(String url, ImageView imageView) {
		Ion.with(imageView).placeholder(R.drawable.et_default_image).error(R.drawable.et_default_image).load(url);
	}

	public static void loadImageNoDefault(String url, ImageView imageView) {
		Ion.with(imageView).load(url);
	}

	public static void loadEnterpriseImage(String url, ImageView imageView) {
		loadImage(url, imageView);
	}

	/**
	 * 头像，默认图按性别（"男"/"0" 男）
	 */
	public static void loadAvatar(String url, ImageView imageView, String sex) {
		// Any other sex value, including null, gets the girl default.
		int avatar = "男".equals(sex) || "0".equals(sex) ? R.drawable.et_default_boy : R.drawable.et_default_girl;
		Ion.with(imageView).placeholder(avatar).error(avatar).load(url);
	}
}
