/*
 * Inside an AsyncTask, compares the first line of the text at versionUrl with the installed
 * versionName; any difference at all counts as a newer version. onPostExecute offers the store
 * page in a dialog when the result is TRUE. Otherwise it shows a toast only when userAsked is set,
 * with null meaning the check failed.
 */
package stickers.app.core;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.net.URL;
import java.util.Scanner;

public class UpdateChecker {

    /**
     * Static and not final, so the test can point it at a local server.
     */
    public static String versionUrl = "https://www.example.com/version.txt";

    public final Activity activity;

    public UpdateChecker(Activity activity) {
        this.activity = activity;
    }

    public class UpdateTask extends AsyncTask<String, Void, Boolean> {
        public final boolean userAsked;

        public UpdateTask(boolean userAsked) {
            this.userAsked = userAsked;
        }

        @Override
        public Boolean doInBackground(String... params) {
            try (Scanner scanner = new Scanner(new URL(versionUrl).openStream())) {
                String versionName = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                // This is plain inequality: a served "1.0" against an installed "1.1" also reports
                // an update.
                return !scanner.nextLine().trim().equals(versionName);
            } catch (Exception e) {
                // Any failure ends as null rather than FALSE, including an empty reply, on which
                // nextLine throws.
                return null;
            }
        }

        @Override
        public void onPostExecute(Boolean updateAvailable) {
            // Identity comparison works because autoboxed results are the canonical Boolean.TRUE
            // or Boolean.FALSE; null falls through to the else branch.
            if (updateAvailable == Boolean.TRUE) {
                new AlertDialog.Builder(activity).setMessage("A new version is out.")
                        .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
                            }
                        }).show();
            } else if (userAsked) {
                Toast.makeText(activity, updateAvailable == null ? "Update check failed" : "App is up to date", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
