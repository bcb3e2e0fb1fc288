/*
 * Rotates a list of text lines upward in a `TextSwitcher`, one step every 3 seconds. `setData`
 * shows the first line immediately, and `startRun` starts a self-reposting `run` loop. Window
 * attach and detach pause and resume the loop while the `running` flag stays set. Each switch uses
 * a 500 ms slide: the new line comes in from one view-height below as the old one leaves upward.
 */
package com.cytetor;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.ArrayList;
import java.util.List;

/** 竖直滚动的公告跑马灯：每3秒向上滚出下一条 */
public class VerticalLampLayout extends TextSwitcher implements ViewSwitcher.ViewFactory, Runnable {
	/**
	 * Holds a private copy of the caller's lines; `index` points at the one on screen.
	 */
	private List<String> data = new ArrayList<String>();
	private int index;
	private boolean running;

	public VerticalLampLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setFactory(this);
		// Enter slides from 1 to 0 view heights and exit from 0 to -1, so lines always move
		// upward.
		setInAnimation(slide(1f, 0f));
		setOutAnimation(slide(0f, -1f));
	}

	private static Animation slide(float from, float to) {
		Animation a = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
				Animation.RELATIVE_TO_SELF, from, Animation.RELATIVE_TO_SELF, to);
		a.setDuration(500);
		return a;
	}

	@Override
	public View makeView() {
		TextView t = new TextView(getContext());
		t.setSingleLine();
		t.setEllipsize(TextUtils.TruncateAt.END);
		t.setGravity(Gravity.CENTER_VERTICAL);
		t.setTextColor(0xFF333333);
		return t;
	}

	public void setData(List<String> list) {
		// Copying the list means later changes to the caller's list do not affect the rotation; a
		// null list becomes empty.
		data = list == null ? new ArrayList<String>() : new ArrayList<String>(list);
		index = 0;
		setCurrentText(data.isEmpty() ? "" : data.get(0));
	}

	public void startRun() {
		// The guard stops a second call from posting a second loop, which would halve the
		// interval.
		if (!running) {
			running = true;
			postDelayed(this, 3000);
		}
	}

	@Override
	public void run() {
		// With zero or one line nothing changes, but the loop keeps rescheduling so lines added
		// later by `setData` start rotating.
		if (data.size() > 1) {
			// Wraps around: with 3 lines, index 2 becomes (2+1)%3 = 0.
			index = (index + 1) % data.size();
			setText(data.get(index));
		}
		postDelayed(this, 3000);
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// `removeCallbacks` first avoids a duplicate loop if a post is still pending; the 3-second
		// delay restarts from reattachment.
		if (running) {
			removeCallbacks(this);
			postDelayed(this, 3000);
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		// Detaching removes the pending post but leaves `running` set, so reattaching resumes the
		// rotation.
		removeCallbacks(this);
		super.onDetachedFromWindow();
	}
}
