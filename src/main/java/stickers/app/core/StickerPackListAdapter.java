/*
 * Binds each pack to a row that shows its title, up to maxNumberOfStickersInARow preview images
 * decoded from the asset folder named by its identifier, and an add button that passes the pack to
 * the OnPackActionListener. The preview limit is set from outside and only shows once the rows are
 * bound again.
 */
package stickers.app.core;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.taldania.funnystickersforwhatsapp.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class StickerPackListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnPackActionListener {
        void onAddButtonClicked(StickerPack stickerPack);
    }

    public List<StickerPack> stickerPacks;
    public final OnPackActionListener onPackActionListener;
    /**
     * Starts at 0, so rows bound before it is set show no previews.
     */
    public int maxNumberOfStickersInARow;

    public StickerPackListAdapter(List<StickerPack> stickerPacks, OnPackActionListener onPackActionListener) {
        this.stickerPacks = stickerPacks;
        this.onPackActionListener = onPackActionListener;
    }

    @Override
    public int getItemCount() {
        return stickerPacks.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_pack_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final StickerPack pack = stickerPacks.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.title)).setText(pack.name);
        LinearLayout previews = row.findViewById(R.id.previews);
        int size = row.getResources().getDimensionPixelSize(R.dimen.sticker_pack_list_item_preview_image_size);
        try {
            // The asset folder is named after the pack identifier, for example "2" for the second
            // pack.
            String[] stickers = row.getContext().getAssets().list(pack.identifier);
            // Previews stop at the smaller of the row limit and the file count: 3 fitting and 2
            // files give 2 images.
            for (int i = 0; i < Math.min(maxNumberOfStickersInARow, stickers.length); i++) {
                ImageView preview = new ImageView(row.getContext());
                try (InputStream in = row.getContext().getAssets().open(pack.identifier + "/" + stickers[i])) {
                    preview.setImageDrawable(Drawable.createFromStream(in, null));
                }
                previews.addView(preview, size, size);
            }
        } catch (IOException e) {
            // onBindViewHolder cannot declare IOException, so an unreadable asset is rethrown as
            // an unchecked exception.
            throw new IllegalStateException(e);
        }
        Button addButton = row.findViewById(R.id.add_button);
        // Packs already added get a disabled button, so the listener only hears about packs not
        // yet added.
        addButton.setText(pack.isWhitelisted ? "Added" : "Add to WhatsApp");
        addButton.setEnabled(!pack.isWhitelisted);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPackActionListener.onAddButtonClicked(pack);
            }
        });
    }
}
