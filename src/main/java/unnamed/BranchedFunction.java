/*
 * Packs six unrelated callbacks into one Function1, and the kind field picks which one invoke
 * runs. The branches register a result launcher with a registry, copy values from a manager's spec
 * into a Sink, feed a pointer sample into two axis trackers and the scroll state, pass back-stack
 * entries to a navigator, register station rows in a lazy list, or draw a text cursor line. The
 * Ref slots are shared with the code that built the instance, which sees the values invoke writes
 * into them. Most branches return the shared UnitValue. Case 0 returns a RegistrationDisposer and
 * case 2 returns a Boolean.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import studio.brarera.senderocr.RadioApplication;

/**
 * One Function1 with five untyped slots. The kind value chooses the branch in invoke and how each
 * slot is cast, so constructors must fill the slots in the order that branch reads them.
 */
public final class BranchedFunction implements Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Cases 0 to 4 each have their own branch, and any other value falls through to the
     * cursor-drawing default branch.
     */
    public final int kind;

    /**
     * Builds the kind 4 branch. Stations go into first and radioApplication into second, against
     * the parameter order, because case 4 casts the slots that way.
     */
    public BranchedFunction(final Function0 onSelect, final Context context, final String selectedId, final List stations, final RadioApplication radioApplication) {
        this.kind = 4;
        this.first = stations;
        this.third = selectedId;
        this.second = radioApplication;
        this.fourth = context;
        this.fifth = onSelect;
    }

    /**
     * The caller must pass slot values whose runtime types match the casts in the chosen branch,
     * or invoke throws ClassCastException.
     */
    public BranchedFunction(final Object first, final Object second, final Object third, final Object fourth, final Object fifth, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object invoke(final Object o) {
        final UnitValue unit = UnitValue.INSTANCE;
        switch (this.kind) {
            case 0: {
                final LauncherHolder holder = (LauncherHolder)this.first;
                final ResultRegistry registry = (ResultRegistry)this.second;
                final String key = (String)this.third;
                final ResultContract contract = (ResultContract)this.fourth;
                final CallbackState callbackState = (CallbackState)this.fifth;
                final EffectScope scope = (EffectScope)o;
                // The new launcher is stored in holder before the disposer is built, so the
                // RegistrationDisposer returned below is given a holder that already carries it.
                holder.launcher = registry.register(key, contract, new ResultForwarder(callbackState, 0));
                return new RegistrationDisposer(0, holder);
            }
            case 1: {
                final Mapping mapping = (Mapping)this.first;
                final IOutputChannelManager manager = (IOutputChannelManager)this.second;
                final InjectionLexerInterpreter interpreter = (InjectionLexerInterpreter)this.third;
                final Registry registry = (Registry)this.fourth;
                final Function1 action = (Function1)this.fifth;
                final Sink sink = (Sink)o;
                // When spec is null, the three spec-derived sink fields are set to null rather
                // than left at their previous values.
                final Spec spec = manager.spec;
                sink.mapping = mapping;
                sink.interpreter = interpreter;
                sink.registry = registry;
                sink.action = action;
                sink.primaryValue = ((spec != null) ? spec.primaryValue : null);
                sink.secondaryValue = ((spec != null) ? spec.secondaryValue : null);
                sink.localValue = ((spec != null) ? ((LocalValue)Checks.readLocal(spec, Locals.valueKey)) : null);
                return unit;
            }
            case 2: {
                final PointerTracker tracker = (PointerTracker)this.first;
                final Ref.ObjectRef latest = (Ref.ObjectRef)this.second;
                final Ref.FloatRef offset = (Ref.FloatRef)this.third;
                final ScrollController controller = (ScrollController)this.fourth;
                final Ref.BooleanRef moved = (Ref.BooleanRef)this.fifth;
                final float floatValue = (Float)o;
                // A null result means there is no pending change. Nothing is updated and false is
                // returned.
                final PointerSample sample = PointerTracker.pollChange(tracker.changes);
                if (sample != null) {
                    final Database trackers = tracker.trackers;
                    final long time = sample.time;
                    // position packs two float bit patterns: the upper 32 bits go to the first
                    // tracker and the lower 32 to the second, for example upper bits 0x3F800000
                    // give 1.0f.
                    final long position = sample.position;
                    ((AxisTracker)trackers.first).addPoint(Float.intBitsToFloat((int)(position >> 32)), time);
                    ((AxisTracker)trackers.second).addPoint(Float.intBitsToFloat((int)(position & 0xFFFFFFFFL)), time);
                    // The sample is combined with the value held in latest, and the result is
                    // written back, so the offset is derived from the combined position.
                    final PointerSample combined = ((PointerSample)latest.element).plus(sample);
                    latest.element = combined;
                    offset.element = controller.toAxis(controller.adjustOffset(combined.position));
                    // moved is set from the difference between the new offset and the incoming
                    // float, as judged by FloatChecks.isZero.
                    moved.element = !FloatChecks.isZero(offset.element - floatValue);
                }
                return sample != null;
            }
            case 3: {
                final Ref.BooleanRef restored = (Ref.BooleanRef)this.first;
                final ArrayList list = (ArrayList)this.second;
                final Ref.IntRef position = (Ref.IntRef)this.third;
                final EntryNavigator navigator = (EntryNavigator)this.fourth;
                final Bundle bundle = (Bundle)this.fifth;
                final BackStackEntry entry = (BackStackEntry)o;
                Intrinsics.checkNotNullParameter(entry, "entry");
                restored.element = true;
                // Passes the entries from position up to and including this one as a batch, then
                // moves position past it. For example, position 2 with the entry at index 4 gives
                // subList(2, 5), and position becomes 5. subList needs position to be at most
                // indexOf + 1.
                final int indexOf = list.indexOf(entry);
                List entries;
                if (indexOf != -1) {
                    final int start = position.element;
                    final int end = indexOf + 1;
                    entries = list.subList(start, end);
                    position.element = end;
                } else {
                    // If the entry is not in the list, it is navigated with no accompanying
                    // entries and position stays unchanged.
                    entries = CollectionsKt.emptyList();
                }
                navigator.navigate(entry.destination, bundle, entry, entries);
                return unit;
            }
            case 4: {
                final List list = (List)this.first;
                final String selectedId = (String)this.third;
                final RadioApplication radioApplication = (RadioApplication)this.second;
                final Context context = (Context)this.fourth;
                final Function0 onSelect = (Function0)this.fifth;
                final EventSubscriber eventSubscriber = (EventSubscriber)o;
                Intrinsics.checkNotNullParameter(eventSubscriber, "$this$LazyColumn");
                // keys and row read the same list whose size is registered, so their indices line
                // up with the registered count.
                final int size = list.size();
                final ListAccessor keys = new ListAccessor(1, list);
                final StationRow row = new StationRow(list, selectedId, radioApplication, context, onSelect, 1);
                final TrackedLambda content = new TrackedLambda(row, true, 802480018);
                eventSubscriber.bus.register(size, new EventEntry(null, keys, content, 19));
                return unit;
            }
            default: {
                final CursorState cursorState = (CursorState)this.first;
                final OffsetMapper offsetMapper = (OffsetMapper)this.second;
                final Mapping mapping = (Mapping)this.third;
                final FieldLayoutState layoutState = (FieldLayoutState)this.fourth;
                final BrushSpec brush = (BrushSpec)this.fifth;
                final ContentCanvas contentCanvas = (ContentCanvas)o;
                // Draws the field's own content first, so the cursor line is painted over it.
                contentCanvas.drawContent();
                final CanvasScope canvasScope = contentCanvas.scope;
                final float alpha = cursorState.alpha.getValue();
                // A fully transparent cursor draws nothing and the branch returns straight away.
                if (alpha != 0.0f) {
                    final long selection = mapping.selection;
                    final int rangeDefault = TextRanges.DEFAULT;
                    // The upper 32 bits of selection hold the start offset, which is mapped into
                    // transformed-text coordinates before the layout is queried.
                    final int cursorOffset = offsetMapper.toTransformed((int)(selection >> 32));
                    final LayoutProxy proxy = layoutState.getLayoutProxy();
                    Bounds cursorRect;
                    if (proxy != null) {
                        cursorRect = proxy.layout.getCursorRect(cursorOffset);
                    }
                    else {
                        // With no layout proxy, the cursor rect is all zeros, so any line drawn
                        // sits at the top with zero height.
                        cursorRect = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
                    }
                    // Thickness is floored to whole pixels and raised to at least 1. For example,
                    // 0.75 px floors to 0 and becomes 1, and 2.6 px becomes 2.
                    final float rawThickness = (float)Math.floor(contentCanvas.toPx(CursorDefaults.THICKNESS));
                    float thickness = rawThickness;
                    if (rawThickness < 1.0f) {
                        thickness = 1.0f;
                    }
                    final float left = cursorRect.left;
                    final float halfThickness = thickness / 2;
                    // Places the stroke centre half a thickness right of the left edge, then
                    // clamps it so the stroke stays inside the canvas width (upper 32 bits of
                    // getSize). For example, width 100 and thickness 2 limit x to [1, 99]. The
                    // lower clamp runs last, so it wins when the canvas is narrower than the
                    // stroke.
                    float x = left + halfThickness;
                    final float maxX = Float.intBitsToFloat((int)(canvasScope.getSize() >> 32)) - halfThickness;
                    if (x > maxX) {
                        x = maxX;
                    }
                    if (x < halfThickness) {
                        x = halfThickness;
                    }
                    // Odd widths are centred on a half pixel to keep the line sharp
                    float lineX;
                    // For example, thickness 1 at x 10.7 gives 10.5, while thickness 2 at x 10.7
                    // rounds to 11.
                    if ((int)thickness % 2 == 1) {
                        lineX = (float)Math.floor(x) + 0.5f;
                    }
                    else {
                        lineX = (float)Math.rint(x);
                    }
                    final float top = cursorRect.top;
                    // Packs x into the upper and y into the lower 32 bits. The mask keeps the sign
                    // extension of y's bits from overwriting x.
                    final long start = (long)Float.floatToRawIntBits(lineX) << 32 | ((long)Float.floatToRawIntBits(top) & 0xFFFFFFFFL);
                    final float bottom = cursorRect.bottom;
                    final long end = (long)Float.floatToRawIntBits(lineX) << 32 | ((long)Float.floatToRawIntBits(bottom) & 0xFFFFFFFFL);
                    final DrawCanvas canvas = canvasScope.params.canvas;
                    // The stroke paint is created once and cached on the scope, so later draws
                    // reuse the same object.
                    PaintAdapter paint = canvasScope.strokePaint;
                    if (paint == null) {
                        paint = Paints.create();
                        paint.setStyle(1);
                        canvasScope.strokePaint = paint;
                    }
                    final Paint nativePaint = paint.paint;
                    // The brush applies the alpha first. Each property below is then reset only
                    // when it differs, which avoids redundant setter calls on the reused paint.
                    brush.applyTo(alpha, canvasScope.getSize(), paint);
                    if (!Intrinsics.areEqual(paint.colorFilter, null)) {
                        paint.setColorFilter(null);
                    }
                    if (paint.blendMode != 3) {
                        paint.setBlendMode(3);
                    }
                    if (nativePaint.getStrokeWidth() != thickness) {
                        paint.setStrokeWidth(thickness);
                    }
                    if (nativePaint.getStrokeMiter() != 4.0f) {
                        nativePaint.setStrokeMiter(4.0f);
                    }
                    if (paint.getStrokeCap() != 0) {
                        paint.setStrokeCap(0);
                    }
                    if (paint.getStrokeJoin() != 0) {
                        paint.setStrokeJoin(0);
                    }
                    if (!nativePaint.isFilterBitmap()) {
                        paint.setFilterQuality(1);
                    }
                    canvas.drawLine(start, end, paint);
                }
                return unit;
            }
        }
    }
}
