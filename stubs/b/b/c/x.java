// Stand-in: shrunk AppCompat delegate; g is the action bar.
package b.b.c;

import android.app.ActionBar;

public class x {

    public final ActionBar g;

    public x(ActionBar actionBar) {
        g = actionBar;
    }
}
