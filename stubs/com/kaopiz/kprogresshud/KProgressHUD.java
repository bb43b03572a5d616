/*
 * Stand-in for the KProgressHUD library, which no registry here serves: a plain dialog with the
 * platform's spinner, with only the members that the app calls.
 */
package com.kaopiz.kprogresshud;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

public class KProgressHUD {

    public enum Style {
        SPIN_INDETERMINATE
    }

    private final Dialog dialog;

    private KProgressHUD(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
    }

    public static KProgressHUD create(Context context) {
        return new KProgressHUD(context);
    }

    /** The platform's spinner is the only style. */
    public KProgressHUD setStyle(Style style) {
        return this;
    }

    /** Sets whether back cancels the HUD. */
    public KProgressHUD setCancellable(boolean cancellable) {
        dialog.setCancelable(cancellable);
        return this;
    }

    /** The animation speed: the platform's spinner turns at its own speed. */
    public KProgressHUD setAnimationSpeed(int animateSpeed) {
        return this;
    }

    /** Sets the HUD's background colour. */
    public KProgressHUD setBackgroundColor(int color) {
        // This colours the whole dialog window, while the library colours only the HUD's rounded
        // box.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(color));
        return this;
    }

    /** Sets how much the screen behind is dimmed. */
    public KProgressHUD setDimAmount(float dimAmount) {
        dialog.getWindow().setDimAmount(dimAmount);
        return this;
    }

    /** Shows the HUD. */
    public KProgressHUD show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
