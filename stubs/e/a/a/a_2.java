// Stand-in: shrunk rate library.
package e.a.a;

import android.content.Context;
import android.content.SharedPreferences;

public class a_2 {

    public static a_2 a;

    public final Context b;
    public final e_2 c = new e_2();
    public int d;
    public int e;
    public int f;

    public a_2(Context context) {
        b = context.getApplicationContext();
    }

    public static boolean a(long date, int days) {
        return System.currentTimeMillis() - date >= days * 86400000L;
    }

    static SharedPreferences.Editor b(Context context) {
        return context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
    }
}
