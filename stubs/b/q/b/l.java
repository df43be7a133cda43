// Stand-in: shrunk DividerItemDecoration; the list draws b between its rows.
package b.q.b;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class l {

    public Drawable b;

    /**
     * Both arguments are ignored and b stays null; DividerItemDecoration loads the theme's list
     * divider instead.
     */
    public l(Context context, int orientation) {
    }
}
