/*
 * Answers a row's add button by sending WhatsApp's ENABLE_STICKER_PACK action from the held
 * activity, with the pack's identifier and name as extras.
 */
package stickers.app.core;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.widget.Toast;

public class PackActionHandler implements StickerPackListAdapter.OnPackActionListener {

    public final BaseActivity activity;

    public PackActionHandler(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddButtonClicked(StickerPack stickerPack) {
        Intent intent = new Intent("com.whatsapp.intent.action.ENABLE_STICKER_PACK");
        intent.putExtra("sticker_pack_id", stickerPack.identifier);
        intent.putExtra("sticker_pack_name", stickerPack.name);
        // When no activity handles that action, startActivity throws ActivityNotFoundException;
        // catching it shows a long toast instead of crashing.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "WhatsApp is not installed", Toast.LENGTH_LONG).show();
        }
    }
}
