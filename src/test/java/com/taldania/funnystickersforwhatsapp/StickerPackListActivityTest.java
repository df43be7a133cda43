/*
 * Robolectric tests that start the list the way the launcher does and check its rows, add buttons,
 * offline dialog, menu actions, rate prompt and update check. The helpers read the application's
 * recorded Intents and the latest AlertDialog, so started() and dialog() return the newest effect
 * of the step before. AsyncTask work runs synchronously, but anything posted to the main looper,
 * such as onPostExecute or a recreate, only happens once a helper idles the looper.
 */
package com.taldania.funnystickersforwhatsapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.*;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.common.util.concurrent.MoreExecutors;
import com.whatsapp.WhitelistProvider;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import stickers.app.core.StickerPack;
import stickers.app.core.UpdateChecker;
import store.StoreServer;

@RunWith(RobolectricTestRunner.class)
public class StickerPackListActivityTest {

    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // a_2.a is static, so without this reset a value left by an earlier test would carry into
        // this one.
        e.a.a.a_2.a = null;
        ShadowPausedAsyncTask.overrideExecutor(MoreExecutors.directExecutor());
    }

    ActivityController<StickerPackListActivity> launch() {
        // Uses the Intent that EntryActivity actually starts, so the list activity receives the
        // same parcelled packs as on a real launch.
        Intent intent = shadowOf(Robolectric.setupActivity(EntryActivity.class)).getNextStartedActivity();
        return Robolectric.buildActivity(StickerPackListActivity.class, intent).setup();
    }

    TextView view(StickerPackListActivity activity, int row, int id) {
        // Child index equals pack position here, since every pack gets a row added directly to the
        // list.
        return activity.recyclerView.getChildAt(row).findViewById(id);
    }

    AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    String started() {
        // Each call consumes one recorded Intent, so successive calls follow the order in which
        // activities were started.
        return shadowOf(app).getNextStartedActivity().getDataString();
    }

    @Test
    public void launcherStartsTheListWithThePacksOfTheResources() {
        EntryActivity entry = Robolectric.setupActivity(EntryActivity.class);
        Intent intent = shadowOf(entry).getNextStartedActivity();
        assertEquals(StickerPackListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Silly Shapes", intent.<StickerPack>getParcelableArrayListExtra("sticker_pack_list").get(1).name);
        assertTrue(entry.isFinishing());
    }

    @Test
    public void listShowsTitleRowsPreviewsFittedToTheWidthAndAd() {
        // Sets the screen width before launch, because the number of previews per row is derived
        // from the list width.
        RuntimeEnvironment.setQualifiers("w160dp");
        StickerPackListActivity activity = launch().get();
        assertEquals("Sticker Packs", activity.getActionBar().getTitle());
        assertEquals("Silly Shapes", view(activity, 1, R.id.title).getText());
        assertEquals(2, ((ViewGroup) activity.recyclerView.getChildAt(1).findViewById(R.id.previews)).getChildCount());
        // AdView keeps the request it was given, so a non-null value means a banner load was asked
        // for.
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).request);
    }

    @Test
    public void packsWhatsAppHasShowAsAddedAndAddButtonAsksWhatsAppToAddThePack() {
        // Marks pack "1" as already added in the provider under WhatsApp's authority, so row 0
        // reads Added and row 1 does not.
        Robolectric.setupContentProvider(WhitelistProvider.class, "com.whatsapp.provider.sticker_whitelist_check").added.add("1");
        StickerPackListActivity activity = launch().get();
        assertEquals("Added", view(activity, 0, R.id.add_button).getText());
        assertEquals("Add to WhatsApp", view(activity, 1, R.id.add_button).getText());
        view(activity, 1, R.id.add_button).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals("com.whatsapp.intent.action.ENABLE_STICKER_PACK", intent.getAction());
        assertEquals("2", intent.getStringExtra("sticker_pack_id"));
        assertEquals("Silly Shapes", intent.getStringExtra("sticker_pack_name"));
    }

    @Test
    public void offlineRetryRecreatesAndBackAsksBeforeExit() {
        // With no active network, the launch is expected to show the No Internet Connection
        // dialog.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ActivityController<StickerPackListActivity> controller = launch();
        StickerPackListActivity first = controller.get();
        assertEquals("No Internet Connection", shadowOf(dialog()).getTitle());
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        // Getting a new instance from the controller shows that the positive button recreated the
        // activity.
        assertNotSame(first, controller.get());
        // Back only asks first; the positive button of the confirm dialog is what finishes the
        // activity.
        controller.get().onBackPressed();
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void menuItemsGiveTheirIntentsAndDialogsAndRateUsFallsBackToTheWeb() {
        ShadowActivity activity = shadowOf(launch().get());
        activity.clickMenuItem(R.id.action_share);
        // Share is wrapped in a chooser, so the ACTION_SEND intent sits inside EXTRA_INTENT.
        Intent shared = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        activity.clickMenuItem(R.id.more_app);
        assertEquals("market://developer?id=ExampleDeveloper", started());
        activity.clickMenuItem(R.id.rate_us);
        assertEquals("market://details?id=com.example.stickers", started());
        activity.clickMenuItem(R.id.guide_credit);
        TextView message = dialog().findViewById(android.R.id.message);
        assertEquals(1, message.getUrls().length);
        assertTrue(message.getMovementMethod() instanceof LinkMovementMethod);
        activity.clickMenuItem(R.id.privacy);
        assertEquals(app.getText(R.string.privacy_message), shadowOf(dialog()).getMessage());

        // From here on, Intents that no activity resolves fail to start, and only the web store
        // Intent gets a resolver, so rate us is expected to fall back to it.
        shadowOf(app).checkActivities(true);
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + app.getPackageName()));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        activity.clickMenuItem(R.id.rate_us);
        assertEquals(web.getDataString(), started());
    }

    AlertDialog rateDialogAtLaunch() {
        ShadowAlertDialog.reset();
        launch();
        return dialog();
    }

    @Test
    public void ratePromptFromTheThirdLaunchAndItsButtons() {
        SharedPreferences prefs = app.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        // Puts the install date two days back; after that, the first two launches show no prompt
        // and the third does.
        prefs.edit().putLong("android_rate_install_date", System.currentTimeMillis() - 2 * 86400000L).commit();
        assertNull(rateDialogAtLaunch());
        assertNull(rateDialogAtLaunch());
        click(rateDialogAtLaunch(), DialogInterface.BUTTON_NEUTRAL);
        // After the neutral button this launch stays quiet, until the remind time below is set to
        // 0, far in the past.
        assertNull(rateDialogAtLaunch());
        prefs.edit().putLong("android_rate_remind_interval", 0).commit();
        // The positive button opens this package's store page, and no later launch prompts again.
        click(rateDialogAtLaunch(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=" + app.getPackageName(), started());
        assertNull(rateDialogAtLaunch());
    }

    String toastAfterUpdateCheck(StickerPackListActivity activity, String versionUrl) {
        // Set before the click, because the background task reads the static URL when it runs.
        UpdateChecker.versionUrl = versionUrl;
        shadowOf(activity).clickMenuItem(R.id.update);
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void updateCheckFromTheMenu() throws Exception {
        StickerPackListActivity activity = launch().get();
        StoreServer store = new StoreServer("1.0");
        // Up to date means the served 1.0 equals the app's versionName; once the server stops, the
        // fetch fails, the result is null and the failure toast is shown.
        assertEquals("App is up to date", toastAfterUpdateCheck(activity, store.address()));
        store.server.stop(0);
        assertEquals("Update check failed", toastAfterUpdateCheck(activity, store.address()));
        assertNull(dialog());
        store = new StoreServer("1.1");
        toastAfterUpdateCheck(activity, store.address());
        // Stopping right away is fine: the reply was already read during the check and the update
        // dialog is showing.
        store.server.stop(0);
        click(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals("market://details?id=" + app.getPackageName(), started());
    }
}
