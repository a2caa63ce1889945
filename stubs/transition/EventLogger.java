// Stand-in for androidx.transition's package-private ViewUtilsBase, which the build does not serve or keeps out of reach: only the members its callers use.
package transition;

import android.view.View;

public class EventLogger {
    public void setTransitionVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
