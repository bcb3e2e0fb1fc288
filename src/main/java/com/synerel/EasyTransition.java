/*
 * Fades the activity's content view to transparent over the given duration, then finishes the
 * activity.
 */
package com.synerel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.app.Activity;

/** 退出动画：内容淡出后关闭页面 */
public class EasyTransition {

	public static void exit(final Activity activity, long duration, TimeInterpolator interpolator) {
		activity.findViewById(android.R.id.content).animate().alpha(0f).setDuration(duration)
				.setInterpolator(interpolator).setListener(new AnimatorListenerAdapter() {
					@Override
					public void onAnimationEnd(Animator animation) {
						activity.finish();
						// Zero animations replace the system's closing transition, so the fade is
						// the only one shown.
						activity.overridePendingTransition(0, 0);
					}
				});
	}
}
