package com.talvalia.ida.dialog.builder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;

import com.talvalia.ida.R;
import com.talvalia.ida.callback.Callback;
import com.talvalia.ida.dialog.DialogAnimation;
import com.talvalia.ida.dialog.Visibility;

/**
 * Builds and shows a two-button alert dialog. Each button runs its Callback and closes the dialog.
 */
public class AlertDialogBuilder {
    private final Activity activity;
    private String title;
    private String message;
    private String positiveButtonText;
    private String negativeButtonText;
    private int backgroundColor;
    private int positiveButtonColor;
    private int negativeButtonColor;
    private int icon;
    private Visibility iconVisibility;
    private DialogAnimation animation;
    private boolean cancelable;
    private Callback positiveListener;
    private Callback negativeListener;

    public AlertDialogBuilder(Activity activity) {
        this.activity = activity;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    public void setPositiveButtonText(String text) {
        this.positiveButtonText = text;
    }

    public void setNegativeButtonText(String text) {
        this.negativeButtonText = text;
    }

    public void setPositiveButtonColor(int color) {
        this.positiveButtonColor = color;
    }

    public void setNegativeButtonColor(int color) {
        this.negativeButtonColor = color;
    }

    public void setAnimation(DialogAnimation animation) {
        this.animation = animation;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setIcon(int icon, Visibility visibility) {
        this.icon = icon;
        this.iconVisibility = visibility;
    }

    public void setPositiveListener(Callback listener) {
        this.positiveListener = listener;
    }

    public void setNegativeListener(Callback listener) {
        this.negativeListener = listener;
    }

    public AlertDialog build() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(positiveButtonText, (DialogInterface dialog, int which) -> positiveListener.execute())
                .setNegativeButton(negativeButtonText, (DialogInterface dialog, int which) -> negativeListener.execute());
        if (iconVisibility == Visibility.Visible) {
            builder.setIcon(icon);
        }
        AlertDialog dialog = builder.create();
        if (animation == DialogAnimation.SIDE) {
            dialog.getWindow().setWindowAnimations(R.style.DialogSlide);
        }
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(backgroundColor));
        colorButton(dialog.getButton(AlertDialog.BUTTON_POSITIVE), positiveButtonColor);
        colorButton(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), negativeButtonColor);
        return dialog;
    }

    private static void colorButton(Button button, int color) {
        // Dark text stays readable on the light button colours.
        button.setBackgroundColor(color);
        button.setTextColor(Color.BLACK);
    }
}
