// Stand-in: rate library's "rate" button.
package e.a.a;

import android.content.Context;
import android.content.DialogInterface;

public class b_2 extends d_2 {

    public final e_2 target;

    public b_2(e_2 target, Context context, DialogInterface.OnClickListener listener) {
        super(context, listener);
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        context.startActivity(target.a(context));
        super.onClick(dialog, which);
    }
}
