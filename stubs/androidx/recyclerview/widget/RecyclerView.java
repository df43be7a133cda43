// Stand-in: shrunk RecyclerView, one row per item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import b.q.b.l;

public class RecyclerView extends LinearLayout {

    public Adapter adapter;
    public l decoration;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        adapter.a = this;
        b();
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        setOrientation(layoutManager.r);
    }

    public void g(l decoration) {
        this.decoration = decoration;
    }

    /**
     * Every call drops all rows and binds a fresh view for each item, whereas RecyclerView binds
     * only the visible rows and reuses their holders.
     */
    public void b() {
        removeAllViews();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, position);
            addView(holder.itemView);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setDividerDrawable(decoration.b);
        setShowDividers(SHOW_DIVIDER_MIDDLE);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        public RecyclerView a;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
