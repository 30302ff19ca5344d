/*
 * Image button that draws a text label over its image and darkens while pressed. The label is the
 * string resource whose name matches the image resource's entry name, looked up from android:src
 * in the constructor and again on setImageResource; with no matching string no label is drawn.
 * drawableStateChanged forces a redraw, so the shade follows the press state.
 */
package com.obronex.easytowards.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 只有图片的按钮：图片是纯色占位图形，所以在图上写出与图片同名的字符串（如 et_titlebar_edit 写“编辑”），按下时变暗
 */
public class WordImageView extends ImageView {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private String word;

	public WordImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Paint.Align.CENTER);
		// 12 sp converted to pixels, e.g. scaledDensity 3.0 gives 36 px.
		paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
		// Reads android:src from the raw attributes as a resource id, getting 0 when it is absent
		// or not a resource reference.
		setWord(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0));
	}

	@Override
	public void setImageResource(int resId) {
		super.setImageResource(resId);
		setWord(resId);
	}

	private void setWord(int resId) {
		// Maps e.g. drawable et_titlebar_edit to the string named et_titlebar_edit; getIdentifier
		// returns 0 when no such string exists, which leaves word null.
		int id = resId == 0 ? 0 : getResources().getIdentifier(getResources().getResourceEntryName(resId), "string",
				getContext().getPackageName());
		word = id == 0 ? null : getResources().getString(id);
	}

	@Override
	protected void drawableStateChanged() {
		super.drawableStateChanged();
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (isPressed()) {
			// 25 % black (alpha 0x40) over the image while pressed.
			canvas.drawColor(0x40000000);
		}
		if (word != null) {
			// Baseline for vertical centring: ascent is negative, so with height 100, ascent -28
			// and descent 7 the baseline is (100 + 28 - 7) / 2 = 60.5.
			canvas.drawText(word, getWidth() / 2f, (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
		}
	}
}
