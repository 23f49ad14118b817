// Stand-in for androidx.compose.ui.platform.ComposeView: composes its content into plain Android Views, again whenever app state changes.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public class ComposeHostView extends FrameLayout {
    static final ArrayList<ComposeHostView> live = new ArrayList<>();
    boolean pending;
    Object content;
    HashMap<String, Object> slots = new HashMap<>();
    final HashMap<StateFlow<?>, Object> seen = new HashMap<>();
    CoroutineScope scope;

    public ComposeHostView(Context context) {
        super(context);
    }

    /**
     * The parent is ignored, whereas ComposeView uses it as the parent composition, sharing its
     * locals and recomposer.
     */
    public void setParentCompositionContext(Object parent) {
    }

    /** Like a composition root, the host fills the space its parent offers, whatever its layout params. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(fill(widthSpec), fill(heightSpec));
    }

    private static int fill(int spec) {
        return MeasureSpec.getMode(spec) == MeasureSpec.AT_MOST ? MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(spec), MeasureSpec.EXACTLY) : spec;
    }

    public void setContent(Object content) {
        this.content = content;
        if (!live.contains(this)) {
            live.add(this);
        }
        compose();
    }

    /** Runs the content again, building a fresh view tree; remembered values carry over by position. */
    public void compose() {
        if (content == null) {
            return;
        }
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        Listener listener = new Listener(this, root, slots);
        ComposableLambda.invokeBlock(content, listener, 0);
        slots = listener.slots;
        // ComposeView paints no background of its own; here the root takes the colour scheme's
        // background.
        root.setBackgroundColor(ColorPalette.argb(((ColorPalette) listener.consume(ColorSchemeLocals.local)).background));
        // The ScrollView makes tall content scroll, which a real ComposeView does not do for its
        // content.
        ScrollView scroll = new ScrollView(getContext());
        scroll.setFillViewport(true);
        scroll.addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        removeAllViews();
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Schedules one recomposition of every live host on the main thread. */
    public static void requestRecompose() {
        for (ComposeHostView host : live) {
            if (!host.pending) {
                host.pending = true;
                new Handler(Looper.getMainLooper()).post(() -> {
                    host.pending = false;
                    host.compose();
                });
            }
        }
    }

    /** Reads a state flow and recomposes when its value changes. */
    <T> T observe(StateFlow<T> flow) {
        T value = flow.getValue();
        boolean first = !seen.containsKey(flow);
        seen.put(flow, value);
        if (first) {
            if (scope == null) {
                scope = CoroutineScopeKt.MainScope();
            }
            FlowKt.launchIn(FlowKt.onEach(flow, (v, cont) -> {
                if (!Objects.equals(seen.get(flow), v)) {
                    seen.put(flow, v);
                    requestRecompose();
                }
                return kotlin.Unit.INSTANCE;
            }), scope);
        }
        return value;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!live.contains(this)) {
            live.add(this);
            if (scope == null && !seen.isEmpty()) {
                seen.clear();
                requestRecompose();
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        live.remove(this);
        if (scope != null) {
            CoroutineScopeKt.cancel(scope, null);
            scope = null;
        }
    }
}
