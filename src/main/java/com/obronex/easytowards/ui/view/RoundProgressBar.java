/*
 * Draws a countdown ring with the remaining time as text, and redraws once a second until the end
 * time given to setEndTime has passed.
 */
package com.obronex.easytowards.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆形倒计时：圆环和剩余时间，走到结束时间为止
 */
public class RoundProgressBar extends View {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF oval = new RectF();
	private long endTime;
	private long totalTime;

	public RoundProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 设置结束时间（毫秒），从现在开始倒计时
	 */
	public void setEndTime(long endTime) {
		this.endTime = endTime;
		this.totalTime = endTime - System.currentTimeMillis();
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		long left = Math.max(0, endTime - System.currentTimeMillis());
		// For example, a view 140 px wide gets a 10 px stroke and 20 px text. Insetting the oval
		// by the stroke width keeps the ring inside the view.
		float stroke = getWidth() / 14f;
		oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(stroke);
		paint.setColor(Color.LTGRAY);
		canvas.drawArc(oval, 0, 360, false, paint);
		// The orange arc is skipped when the total is not positive, which happens when the end
		// time had already passed when it was set, or was never set; skipping it also avoids
		// dividing by zero. Otherwise the arc starts at -90°, the top, and shrinks as time runs
		// out.
		if (totalTime > 0) {
			paint.setColor(Color.rgb(0xff, 0x66, 0x00));
			canvas.drawArc(oval, -90, 360f * left / totalTime, false, paint);
		}
		long seconds = left / 1000;
		paint.setStyle(Paint.Style.FILL);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(getWidth() / 7f);
		// For example, 3,725,000 ms left is 3725 s, shown as 01:02:05. Hours are not capped at 24.
		canvas.drawText(String.format("%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60),
				getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
		if (left > 0) {
			// Once the time left reaches 0 the redraw loop stops, leaving 00:00:00 on screen.
			postInvalidateDelayed(1000);
		}
	}
}
