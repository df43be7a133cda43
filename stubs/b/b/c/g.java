// Stand-in: shrunk AppCompat AlertDialog and its builder a_2.
package b.b.c;

import android.app.AlertDialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public class g extends AlertDialog {

    public g(Context context) {
        super(context);
    }

    public static class a_2 {
        public final AlertController.b_2 a;

        public a_2(Context context) {
            a = new AlertController.b_2(context);
        }

        /**
         * No neutral button reaches the dialog here, unlike AppCompat's builder, which applies all
         * three buttons.
         */
        public g a() {
            g dialog = new g(a.a);
            dialog.setIcon(a.c);
            dialog.setTitle(a.e);
            dialog.setMessage(a.g);
            dialog.setButton(BUTTON_POSITIVE, a.h, a.i);
            dialog.setButton(BUTTON_NEGATIVE, a.j, a.k);
            return dialog;
        }

        public void b(int messageId) {
            a.g = a.a.getText(messageId);
        }

        public void c(int textId, OnClickListener listener) {
            a.h = a.a.getText(textId);
            a.i = listener;
        }

        public g d() {
            g dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
