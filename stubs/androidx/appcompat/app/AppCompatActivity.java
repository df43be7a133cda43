// Stand-in: shrunk AppCompat activity.
package androidx.appcompat.app;

import android.app.Activity;

import b.b.c.x;

/**
 * Extends plain Activity here, while AppCompat's AppCompatActivity extends FragmentActivity.
 */
public class AppCompatActivity extends Activity {

    public x r() {
        return new x(getActionBar());
    }
}
