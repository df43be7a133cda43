// Stand-in: rate library's store page.
package e.a.a;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class e_2 {

    public Intent a(Context context) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
    }
}
