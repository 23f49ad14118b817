// Stand-in for the Compose composer (ComposerImpl): each composition builds plain Android Views under the host view.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import kotlinx.coroutines.flow.StateFlow;

public class Listener {
    public NodeApplier applier;
    /** Every composition builds new views, so nodes are always inserted. */
    public boolean inserting = true;
    public long compoundKeyHash;
    public final Context context;
    public final ComposeHostView host;
    /** The restart lambda last installed by a composable. */
    public Object restartScope;
    final HashMap<String, Object> oldSlots;
    final HashMap<String, Object> slots = new HashMap<>();
    private final ArrayList<Frame> frames = new ArrayList<>();
    private String rememberKey;

    static final class Frame {
        final ViewGroup group;
        final String path;
        int children;
        int seq;

        Frame(ViewGroup group, String path) {
            this.group = group;
            this.path = path;
        }
    }

    public Listener(ComposeHostView host, ViewGroup root, HashMap<String, Object> oldSlots) {
        this.host = host;
        this.context = root.getContext();
        this.oldSlots = oldSlots;
        frames.add(new Frame(root, ""));
    }

    private Frame top() {
        return frames.get(frames.size() - 1);
    }

    private String nextKey() {
        Frame f = top();
        return f.path + "#" + (f.seq++);
    }

    /** The innermost open node (view group). */
    public ViewGroup currentNode() {
        for (int i = frames.size() - 1; ; i--) {
            if (frames.get(i).group != null) {
                return frames.get(i).group;
            }
        }
    }

    /** Views are rebuilt on every pass, so nothing is skipped. */
    public boolean shouldExecute(int flags, boolean paramsChanged) {
        return true;
    }

    public Object rememberedValue() {
        rememberKey = nextKey();
        if (oldSlots.containsKey(rememberKey)) {
            Object value = oldSlots.get(rememberKey);
            slots.put(rememberKey, value);
            return value;
        }
        return ComposerCompanion.empty;
    }

    public void updateRememberedValue(Object value) {
        slots.put(rememberKey, value);
    }

    public boolean changed(Object value) {
        String key = nextKey();
        boolean same = oldSlots.containsKey(key) && Objects.equals(oldSlots.get(key), value);
        slots.put(key, value);
        return !same;
    }

    public boolean changedInstance(Object value) {
        String key = nextKey();
        boolean same = oldSlots.containsKey(key) && oldSlots.get(key) == value;
        slots.put(key, value);
        return !same;
    }

    public LocalMap currentLocals() {
        // Always the empty map, whereas the Compose composer returns the locals provided at this
        // point of the composition.
        return LocalMap.EMPTY;
    }

    public Object consume(CompositionKey key) {
        // Only the color scheme key reacts, to the night bits of uiMode; any other key gives its
        // default value, whereas Compose returns the nearest provided value.
        int night = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        if (key == ColorSchemeLocals.local && night == Configuration.UI_MODE_NIGHT_YES) {
            return ColorSchemeLocals.dark;
        }
        return key.defaultValue;
    }

    public void startGroup(int key) {
        Frame f = top();
        frames.add(new Frame(null, f.path + "/g" + key + "." + (f.seq++)));
    }

    /** Closes the innermost node (isNode) or group. */
    public void end(boolean isNode) {
        frames.remove(frames.size() - 1);
    }

    /**
     * Does nothing, whereas Compose skips the rest of the current group here.
     */
    public void skipToGroupEnd() {
    }

    public void startReusableNode() {
    }

    public void createNode(NodeFactory factory) {
        startNode(factory.create(context));
    }

    public void useNode() {
        createNode(NodeOps.factory);
    }

    /** Adds a view group to the current node and makes it the current node until end(true). */
    public void startNode(ViewGroup group) {
        emit(group);
        Frame f = top();
        frames.add(new Frame(group, f.path + "/n" + (f.children - 1)));
    }

    /** Makes a view group outside the tree the current node until end(true). */
    public void openDetached(ViewGroup group) {
        Frame f = top();
        frames.add(new Frame(group, f.path + "/d" + (f.seq++)));
    }

    /** Adds a leaf view to the current node. */
    public void emit(View view) {
        currentNode().addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        top().children++;
    }

    /** Reads a state flow; the host composes again when it changes. */
    public <T> T observe(StateFlow<T> flow) {
        return host.observe(flow);
    }
}
