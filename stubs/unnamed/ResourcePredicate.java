// Stand-in for the default detectDarkMode lambda of androidx.activity.SystemBarStyle.auto.
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

public final class ResourcePredicate implements Function1<Resources, Boolean> {
    public ResourcePredicate(int id) {
    }

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
