/*
 * Bundles several unrelated three-argument callbacks behind one ThreeArgFunction: switchingField,
 * set at construction, picks the branch that invoke runs, and target holds the object that branch
 * acts on. The branches cover cancel, unlock and permit-release handlers, a text selection update,
 * drag position tracking, a composed session summary row, a minimum-height layout and a
 * selection-anchor modifier. Each branch casts the three arguments to its own types, so the caller
 * must pass values that match the chosen branch.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import studio.brarera.senderocr.R;

public final class SwitchLambda implements ThreeArgFunction {
    /**
     * Branch selector: 0 is the cancel handler, 1 text selection, 2 drag tracking, 3 the session
     * row, 4 unlock, 5 permit release and 6 the minimum-height layout; any other value runs the
     * selection-anchor modifier branch.
     */
    public final int switchingField;
    /**
     * Object the selected branch acts on; a type that does not match the branch makes invoke throw
     * ClassCastException.
     */
    public final Object target;

    public SwitchLambda(int switchingField, Object target) {
        this.switchingField = switchingField;
        this.target = target;
    }

    /**
     * Fixes the branch to 4, so invoke clears the given lock's owner and unlocks it.
     */
    public SwitchLambda(LockImpl lock, LockWaiter waiter) {
        switchingField = 4;
        target = lock;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int switchingField = this.switchingField;
        // Marker that rememberedValue returns when nothing has been remembered yet; branch 3 and
        // the default branch compare against it so they create their values only once.
        EmptyMarker empty = ComposerCompanion.empty;
        UnitValue unit = UnitValue.INSTANCE;
        // Height used by branch 6 when the minimum height is NaN.
        int defaultPx = 0;
        switch (switchingField) {
            case 0:
                // Only the throwable reaches the handler's cancel.
                CancelHandler handler = (CancelHandler) this.target;
                Throwable th = (Throwable) obj;
                TaskQueue launched = (TaskQueue) obj3;
                handler.cancel(th);
                return unit;
            case 1:
                TextInputState inputState = (TextInputState) this.target;
                int start = ((Integer) obj).intValue();
                int end = ((Integer) obj2).intValue();
                boolean alreadyOriginal = ((Boolean) obj3).booleanValue();
                // Unless the flag says the offsets are already original, both ends are mapped back
                // through offsetMapping.
                if (!alreadyOriginal) {
                    start = inputState.offsetMapping.toOriginal(start);
                }
                if (!alreadyOriginal) {
                    end = inputState.offsetMapping.toOriginal(end);
                }
                boolean selectionChanged;
                // Without focus, nothing changes and false is returned.
                if (inputState.hasFocus) {
                    long selection = inputState.value.selection;
                    int rangeDefault = SelectionRange.defaultValue;
                    // the selection is packed as start in the high and end in the low 32 bits
                    if (start != ((int) (selection >> 32)) || end != ((int) (selection & 4294967295L))) {
                        // Example: with the selection packed as 3 and 7, a request for 3..7
                        // changes nothing and returns false.
                        int min = Math.min(start, end);
                        HandleState none = HandleState.None;
                        // Both ends must lie within 0 to the text length; for example, 2..9 on a
                        // 5-character text fails, which only hides the toolbar and handles and
                        // returns false.
                        if (min >= 0 && Math.max(start, end) <= inputState.value.annotated.text.length()) {
                            // A mapped, non-empty range shows the selection UI; a range that is
                            // already original, or collapsed, hides the toolbar and resets the
                            // handles instead.
                            if (!alreadyOriginal && start != end) {
                                inputState.selectionManager.select(true);
                            } else {
                                SelectionManager manager = inputState.selectionManager;
                                manager.setToolbarVisible(false);
                                manager.setHandleState(none);
                            }
                            // The new range is reported through onValueChange with the text
                            // unchanged; inputState.value is not assigned here.
                            inputState.scope.onValueChange.accept(new TextValue(inputState.value.annotated, TextRanges.of(start, end), null));
                            selectionChanged = true;
                        } else {
                            SelectionManager manager = inputState.selectionManager;
                            manager.setToolbarVisible(false);
                            manager.setHandleState(none);
                            selectionChanged = false;
                        }
                    } else {
                        selectionChanged = false;
                    }
                } else {
                    selectionChanged = false;
                }
                // The result is boxed on return and tells the caller whether a new selection was
                // sent.
                return selectionChanged;
            case 2:
                DragHandler dragHandler = (DragHandler) this.target;
                PointerEvent previousEvent = (PointerEvent) obj;
                PointerEvent currentEvent = (PointerEvent) obj2;
                DragOffset dragOffset = (DragOffset) obj3;
                // Only the current event's position feeds the tracker; the previous event and the
                // drag offset are not read.
                long position = currentEvent.position;
                dragHandler.tracker.add(position, InputKinds.drag);
                return unit;
            case 3:
                SessionEntry entry = (SessionEntry) this.target;
                CardScope cardScope = (CardScope) obj;
                Listener listener = (Listener) obj2;
                int flags = ((Integer) obj3).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // changed is false only when bit 4 is set and bit 0 is clear: flags of 16 give
                // false, while 0 or 17 give true. shouldExecute gets bit 0 and this result, and
                // decides whether to compose or skip.
                boolean changed = (flags & 17) != 16;
                int forceFlag = flags & 1;
                NodeApplier applier = listener.applier;
                if (listener.shouldExecute(forceFlag, changed)) {
                    Object remembered = listener.rememberedValue();
                    // The HH:mm formatter is remembered, so it is built once for this slot and
                    // reused on recomposition.
                    if (remembered == empty) {
                        remembered = new SimpleDateFormat("HH:mm", Locale.getDefault());
                        listener.updateRememberedValue(remembered);
                    }
                    DateFormat simpleDateFormat = (SimpleDateFormat) remembered;
                    String startText = simpleDateFormat.format(new Date(entry.startTime));
                    String endText = simpleDateFormat.format(new Date(entry.endTime));
                    long totalSeconds = entry.durationSeconds;
                    long secondsPerHour = 3600;
                    // Example: 3725 seconds gives 1 hour, 2 minutes (125 / 60) and 5 seconds,
                    // shown as "1:02:05"; 125 seconds gives "2:05".
                    long hours = totalSeconds / secondsPerHour;
                    long minutes = (totalSeconds % secondsPerHour) / 60;
                    long seconds = totalSeconds % 60;
                    // h:mm:ss when at least one hour, else m:ss
                    String durationText = hours > 0 ? String.format("%d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3)) : String.format("%d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2));
                    // The outer row fills the width with 12 and 8 padding, spaces its children
                    // apart and centers them vertically.
                    UiModifier rowModifier = Helpers.padding(Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1.0f), 12, 8);
                    AlignmentValue verticalAlignment = Alignments.centerVertically;
                    RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.spaceBetween, verticalAlignment, listener, 54);
                    int hashCode = Long.hashCode(listener.compoundKeyHash);
                    LocalMap rowLocals = listener.currentLocals();
                    UiModifier rowMaterialized = ModifierHelpers.materialize(listener, rowModifier);
                    NodeCompanion.instance.getClass();
                    NodeFactory factory = NodeOps.factory;
                    // Each node follows the same order: start a reusable node, create it when
                    // inserting or reuse the existing one, then set the measure policy, locals and
                    // key hash, run onAttach, and set the modifier last.
                    listener.startReusableNode();
                    if (listener.inserting) {
                        listener.createNode(factory);
                    } else {
                        listener.useNode();
                    }
                    NodeUpdates.set(NodeOps.setMeasurePolicy, listener, rowPolicy);
                    NodeUpdates.set(NodeOps.setLocals, listener, rowLocals);
                    NodeUpdates.set(NodeOps.setKeyHash, listener, Integer.valueOf(hashCode));
                    NodeUpdates.apply(listener, NodeOps.onAttach);
                    NodeUpdates.set(NodeOps.setModifier, listener, rowMaterialized);
                    if (!(1.0F > 0.0)) {
                        Errors.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // The column gets weight 1 with fill, so it takes the space that the duration
                    // text beside it leaves.
                    WeightModifier weight = new WeightModifier(1.0f, true);
                    ColumnMeasurePolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, listener, 0);
                    int hashCode2 = Long.hashCode(listener.compoundKeyHash);
                    LocalMap columnLocals = listener.currentLocals();
                    UiModifier columnMaterialized = ModifierHelpers.materialize(listener, weight);
                    listener.startReusableNode();
                    if (listener.inserting) {
                        listener.createNode(factory);
                    } else {
                        listener.useNode();
                    }
                    NodeUpdates.set(NodeOps.setMeasurePolicy, listener, columnPolicy);
                    NodeUpdates.set(NodeOps.setLocals, listener, columnLocals);
                    NodeUpdates.set(NodeOps.setKeyHash, listener, hashCode2);
                    NodeUpdates.apply(listener, NodeOps.onAttach);
                    NodeUpdates.set(NodeOps.setModifier, listener, columnMaterialized);
                    // The summary reads the title, a bullet, then the start and end times, e.g.
                    // "Run  •  09:00 - 09:45".
                    String summary = entry.title + "  \u2022  " + startText + " - " + endText;
                    CompositionKey typographyKey = TypographyLocals.local;
                    TextStyleSpec bodyStyle = ((TypeScale) listener.consume(typographyKey)).bodyStyle;
                    TextComposables.text(summary, null, 0L, 0L, null, FontWeightSpec.medium, 0L, null, 0L, 0, false, 0, 0, bodyStyle, listener, 1572864, 0, 131006);
                    String durationLabel = ComposeUtils.stringResource(R.string.label_duration, listener) + " " + durationText;
                    TextStyleSpec labelStyle = ((TypeScale) listener.consume(typographyKey)).labelStyle;
                    CompositionKey colorKey = ColorSchemeLocals.local;
                    TextComposables.text(durationLabel, null, ((ColorPalette) listener.consume(colorKey)).secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, labelStyle, listener, 0, 0, 131066);
                    // Closes the column; the second end(true) below closes the row, so these calls
                    // must stay paired with the two startReusableNode calls.
                    listener.end(true);
                    TextStyleSpec titleStyle = ((TypeScale) listener.consume(typographyKey)).titleStyle;
                    FontWeightSpec bold = FontWeightSpec.bold;
                    TextComposables.text(durationText, null, ((ColorPalette) listener.consume(colorKey)).accent, 0L, null, bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, listener, 1572864, 0, 131002);
                    listener.end(true);
                } else {
                    // When shouldExecute returns false, the whole group is skipped as it is.
                    listener.skipToGroupEnd();
                }
                return unit;
            case 4:
                LockImpl lock = (LockImpl) this.target;
                Throwable th2 = (Throwable) obj;
                UnitValue unit2 = (UnitValue) obj2;
                TaskQueue launched2 = (TaskQueue) obj3;
                // The owner is cleared before unlock(null), so the lock is released with no owner
                // recorded.
                LockImpl.ownerUpdater.set(lock, null);
                lock.unlock(null);
                return unit;
            case 5:
                PermitPool pool = (PermitPool) this.target;
                Throwable th3 = (Throwable) obj;
                UnitValue unit3 = (UnitValue) obj2;
                TaskQueue launched3 = (TaskQueue) obj3;
                // Returns one permit to the pool whatever the throwable is; the other arguments
                // are not read.
                pool.release();
                return unit;
            case 6:
                Function0 minHeightSource = (Function0) this.target;
                LayoutScope layoutScope = (LayoutScope) obj;
                MeasurableNode measurable = (MeasurableNode) obj2;
                SizeConstraints constraints = (SizeConstraints) obj3;
                // The minimum height is read from the supplier on each measure. A NaN value falls
                // back to 0 px; any other value is rounded to pixels and then coerced against the
                // incoming constraints.
                float minHeight = ((DpValue) minHeightSource.invoke()).value;
                long packedConstraints = constraints.packed;
                int height = ConstraintMath.coerceHeight(!DpValue.same(minHeight, Float.NaN) ? layoutScope.roundToPx(minHeight) : defaultPx, packedConstraints);
                // The child is measured with a copy of the constraints that carries the coerced
                // height. The layout then takes exactly the child's measured size and places it
                // through PlaceAction.
                PlacedItem placed = measurable.measure(SizeConstraints.copy(constraints.packed, 0, 0, height, 0, 11));
                int width = placed.width;
                int placedHeight = placed.height;
                PlaceAction placeAction = new PlaceAction(placed, 6);
                return layoutScope.layout(width, placedHeight, MapsKt.emptyMap(), placeAction);
            default:
                SelectionManager selectionManager = (SelectionManager) this.target;
                UiModifier baseModifier = (UiModifier) obj;
                Listener listener2 = (Listener) obj2;
                ((Integer) obj3).intValue();
                // This startGroup is closed by end(false) just before the return, so the pair must
                // stay balanced.
                listener2.startGroup(1980580247);
                DensityInfo density = (DensityInfo) listener2.consume(LocalKeys.density);
                Object rememberedSize = listener2.rememberedValue();
                // The packed size starts at 0 and is remembered once; both the position lambda and
                // the placement callback below share this state.
                if (rememberedSize == empty) {
                    rememberedSize = ComposeUtils.mutableStateOf(new PackedSize(0L));
                    listener2.updateRememberedValue(rememberedSize);
                }
                MutableStateHolder sizeState = (MutableStateHolder) rememberedSize;
                boolean managerChanged = listener2.changedInstance(selectionManager);
                Object rememberedPosition = listener2.rememberedValue();
                // The position lambda is rebuilt when the selection manager instance changes, and
                // the placement callback when density changes; otherwise the remembered ones are
                // reused.
                if (managerChanged || rememberedPosition == empty) {
                    rememberedPosition = new IndexedAction(21, selectionManager, sizeState);
                    listener2.updateRememberedValue(rememberedPosition);
                }
                Function0 positionSource = (Function0) rememberedPosition;
                boolean densityChanged = listener2.changed(density);
                Object rememberedCallback = listener2.rememberedValue();
                if (densityChanged || rememberedCallback == empty) {
                    rememberedCallback = new HandleCallback(density, sizeState, 0);
                    listener2.updateRememberedValue(rememberedCallback);
                }
                Function1 onPlaced = (Function1) rememberedCallback;
                SemanticsKey selectionKey = SemanticsProps.selectionKey;
                // The returned modifier is the base modifier with an AnchorElement, carrying both
                // lambdas, attached to it.
                UiModifier result = ModifierHelpers.attach(baseModifier, new AnchorElement(positionSource, onPlaced));
                listener2.end(false);
                return result;
        }
    }
}
