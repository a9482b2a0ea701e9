/*
 * Concrete binding for a score layout with no binding expressions. It maps the list and three text
 * views into the SnapListBinding base, and its dirty-flag methods only track whether the initial
 * pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.selvetia.belote.R;
import com.github.rubensousa.gravitysnaphelper.GravitySnapRecyclerView;

public final class GameScoreBinding extends SnapListBinding {

    /**
     * Every child the superclass needs is found by layout id in slots 1 to 4, with slot 0 for the
     * root layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.scoreOpponent, 2);
        sViewsWithIds.put(R.id.gamePoint, 3);
        sViewsWithIds.put(R.id.scoreUser, 4);
    }

    public long mDirtyFlags = -1L;

    public GameScoreBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Slot order differs from the superclass argument order: slot 3 (gamePoint) is passed first,
     * then the list, scoreOpponent and scoreUser.
     */
    private GameScoreBinding(final DataBindingComponent bindingComponent, final View root, final Object[] p0) {
        super(bindingComponent, root, (TextView) p0[3], (GravitySnapRecyclerView) p0[1], (TextView) p0[2], (TextView) p0[4]);
        ((LinearLayoutCompat) p0[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to bind, so a pass only clears the flags, which makes
        // hasPendingBindings false afterwards.
        synchronized (this){
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
}
