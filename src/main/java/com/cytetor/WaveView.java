/*
 * Draws two filled sine waves that drift sideways. `startWaveLine` starts a `run` loop that
 * advances a shared phase every 40 ms and redraws, and `stopWaveLine` ends it. Attach and detach
 * pause and resume the loop while it is running. `onDraw` paints the two layers from the same
 * phase, and the second layer moves faster and is more opaque.
 */
package com.cytetor;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** 两层流动的半透明波浪 */
public class WaveView extends View implements Runnable {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Path path = new Path();
	/**
	 * Advances by 0.15 radians per 40 ms frame, about 3.75 radians per second; it is never wrapped
	 * and just keeps growing.
	 */
	private float phase;
	private boolean running;

	public WaveView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void startWaveLine() {
		if (!running) {
			running = true;
			post(this);
		}
	}

	public void stopWaveLine() {
		// Clearing `running` also keeps a later reattach from restarting the loop.
		running = false;
		removeCallbacks(this);
	}

	@Override
	public void run() {
		phase += 0.15f;
		invalidate();
		postDelayed(this, 40);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Reposts only when started; removing first keeps a still-pending post from doubling the
		// frame rate.
		if (running) {
			removeCallbacks(this);
			post(this);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		removeCallbacks(this);
		super.onDetachedFromWindow();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		wave(canvas, phase, 0x55FFFFFF);
		// The second layer moves 1.5 times as fast and starts 2 radians ahead, so the two crests
		// do not line up.
		wave(canvas, phase * 1.5f + 2, 0x88FFFFFF);
	}

	private void wave(Canvas canvas, float p, int color) {
		// Width and height are read on every draw, so the wave follows size changes; at size zero
		// it draws nothing visible.
		int w = getWidth(), h = getHeight();
		path.reset();
		// The path starts at the bottom-left, follows the curve, then drops to the bottom-right
		// and closes, so the area under the wave is filled.
		path.moveTo(0, h);
		for (int x = 0; x <= w; x += 5)
			path.lineTo(x, h / 2f + h / 4f * (float) Math.sin(2 * Math.PI * x / Math.max(1, w) + p));
		path.lineTo(w, h);
		path.close();
		paint.setColor(color);
		canvas.drawPath(path, paint);
	}
}
