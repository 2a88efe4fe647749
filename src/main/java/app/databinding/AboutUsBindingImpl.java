package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.ax.hud.compass.R;
import com.ax.hud.compass.activities.AboutUsActivity;
import com.google.android.gms.ads.AdView;

public class AboutUsBindingImpl extends AboutUsBinding {


    public static final ViewDataBinding.a_2 sIncludes = null;
    /**
     * Slots 1 to 3 map these view ids. Slot 0 is the root layout that the constructor casts, and
     * it has no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.logo, 1);
        sViewsWithIds.put(R.id.wv_about_text, 2);
        sViewsWithIds.put(R.id.adView, 3);
    }

    public final ConstraintLayout rootLayout;
    /**
     * -1 has every bit set, so e() reports pending work until a() first clears the flags.
     */
    public long mDirtyFlags = -1;

    public AboutUsBindingImpl(a.b.c_2 bindingComponent, View root) {
        // 4 is one past the highest slot used below, which is 3.
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AboutUsBindingImpl(a.b.c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AdView) bindings[3],
                (ImageView) bindings[1],
                (WebView) bindings[2]);

        rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(c.a.b.a.a_2.dataBinding, this);
        f();
    }

    @Override
    public void a() {
        long dirtyFlags = 0;

        synchronized (this) {
            // Reading and clearing under one lock keeps a bit set concurrently from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @Override
    public boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        g();
    }

    @Override
    public void setActivity(AboutUsActivity activity) {

    }
}
