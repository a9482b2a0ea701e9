/*
 * Holds a toolbar, a loader and a WebView under a frame root and binds no data. invalidateAll sets
 * the single dirty bit and requests a rebind, and executeBindings only clears it, so
 * hasPendingBindings turns false after the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.selvetia.belote.R;
import com.selvetia.belote.view.DigiToolbar;
import com.selvetia.belote.view.LoaderView;

public final class WebViewToolbarBinding extends WebFragmentBinding {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.loader, 2);
        VIEWS_WITH_IDS.put(R.id.webView, 3);
    }

    public WebViewToolbarBinding(DataBindingComponent scb,
                                 View root) {
        // Four slots are mapped: the frame root in 0, and the toolbar, loader and web view in 1 to
        // 3, matching the ids above.
        this(scb, root, mapBindings(scb, root, 4,
                null, VIEWS_WITH_IDS));
    }

    private WebViewToolbarBinding(DataBindingComponent scb,
                                  View root, Object[] bindings) {
        // The parent takes the loader, toolbar and web view in that order, not in slot order.
        super(scb, root, (LoaderView) bindings[2]
                , (DigiToolbar) bindings[1]
                , (WebView) bindings[3]);
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
                                       int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
