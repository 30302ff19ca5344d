/*
 * Converts dp to whole pixels using the app's display density, with rounding: 3 dp at density 1.5
 * is 4.5, and adding 0.5 gives 5.
 */
package com.obronex.easytowards.utils;

import com.obronex.easytowards.EasyTowardsApp;

public class DisplayUtils {

	public static int dpToPx(float dp) {
		float density = EasyTowardsApp.getContext().getResources().getDisplayMetrics().density;
		return (int) (dp * density + 0.5F);
	}
}
