/*
 * As a global layout listener it runs after layout passes and works out how many preview images
 * fit across the list's width. Only when that count changes does it store it in the adapter and
 * call a.b().
 */
package stickers.app.core;

import android.view.ViewTreeObserver;

import com.taldania.funnystickersforwhatsapp.R;
import com.taldania.funnystickersforwhatsapp.StickerPackListActivity;

public class StickerListLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final StickerPackListActivity activity;

    public StickerListLayoutListener(StickerPackListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGlobalLayout() {
        int size = activity.getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        // The width is divided as integers and Math.max keeps at least one preview: 100 px of
        // width with 120 px images gives 0, which is raised to 1.
        int count = Math.max(activity.recyclerView.getWidth() / size, 1);
        if (count != activity.stickerAdapter.maxNumberOfStickersInARow) {
            activity.stickerAdapter.maxNumberOfStickersInARow = count;
            activity.stickerAdapter.a.b();
        }
    }
}
