// Stand-in: rate library's "no" button; the listener is not called.
package e.a.a;

import android.content.Context;
import android.content.DialogInterface;

public class d_2 implements DialogInterface.OnClickListener {

    public final Context context;

    public d_2(Context context, DialogInterface.OnClickListener listener) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        a_2.b(context).putBoolean("android_rate_is_agree_show_dialog", false).apply();
    }
}
