/*
 * Shows a list of sticker packs taken from the launching intent. Around that list it adds a banner
 * ad, a connectivity check, a rating prompt driven by the launch count, an exit confirmation and
 * an options menu of share, store, info and update actions. onCreate stores the packs in
 * stickerPacks and builds the adapter. Each onResume starts a StickerPackDataLoader that refreshes
 * each pack's isWhitelisted flag off the main thread and hands the list back to stickerAdapter,
 * and onPause cancels that loader. The loader reaches the activity only through a weak reference,
 * so once the activity has been collected the loader skips its work.
 */
package com.taldania.funnystickersforwhatsapp;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.b.c.x;
import b.q.b.l;

import com.google.android.gms.ads.AdView;

import e.a.a.a_2;

import stickers.app.core.BaseActivity;
import stickers.app.core.PackActionHandler;
import stickers.app.core.RetryClickListener;
import stickers.app.core.StickerListLayoutListener;
import stickers.app.core.StickerPack;
import stickers.app.core.StickerPackListAdapter;
import stickers.app.core.UpdateChecker;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class StickerPackListActivity extends BaseActivity {

    public static final int NONE = 0;

    public RecyclerView recyclerView;
    public StickerPackListAdapter stickerAdapter;
    public LinearLayoutManager layoutManager;
    /**
     * Null until the first onResume; replaced on every resume and cancelled in onPause.
     */
    public StickerPackDataLoader dataLoadTask;


    /**
     * Created once with this activity and handed to the adapter built in onCreate, so actions on
     * list rows reach this activity.
     */
    public final StickerPackListAdapter.OnPackActionListener adapterListener = new PackActionHandler(this);




    /**
     * Read once from the intent in onCreate, then given to the adapter and, on every resume, to
     * the loader.
     */
    public ArrayList<StickerPack> stickerPacks;



    @Override
    public void onBackPressed() {

        // Back press does not leave at once: the yes button finishes the activity, while the no
        // button only cancels the dialog and the user stays on the list.
        b.b.c.g.a_2 builder = new b.b.c.g.a_2(this);
        AlertController.b_2 params = builder.a;
        // The builder's parameter object is filled directly: g takes the message, h and i the yes
        // label and its listener, and j and k the no pair.
        params.g = "Are you sure you want to Exit?";
        DialogInterface.OnClickListener exitListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        };
        DialogInterface.OnClickListener cancelListener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        };

        params.h = "yes";
        params.i = exitListener;

        params.j = "No";
        params.k = cancelListener;

        b.b.c.g alertDialog = builder.a();
        alertDialog.show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_pack_list);

        // The callback passed here is empty, so nothing waits for this step and the banner request
        // below is issued right away.
        b.u.a_2.F(this, new d.d.b.a.a.u.c_2() {
            @Override
            public void a(d.d.b.a.a.u.b_2 initializationStatus) {
            }
        });
        // Loads the layout's AdView with a request built from a fresh, unconfigured builder.
        AdView adView = findViewById(R.id.adView);
        d.d.b.a.a.e_2.a_2 adRequest = new d.d.b.a.a.e_2.a_2();
        adView.a(new d.d.b.a.a.e_2(adRequest));



        // Counts as connected only when an active network exists and the Wi-Fi or mobile network
        // also reports connected or connecting. For example, an active network of another type,
        // with both of those down, leaves isConnected false.
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = manager.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
        if (isConnected) {
            NetworkInfo wifiNetwork = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            isConnected = (mobileNetwork != null && mobileNetwork.isConnectedOrConnecting())
                    || (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting());
        }
        // When offline, the dialog offers only a Retry button handled by RetryClickListener. The
        // rest of onCreate still runs, so the list is built even without a connection.
        if (!isConnected) {

            b.b.c.g.a_2 builder = new b.b.c.g.a_2(this);
            AlertController.b_2 params = builder.a;

            params.e = "No Internet Connection";
            params.g = "You need to have Internet Connection to access this, Turn On Internet or Wifi Connection Than press";

            RetryClickListener retryListener = new RetryClickListener(this);
            params.h = "Retry";
            params.i = retryListener;

            builder.d();

        }
        // These values are copied into the helper's d, e and f fields. e is compared with the
        // launch count, and d and f go to a_2.a together with the stored install date and remind
        // interval.
        int DAYS_UNTIL_PROMPT = 1;
        int LAUNCHES_UNTIL_PROMPT = 3;
        int DAYS_UNTIL_REMIND = 1;
        // Double-checked creation of the shared instance in a_2.a: the second null check inside
        // the lock stops two threads from each creating one.
        if (a_2.a == null) {
            synchronized (a_2.class) {
                if (a_2.a == null) {
                    a_2.a = new a_2(this);
                }
            }
        }

        a_2 androidRateHelper = a_2.a;
        androidRateHelper.d = DAYS_UNTIL_PROMPT;
        androidRateHelper.e = LAUNCHES_UNTIL_PROMPT;
        androidRateHelper.f = DAYS_UNTIL_REMIND;

        // All rating state lives in this private preferences file, reached through the helper's
        // field b. A stored install date of 0 means none was saved, so the current time is written
        // only on the first run.
        SharedPreferences prefs = androidRateHelper.b.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        long installDate = prefs.getLong("android_rate_install_date", 0) ;
        if (installDate == 0) {
            SharedPreferences.Editor editor = androidRateHelper.b.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
            editor.putLong("android_rate_install_date", new Date().getTime());
            editor.apply();
        }

        // Each run of onCreate adds one to the stored count. With LAUNCHES_UNTIL_PROMPT at 3, the
        // third run is the first that can pass the count check.
        int launchTimes = androidRateHelper.b.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0);
        launchTimes++;
        SharedPreferences.Editor editor = androidRateHelper.b.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
        editor.putInt("android_rate_launch_times", launchTimes);
        editor.apply();


        boolean shouldShowRateDialog = false;
        // The flag defaults to true, so the prompt stays allowed until false is stored. The count
        // read here already includes this run, because apply() updates the in-memory preferences
        // at once.
        boolean isAgree = androidRateHelper.b.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getBoolean("android_rate_is_agree_show_dialog", true);
        int numLaunchTimes = androidRateHelper.b.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getInt("android_rate_launch_times", 0);

        // All four conditions must hold. A remind interval that was never stored is read as 0
        // before it is passed to a_2.a.
        if (isAgree &&
                (numLaunchTimes >= androidRateHelper.e) &&
                a_2.a(androidRateHelper.b.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_install_date", 0), androidRateHelper.d) &&
                a_2.a(androidRateHelper.b.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).getLong("android_rate_remind_interval", 0), androidRateHelper.f)) {
            shouldShowRateDialog = true;
        }
        if (shouldShowRateDialog) {
            // No dialog is built for an activity that is already finishing.
            if (!isFinishing()) {
                e.a.a.e_2 dialogManager = androidRateHelper.c;
                int sdkVersion = Build.VERSION.SDK_INT;
                // Lollipop (API 21 and 22) gets its own dialog style
                AlertDialog.Builder builder = new AlertDialog.Builder(this,
                        (sdkVersion == Build.VERSION_CODES.LOLLIPOP || sdkVersion == Build.VERSION_CODES.LOLLIPOP_MR1) ? R.style.CustomLollipopDialogStyle : 0);
                builder.setMessage(getString(R.string.rate_dialog_message));
                builder.setTitle(getString(R.string.rate_dialog_title));
                // Not cancelable, so the user has to pick one of the three buttons. Each listener
                // gets this activity, and only the positive one also gets the helper's c object.
                builder.setCancelable(false);
                builder.setPositiveButton(getString(R.string.rate_dialog_ok), new e.a.a.b_2(dialogManager, this, null));
                builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new e.a.a.c_2(this, null));
                builder.setNegativeButton(getString(R.string.rate_dialog_no), new e.a.a.d_2(this, null));
                builder.create().show();
            }
        }






        recyclerView = findViewById(R.id.sticker_pack_list);
        Intent intent = getIntent();
        stickerPacks = intent.getParcelableArrayListExtra("sticker_pack_list");
        stickerAdapter = new StickerPackListAdapter(stickerPacks, adapterListener);
        recyclerView.setAdapter(stickerAdapter);
        // The manager is set to vertical, and its field r, with the list's context, is passed to
        // the l decoration added to the list.
        layoutManager = new LinearLayoutManager(LinearLayoutManager.VERTICAL, false);
        layoutManager.z1(LinearLayoutManager.VERTICAL);

        l dividerItemDecoration = new l(recyclerView.getContext(),
                layoutManager.r);

        recyclerView.g(dividerItemDecoration);
        recyclerView.setLayoutManager(layoutManager);

        // The line drawable is checked before it is stored in the decoration's field b; a null
        // resource ends onCreate with an IllegalArgumentException.
        Drawable dividerDrawable = getResources().getDrawable(R.drawable.line);
        if (dividerDrawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }

        dividerItemDecoration.b = dividerDrawable;
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new StickerListLayoutListener(this));
        // The title is chosen by plural rule from the pack count, so 1 pack and 5 packs may pick
        // different strings. It is set only when r() returns non-null.
        if (r() != null) {
            String title = getResources().getQuantityString(R.plurals.title_activity_sticker_packs_list, stickerPacks.size());
            ((x) r()).g.setTitle(title);

        }


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu id is tested by its own if. Every path ends in the superclass call, so its
        // result is returned even for items handled here.
        int id = item.getItemId();
        if (id == R.id.action_share) {
            // Shares plain text through a chooser; the body embeds the store link, and the subject
            // is the link alone.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            String shareBody = "I Recently Found A Awesome WhatsApp Sticker App In Play Store. \nYou Might Also Like This Sticker App, \nSo, I Recommend You To Download The Funny Stickers For WhatsApp And Share The Free Funny Stickers With Your Dears And Tears.\nI Hope You Enjoy The App, Please Click Below To Access This Funny Stickers.\n https://play.google.com/store/apps/details?id=com.example.stickers";
            String shareSub = "https://play.google.com/store/apps/details?id=com.example.stickers";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            startActivity(Intent.createChooser(shareIntent, "Share via"));
        }
        if (id == R.id.more_app) {
            // Tries the market: scheme first. If no app handles it, ActivityNotFoundException
            // switches to the web page for the same listing.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://developer?id=ExampleDeveloper")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleDeveloper")));
            }

        }
        if (id == R.id.rate_us) {
            // Same fallback as above, but the web address is built from the running package name.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.stickers")));
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        if (id == R.id.guide_credit) {
            // Title, message resource, one dismissing button and the launcher icon are all set
            // before d() is called, and the message TextView is then looked up on what d()
            // returns.
            b.b.c.g.a_2 builder = new b.b.c.g.a_2(this);
            builder.a.e = "Guide & Credits";
            builder.b(R.string.guide_credit);
            builder.c(android.R.string.yes, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.a.c = R.mipmap.ic_launcher_foreground;
            TextView messageText = builder.d().findViewById(android.R.id.message);
            messageText.setScroller(new Scroller(this));
            messageText.setVerticalScrollBarEnabled(true);
            messageText.setMovementMethod(new ScrollingMovementMethod());
            // This call replaces the scrolling method set just above, so the message uses
            // LinkMovementMethod, which also scrolls, to handle link taps.
            messageText.setMovementMethod(LinkMovementMethod.getInstance());
        }
        if (id == R.id.privacy) {
            b.b.c.g.a_2 builder = new b.b.c.g.a_2(this);
            builder.a.e = "PRIVACY POLICY";
            builder.b(R.string.privacy_message);
            builder.c(android.R.string.yes, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.a.c = R.mipmap.ic_launcher_foreground;
            TextView messageText = builder.d().findViewById(android.R.id.message);
            messageText.setScroller(new Scroller(this));
            messageText.setVerticalScrollBarEnabled(true);
            // Unlike the guide dialog, only the scrolling method is set here.
            messageText.setMovementMethod(new ScrollingMovementMethod());
        }
        if (id == R.id.update) {
            UpdateChecker checker = new UpdateChecker(this);
            // Runs an UpdateTask of the checker with true and an empty argument array.
            checker.new UpdateTask(true).execute(new String[0]);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.manu_three, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }



    @Override
    public void onPause() {
        super.onPause();
        // Cancels only a loader that was started and not yet cancelled. cancel(true) may interrupt
        // doInBackground, and a cancelled AsyncTask skips onPostExecute, so the adapter keeps its
        // current list.
        if (dataLoadTask != null) {
            if (!dataLoadTask.isCancelled()) {
                dataLoadTask.cancel(true);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new loader is needed on each resume because an AsyncTask instance runs only once. It
        // gets a new array, but the pack objects in it are the same ones the activity holds.
        dataLoadTask = new StickerPackDataLoader(this);
        dataLoadTask.execute(stickerPacks.toArray(new StickerPack[]{}));
    }

    public static class StickerPackDataLoader extends AsyncTask<StickerPack, Void, List<StickerPack>> {
        public final WeakReference<StickerPackListActivity> activityRef;

        public StickerPackDataLoader(StickerPackListActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override

        public List<StickerPack> doInBackground(StickerPack... stickerPackArray) {
            // Runs off the main thread. If the activity is gone, the packs come back unchanged;
            // otherwise each pack's isWhitelisted is set from b.u.a_2.O, using the activity and
            // the pack's identifier.
            StickerPackListActivity activity = activityRef.get();
            if (activity != null) {
                for (StickerPack stickerPack : stickerPackArray) {
                    stickerPack.isWhitelisted = b.u.a_2.O(activity, stickerPack.identifier);
                }
            }
            // Arrays.asList wraps the same array, so the result is fixed-size and holds the very
            // pack objects that were updated.
            return Arrays.asList(stickerPackArray);
        }

        @Override
        public void onPostExecute(List<StickerPack> stickerPackList) {
            // Runs on the main thread. It replaces the adapter's stickerPacks with the new list
            // and then calls b() on the adapter's field a; nothing happens if the activity is
            // gone.
            StickerPackListActivity activity = activityRef.get();
            if (activity != null) {
                StickerPackListAdapter stickerPackListAdapter = activity.stickerAdapter;
                stickerPackListAdapter.stickerPacks = stickerPackList;
                stickerPackListAdapter.a.b();
            }
        }

    }
}
