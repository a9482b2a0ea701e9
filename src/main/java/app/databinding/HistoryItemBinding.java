/*
 * Binds a History to a row of two text views: it shows the game id in dateText and the start date
 * in startDateView. setHistory marks bit 1 and invalidateAll marks bit 2. Neither writes to the
 * views; each only asks for a rebind, and executeBindings later applies both texts if either bit
 * is set.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;
import com.selvetia.belote.data.model.response.game.history.History;

public final class HistoryItemBinding extends GameHistoryBinding {

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2, which the
     * mask 3 in executeBindings still covers.
     */
    public long dirtyFlags = -1L;
    public final TextView startDateView;

    public HistoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views found by mapBindings so they can be handed to the super constructor.
    private HistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (TextView) bindings[1]);
        // Clearing these tags removes the markers used to find the views. The root then keeps this
        // binding under R.id.dataBinding so the binding can be looked up from the view.
        this.dateText.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.startDateView = (TextView) bindings[2];
        this.startDateView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setHistory(final History history) {
        this.history = history;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change made during a pass is kept for the next pass.
            dirtyFlags |= 1L;
        }
        // 26 must match the id that setVariable accepts.
        notifyPropertyChanged(26);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking a copy and clearing the field in one locked step lets later setters start a
            // fresh set of flags.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final History history = this.history;
        int historyGameId = 0;
        String historyStartDate = null;
        String historyGameIdText = null;
        final long historyDirtyFlags = dirtyFlags & 3L;
        if (historyDirtyFlags != 0L) {
            // With a null history the id stays 0 and the date stays null, so the row shows "0" and
            // an empty date.
            if (history != null) {
                historyGameId = history.getGameId();
                historyStartDate = history.getStartDate();
            }
            historyGameIdText = String.valueOf(historyGameId);
        }

        if (historyDirtyFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, historyGameIdText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(startDateView, historyStartDate);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered here, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (26 == variableId) {
            setHistory((History) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
