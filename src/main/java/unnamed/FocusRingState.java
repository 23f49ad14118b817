/*
 * Holds the shareable, constant part of a focus-ring drawable so that several drawables can be
 * created from one state. The copy constructor makes an independent copy of another state, and
 * newDrawable hands this state to a new FocusRingDrawable. Integer fields start at
 * Integer.MIN_VALUE and float fields at NaN unless they are copied from a source.
 * getChangingConfigurations combines this state's own flags with the delegate's.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.focus.FocusRingDrawable;

import java.util.Arrays;

public final class FocusRingState extends Drawable.ConstantState {
    /**
     * Wrapped constant state; it may be null, and the copy constructor shares it rather than
     * copying it.
     */
    public Drawable.ConstantState delegate;
    /**
     * Configuration-change flags owned by this state itself; they are ORed with the delegate's
     * flags in getChangingConfigurations.
     */
    public int sourceConfig;
    public int strokeColor;
    public float strokeScale;
    public int fillColor;
    public float fillScale;
    public int cornerColor;
    public float cornerScale;
    public int cornerRadius;
    public RingShape shape;
    public int insetLeft;
    public int insetTop;
    public Rect bounds;
    public int[] stateSet;
    public boolean hasBorder;
    public int borderWidth;
    public boolean hasFocus;
    public int focusWidth;
    public int focusHeight;
    public int focusLeft;
    public int focusTop;
    public float focusAlpha;
    public int focusColor;
    public float focusScale;

    @Override
    public final Drawable newDrawable() {
        return new FocusRingDrawable(this, null, null);
    }

    @Override
    public final Drawable newDrawable(Resources resources) {
        return new FocusRingDrawable(this, resources, null);
    }

    /**
     * Passing null leaves every field at its default: 0 for sourceConfig, Integer.MIN_VALUE for
     * the other ints, NaN for floats, false for the flags, null for shape and bounds, and
     * FocusRingDrawable.x for the state set.
     */
    public FocusRingState(FocusRingState focusRingDrawable) {
        this.sourceConfig = 0;
        this.hasBorder = false;
        this.borderWidth = Integer.MIN_VALUE;
        this.hasFocus = false;
        this.focusWidth = Integer.MIN_VALUE;
        this.focusHeight = Integer.MIN_VALUE;
        this.focusLeft = Integer.MIN_VALUE;
        this.focusTop = Integer.MIN_VALUE;
        this.focusAlpha = Float.NaN;
        this.focusColor = Integer.MIN_VALUE;
        this.focusScale = Float.NaN;
        this.strokeColor = Integer.MIN_VALUE;
        this.strokeScale = Float.NaN;
        this.fillColor = Integer.MIN_VALUE;
        this.fillScale = Float.NaN;
        this.cornerColor = Integer.MIN_VALUE;
        this.cornerScale = Float.NaN;
        this.cornerRadius = Integer.MIN_VALUE;
        this.shape = null;
        this.insetLeft = Integer.MIN_VALUE;
        this.insetTop = Integer.MIN_VALUE;
        this.bounds = null;
        this.stateSet = FocusRingDrawable.x;
        if (focusRingDrawable != null) {
            // The delegate reference is shared with the source state. Bounds and the state array
            // below get fresh copies, so a change to one state does not reach the other.
            this.delegate = focusRingDrawable.delegate;
            this.sourceConfig = focusRingDrawable.sourceConfig;
            this.hasBorder = focusRingDrawable.hasBorder;
            this.borderWidth = focusRingDrawable.borderWidth;
            this.hasFocus = focusRingDrawable.hasFocus;
            this.focusWidth = focusRingDrawable.focusWidth;
            this.focusHeight = focusRingDrawable.focusHeight;
            this.focusLeft = focusRingDrawable.focusLeft;
            this.focusTop = focusRingDrawable.focusTop;
            this.focusAlpha = focusRingDrawable.focusAlpha;
            this.focusColor = focusRingDrawable.focusColor;
            this.focusScale = focusRingDrawable.focusScale;
            this.strokeColor = focusRingDrawable.strokeColor;
            this.strokeScale = focusRingDrawable.strokeScale;
            this.fillColor = focusRingDrawable.fillColor;
            this.fillScale = focusRingDrawable.fillScale;
            this.cornerColor = focusRingDrawable.cornerColor;
            this.cornerScale = focusRingDrawable.cornerScale;
            this.cornerRadius = focusRingDrawable.cornerRadius;
            this.insetLeft = focusRingDrawable.insetLeft;
            this.insetTop = focusRingDrawable.insetTop;
            RingShape ringShape = focusRingDrawable.shape;
            // shapes are copied through their builders so the new state owns its own instance
            if (ringShape instanceof CornerShape) {
                this.shape = ((CornerShape) ringShape).toBuilder().build();
            } else if (ringShape instanceof PathShape) {
                this.shape = ((PathShape) ringShape).toBuilder().build();
            } else {
                // Any other shape type, including null, is shared by reference with the source.
                this.shape = ringShape;
            }
            if (focusRingDrawable.bounds != null) {
                this.bounds = new Rect(focusRingDrawable.bounds);
            }
            int[] states = focusRingDrawable.stateSet;
            // The source's state set must be non-null here, or copyOf throws.
            this.stateSet = Arrays.copyOf(states, states.length);
        }
    }

    @Override
    public final int getChangingConfigurations() {
        Drawable.ConstantState constantState = this.delegate;
        // Example: a delegate reporting 0x4 and a sourceConfig of 0x1 give 0x5; without a
        // delegate, only sourceConfig is returned.
        return (constantState != null ? constantState.getChangingConfigurations() : 0) | this.sourceConfig;
    }
}
