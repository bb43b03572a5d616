package com.talvalia.ida.toast;

import com.talvalia.ida.R;

/**
 * Drawable ids that the toast helpers read.
 */
final class ToastDrawables {
    static final int toast_frame = R.drawable.toast_frame;
}
