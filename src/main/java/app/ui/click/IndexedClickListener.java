package app.ui.click;

import android.view.View;

/**
 * Fixes a list position at construction and passes it, together with the clicked view, to the
 * callback on every click, so each instance serves one item. The callback must be non-null.
 */
public final class IndexedClickListener implements View.OnClickListener {

    public interface ClickCallback {
        void onItemClick(int position, View view);
    }

    public final ClickCallback callback;
    public final int position;

    public IndexedClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(position, view);
    }
}
