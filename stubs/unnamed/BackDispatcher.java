// Stand-in for androidx.activity OnBackPressedDispatcher, handing on to it.
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public class BackDispatcher {
    public final OnBackPressedDispatcher dispatcher;

    public BackDispatcher(Runnable fallbackOnBackPressed) {
        this.dispatcher = new OnBackPressedDispatcher(fallbackOnBackPressed);
    }
}
