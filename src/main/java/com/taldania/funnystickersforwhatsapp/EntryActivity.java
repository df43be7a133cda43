/*
 * Turns each name in the sticker_pack_names string array into a StickerPack, numbering identifiers
 * from 1, then starts StickerPackListActivity with that list as a parcelable extra and finishes.
 */
package com.taldania.funnystickersforwhatsapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import stickers.app.core.StickerPack;

import java.util.ArrayList;

public class EntryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] names = getResources().getStringArray(R.array.sticker_pack_names);
        ArrayList<StickerPack> stickerPacks = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            // Identifiers are 1-based: index 1, the second name, gets "2".
            stickerPacks.add(new StickerPack(String.valueOf(i + 1), names[i]));
        }
        startActivity(new Intent(this, StickerPackListActivity.class).putParcelableArrayListExtra("sticker_pack_list", stickerPacks));
        finish();
    }
}
