// Stand-in for androidx.lifecycle.ViewModel (obfuscated name), handing on to it.
package unnamed;

import androidx.lifecycle.ViewModel;

public abstract class en3 extends ViewModel {
}
