/*
 * Static helpers for toast styling: they resolve colors and drawables through ContextCompat, tint
 * a drawable, and set a view background across API levels. getTintedFrame combines them to load
 * the toast frame nine-patch and tint it.
 */
package com.talvalia.ida.toast;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.os.Build;
import android.view.View;

import android.support.v4.content.ContextCompat;

/**
 * Utils used for toasts.
 */
@SuppressWarnings("deprecation")
final class TintUtils {

	static int getColor(Context context, int color) {
		return ContextCompat.getColor(context, color);
	}

	static Drawable tintDrawable(Drawable drawable, int color) {
		// SRC_IN keeps the drawable's alpha and replaces its color, so the frame keeps its shape
		// in the new color. The drawable is changed in place and then returned.
		drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
		return drawable;
	}

	static void setViewBackground(View view, Drawable drawable) {
		// setBackground exists from API 16 (JELLY_BEAN) on; earlier devices use
		// setBackgroundDrawable.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			view.setBackground(drawable);
		} else {
			view.setBackgroundDrawable(drawable);
		}
	}

	static Drawable getDrawable(Context context, int resId) {
		return ContextCompat.getDrawable(context, resId);
	}

	static Drawable getTintedFrame(Context context, int backgroundColor) {
		// The cast expects toast_frame to be a nine-patch; any other drawable type throws
		// ClassCastException.
		NinePatchDrawable frameDrawable = (NinePatchDrawable) getDrawable(context, ToastDrawables.toast_frame);
		tintDrawable(frameDrawable, backgroundColor);
		return frameDrawable;
	}

}
