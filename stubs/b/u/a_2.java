// Stand-in: shrunk library class; F starts ads, O asks WhatsApp.
package b.u;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import d.d.b.a.a.u.b_2;
import d.d.b.a.a.u.c_2;

public class a_2 {

    /**
     * Calls back at once here, while the ad SDK reports only after starting up.
     */
    public static void F(Context context, c_2 listener) {
        listener.a(new b_2());
    }

    public static boolean O(Context context, String identifier) {
        Uri uri = Uri.parse("content://com.whatsapp.provider.sticker_whitelist_check/is_whitelisted?identifier=" + Uri.encode(identifier));
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            return cursor != null && cursor.moveToFirst() && cursor.getInt(0) == 1;
        }
    }
}
