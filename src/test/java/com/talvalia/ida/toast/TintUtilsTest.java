/*
 * Checks that TintUtils tints through a SRC_IN colour filter: the toast frame comes back as a
 * nine-patch whose paint carries the given colour, and a tinted drawable set as a view's
 * background keeps its filter.
 */
package com.talvalia.ida.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.View;

import com.talvalia.ida.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class TintUtilsTest {

    @Test
    public void frameIsTintedNinePatchAndBecomesViewBackground() {
        Context context = RuntimeEnvironment.getApplication();
        int blue = TintUtils.getColor(context, R.color.sky_blue);
        NinePatchDrawable frame = (NinePatchDrawable) TintUtils.getTintedFrame(context, blue);
        PorterDuffColorFilter filter = (PorterDuffColorFilter) frame.getPaint().getColorFilter();
        // Sky blue read from resources must equal #87CEEB; SRC_IN keeps the frame's shape and
        // fills it wholly with that colour.
        assertEquals(Color.parseColor("#87CEEB"), filter.getColor());
        assertEquals(PorterDuff.Mode.SRC_IN, filter.getMode());

        View view = new View(context);
        TintUtils.setViewBackground(view, TintUtils.tintDrawable(new ColorDrawable(Color.WHITE), Color.RED));
        assertEquals(Color.RED, ((PorterDuffColorFilter) view.getBackground().getColorFilter()).getColor());
    }
}
