/*
 * A five-argument function whose mode selects its behaviour. Modes 0 and 1 do the same work: they
 * fold change information about three arguments into a bitmask, then either render
 * ComposableContent with those arguments or tell the listener to skip the group. Any other mode
 * sends the selected part of a text to the activity named by a ResolveInfo through a PROCESS_TEXT
 * intent.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class ActionLauncher implements Function5 {
    public final int mode;

    public ActionLauncher(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        switch (this.mode) {
            case 0:
                ScopeState state = (ScopeState) first;
                ContentStyle style = (ContentStyle) second;
                Function0 onAction = (Function0) third;
                Listener listener = (Listener) fourth;
                int intValue = ((Integer) fifth).intValue();
                // Collect which arguments changed; skip when nothing did
                int dirty = intValue;
                // Each argument owns a field of the incoming mask: bits 1–2 (6) for state, bits
                // 4–5 (48) for style and bits 7–8 (384) for onAction. When a field is zero the
                // listener is asked, and the answer sets the field's upper bit if the value
                // changed or its lower bit if not. Bits 3 (8) and 6 (64) switch the check to
                // instance comparison. For example, intValue 0 with state changed adds 4.
                if ((intValue & 6) == 0) {
                    dirty |= ((intValue & 8) == 0 ? listener.changed(state) : listener.changedInstance(state)) ? 4 : 2;
                }
                if ((intValue & 48) == 0) {
                    dirty |= ((intValue & 64) == 0 ? listener.changed(style) : listener.changedInstance(style)) ? 32 : 16;
                }
                if ((intValue & 384) == 0) {
                    dirty |= listener.changedInstance(onAction) ? 256 : 128;
                }
                // 1171 keeps bit 0, the three unchanged bits (2, 16, 128) and bit 10 (1024). The
                // comparison is false only when all three arguments are unchanged, bit 1024 is set
                // and bit 0 is clear. So a dirty value of 1170 skips the group, and 1172 renders.
                if (listener.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
                    // The mask 1022 passes on bits 1 to 9 only, dropping bit 0 and anything above
                    // bit 9.
                    ComposableContent.render(state, style, onAction, listener, dirty & 1022);
                } else {
                    listener.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            // Identical to mode 0.
            case 1:
                ScopeState state1 = (ScopeState) first;
                ContentStyle style1 = (ContentStyle) second;
                Function0 onAction1 = (Function0) third;
                Listener listener1 = (Listener) fourth;
                int intValue1 = ((Integer) fifth).intValue();
                int dirty1 = intValue1;
                if ((intValue1 & 6) == 0) {
                    dirty1 |= ((intValue1 & 8) == 0 ? listener1.changed(state1) : listener1.changedInstance(state1)) ? 4 : 2;
                }
                if ((intValue1 & 48) == 0) {
                    dirty1 |= ((intValue1 & 64) == 0 ? listener1.changed(style1) : listener1.changedInstance(style1)) ? 32 : 16;
                }
                if ((intValue1 & 384) == 0) {
                    dirty1 |= listener1.changedInstance(onAction1) ? 256 : 128;
                }
                if (listener1.shouldExecute(dirty1 & 1, (dirty1 & 1171) != 1170)) {
                    ComposableContent.render(state1, style1, onAction1, listener1, dirty1 & 1022);
                } else {
                    listener1.skipToGroupEnd();
                }
                return UnitResult.INSTANCE;
            default:
                Context context = (Context) first;
                ResolveInfo resolveInfo = (ResolveInfo) second;
                boolean booleanValue = ((Boolean) third).booleanValue();
                CharSequence charSequence = (CharSequence) fourth;
                // The span is packed into one long; start and end unpack its bounds, which select
                // the substring sent as the PROCESS_TEXT extra.
                long range = ((TextSpan) fifth).packed;
                String selected = charSequence.subSequence(TextSpan.start(range), TextSpan.end(range)).toString();
                // The boolean becomes the read-only extra, which tells the receiving activity
                // whether the text may be replaced.
                Intent intent = new Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain").putExtra("android.intent.extra.PROCESS_TEXT_READONLY", booleanValue);
                ActivityInfo activityInfo = resolveInfo.activityInfo;
                // Setting the class name targets the resolved activity directly, which makes the
                // intent explicit.
                Intent launchIntent = intent.setClassName(activityInfo.packageName, activityInfo.name);
                launchIntent.putExtra("android.intent.extra.PROCESS_TEXT", selected);
                context.startActivity(launchIntent);
                return UnitResult.INSTANCE;
        }
    }
}
