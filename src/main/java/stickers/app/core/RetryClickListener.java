/*
 * Calls recreate on the held activity whenever the dialog button it is set on is clicked, so that
 * activity's setup runs again from onCreate.
 */
package stickers.app.core;

import android.app.Activity;
import android.content.DialogInterface;

public class RetryClickListener implements DialogInterface.OnClickListener {

    public final Activity activity;

    public RetryClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.recreate();
    }
}
