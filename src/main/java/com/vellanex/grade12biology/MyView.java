package com.vellanex.grade12biology;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * One item of the task ring: the task's ringed image with its text below it. It is the root of
 * each ring item layout.
 */
public class MyView extends View {

	private String text = "";
	private Bitmap bt;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public MyView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setTextSize(14 * getResources().getDisplayMetrics().density);
	}

	public void setText(String text) {
		this.text = text;
		setContentDescription(text);
		invalidate();
	}

	public void setBt(Bitmap bt) {
		this.bt = bt;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (bt != null) {
			canvas.drawBitmap(bt, (getWidth() - bt.getWidth()) / 2f, 0, null);
		}
		canvas.drawText(text, getWidth() / 2f, getHeight() - paint.descent(), paint);
	}
}
