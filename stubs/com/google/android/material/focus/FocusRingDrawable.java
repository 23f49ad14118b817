// Stand-in for Material's FocusRingDrawable (internal ctor over a FocusRingState; draws nothing).
package com.google.android.material.focus;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import unnamed.FocusRingState;

public class FocusRingDrawable extends Drawable {
    /** Default state set: focused. */
    public static int[] x = {android.R.attr.state_focused};

    public final FocusRingState state;

    public FocusRingDrawable(FocusRingState state, Resources resources, Resources.Theme theme) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
