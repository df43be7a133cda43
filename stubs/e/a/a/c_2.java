// Stand-in: rate library's "later" button; the listener is not called.
package e.a.a;

import android.content.Context;
import android.content.DialogInterface;

public class c_2 extends d_2 {

    public c_2(Context context, DialogInterface.OnClickListener listener) {
        super(context, listener);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        a_2.b(context).putLong("android_rate_remind_interval", System.currentTimeMillis()).apply();
    }
}
