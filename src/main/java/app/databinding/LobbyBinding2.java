/*
 * Binds the lobby screen to a LobbyViewModel. The loader follows the loading LiveData, the filter
 * text's start icon follows the filter icon LiveData, and the action button is shown unless the
 * user is a guest and calls createGame when clicked. Setting the view model and LiveData updates
 * only set dirty bits and request a rebind: 1 means loading changed, 2 the filter icon changed, 4
 * the view model was replaced, and 8 means full invalidation. executeBindings applies only the
 * parts whose bits are set, then refreshes the empty-state stub's binding if the stub has been
 * inflated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.lobby.LobbyViewModel;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.view.LoaderView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.textview.MaterialTextView;

import callback.ClickListener;

public final class LobbyBinding2 extends LobbyBinding implements ClickListener.ClickHandler {

    /**
     * Puts eight views that use no expression into slots 3 to 10 of the array that mapBindings
     * fills. Slots 0 to 2 hold the loader, the filter text and the action button.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    public final ClickListener clickListener;

    static {
        sViewsWithIds.put(R.id.appBar, 3);
        sViewsWithIds.put(R.id.quick_filter_layout, 4);
        sViewsWithIds.put(R.id.quick_filters, 5);
        sViewsWithIds.put(R.id.chip_filter_51, 6);
        sViewsWithIds.put(R.id.chip_filter_101, 7);
        sViewsWithIds.put(R.id.chip_filter_without_four_cards, 8);
        sViewsWithIds.put(R.id.recycle_view, 9);
        sViewsWithIds.put(R.id.stub, 10);
    }

    public LobbyBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots cover the three bound views plus the eight views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the super constructor.
    private LobbyBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppBarLayout) bindings[3], (Chip) bindings[7], (Chip) bindings[6]
                , (Chip) bindings[8], (LoaderView) bindings[0], (MaterialButton) bindings[2], (MaterialTextView) bindings[1]
                , (RecyclerView) bindings[9], new ViewStubProxy((ViewStub) bindings[10]));
        this.loader.setTag(null);
        this.actionButton.setTag(null);
        this.filter.setTag(null);
        // Ties the stub's future binding to this one, so executeBindings can refresh it once the
        // stub is inflated.
        this.emptyStateStub.setContainingBinding(this);
        root.setTag(R.id.dataBinding, this);
        // Source id 1 is passed back to onClick. It is the only click source, so onClick does not
        // check it.
        clickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public final void setViewModel(final LobbyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        final LobbyViewModel viewModel = this.mViewModel;
        // The view model is read at click time, so a click before setViewModel, or after it is
        // cleared, does nothing.
        if (viewModel != null) {
            viewModel.createGame();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LobbyViewModel viewModel = this.mViewModel;
        boolean showCreateGame = false;
        Boolean viewModelLoadingValue;
        int filterIconResId;
        // 0xf tests any bit. 0xd (1|4|8) covers loading, 0xe (2|4|8) covers the filter icon, and
        // 0xc (4|8) covers only a new view model or a full invalidation.
        if ((dirtyFlags & 0xfL) != 0L) {
            if ((dirtyFlags & 0xdL) != 0L) {
                final LiveData<Boolean> viewModelLoadingObject = viewModel != null ? viewModel.getLoading() : null;
                // Registering under slot 0 routes later changes to onFieldChange with localFieldId
                // 0, which sets bit 1. Passing null when there is no view model drops the earlier
                // registration.
                updateLiveDataRegistration(0, viewModelLoadingObject);
                viewModelLoadingValue = viewModelLoadingObject != null ? viewModelLoadingObject.getValue() : null;
            } else {
                viewModelLoadingValue = null;
            }
            if ((dirtyFlags & 0xeL) != 0L) {
                final LiveData<Integer> viewModelFilterIconResIdObject = viewModel != null ? viewModel.getFilterIconResId() : null;
                updateLiveDataRegistration(1, viewModelFilterIconResIdObject);
                // safeUnbox turns a missing value into 0.
                filterIconResId = ViewDataBinding.safeUnbox(viewModelFilterIconResIdObject != null ? viewModelFilterIconResIdObject.getValue() : null);
            } else {
                filterIconResId = 0;
            }
            // Worked cases: with no view model showCreateGame stays false and the flip makes it
            // true, so the button is shown. A guest view model returns true, which is flipped to
            // false.
            if ((dirtyFlags & 0xcL) != 0L) {
                if (viewModel != null) {
                    showCreateGame = viewModel.isGuest();
                }
                // the create game button is shown only to signed-in users
                showCreateGame ^= true;
            }
        } else {
            filterIconResId = 0;
            viewModelLoadingValue = null;
        }
        if ((dirtyFlags & 0xdL) != 0L) {
            ViewBindingAdaptersKt.showLoading(this.loader, viewModelLoadingValue);
        }
        // The click listener depends on no data, so it is attached only on full invalidation. It
        // always calls the current view model.
        if ((dirtyFlags & 8L) != 0L) {
            this.actionButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            ViewBindingAdaptersKt.show(this.actionButton, showCreateGame);
        }
        if ((dirtyFlags & 0xeL) != 0L) {
            TextViewBindingAdaptersKt.setCompoundDrawableStart(this.filter, filterIconResId);
        }
        // getBinding stays null until the stub is inflated, so the empty-state layout is refreshed
        // only once it exists.
        final ViewDataBinding stubBinding = this.emptyStateStub.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 8 instead of OR-ing it replaces pending bits. This is enough because every
            // mask tested in executeBindings includes bit 8.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: slot 0 (loading) sets bit 1
        // and slot 1 (filter icon) sets bit 2. Any other slot, or a fieldId other than 0, returns
        // false.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 81 must match the id passed to notifyPropertyChanged in setViewModel. Any other id is
        // reported as not set.
        if (81 == variableId) {
            setViewModel((LobbyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
