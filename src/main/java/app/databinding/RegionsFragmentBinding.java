/*
 * Binds the regions list layout. A toolbar takes its title and navigation click from the binding,
 * a search view forwards query changes to a RegionsListViewModel, and a loader follows the model's
 * loading LiveData. Setters and the LiveData callback set bits in mDirtyFlags and request a
 * rebind. executeBindings swaps the bits out under the lock and updates only the views tied to
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import callback.ClickListener;
import callback.QueryTextListener;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.profile.region.RegionsListViewModel;
import com.selvetia.belote.base.BaseViewModel;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.view.LoaderView;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Handles both its own ClickListener (source 1) and its QueryTextListener (source 2).
 */
public final class RegionsFragmentBinding extends RegionsListBinding implements QueryTextListener.QueryTextHandler, ClickListener.ClickHandler {

    /**
     * Slot 4, the countries RecyclerView, is found by view id and handed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final LoaderView loader;

    public final QueryTextListener queryTextListener;
    public final ClickListener navigationClickListener;
    /**
     * Bits: 0x1 loading, 0x2 title, 0x4 view model, 0x8 full rebind; invalidateAll in the
     * constructor replaces the -1 start value.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.countries, 4);
    }

    public RegionsFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots; slots 0 to 3 hold the root LinearLayout, the toolbar, the search view and
        // the loader.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RegionsFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.toolbar = (MaterialToolbar) bindings[1];
        this.toolbar.setTag(null);
        this.searchView = (SearchView) bindings[2];
        this.searchView.setTag(null);
        this.loader = (LoaderView) bindings[3];
        this.loader.setTag(null);
        root.setTag(R.id.dataBinding, this);

        navigationClickListener = new ClickListener(this, 1);
        queryTextListener = new QueryTextListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Variable id 72, which setVariable maps back to this setter.
        notifyPropertyChanged(72);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RegionsListViewModel viewModel) {
        this.mViewModel = viewModel;

        synchronized (this) {
            // 0x4 is in the loading mask 0xD but not in the title mask 0xA, so a new model
            // refreshes only the loader.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void onClick(int sourceId, View callbackArg0) {
        // sourceId is ignored because only one click listener exists.
        BaseViewModel viewModel = this.mViewModel;
        boolean viewModelNull = viewModel != null;
        if (viewModelNull) {
            viewModel.navigateUp();
        }
    }

    @Override
    public boolean onQueryTextChange(String query) {
        RegionsListViewModel viewModel = this.mViewModel;
        boolean viewModelNull = viewModel != null;
        // Returns false when no model is set, as if the query were not handled.
        return viewModelNull && viewModel.onQueryTextChanged(query);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        Boolean loading = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        String title = this.mTitle;
        RegionsListViewModel viewModel = this.mViewModel;

        // 0xD is loading, model or full rebind. It is computed once, so reading the value and the
        // showLoading call below use the same condition.
        boolean dirtyFlagsMatchLoading = (dirtyFlags & 0xDL) != 0L;
        if (dirtyFlagsMatchLoading) {
            LiveData<Boolean> liveData = viewModel != null ? viewModel.getLoading() : null;
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                loading = liveData.getValue();
            }
        }
        if ((dirtyFlags & 8L) != 0L) {
            // The listeners depend on no data, so they are attached only on a full rebind.
            ViewBindingAdaptersKt.bindNavigationItemClicked(toolbar, navigationClickListener);
            ViewBindingAdaptersKt.bindQueryTextChange(searchView, null, queryTextListener);
        }

        // 0xA is title or full rebind; the same title serves as the toolbar title and as the
        // search hint.
        if ((dirtyFlags & 0xAL) != 0L) {
            ViewBindingAdaptersKt.bindTitle(toolbar, title);
            searchView.setQueryHint(title);
        }

        if (dirtyFlagsMatchLoading) {
            ViewBindingAdaptersKt.showLoading(loader, loading);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x8, which every mask includes, so the next pass refreshes everything.
            mDirtyFlags = 0x8L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean viewModelChange = false;
        // Only slot 0 (loading) is observed; every other slot reports no change.
        if (localFieldId == 0) {
            viewModelChange = onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return viewModelChange;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (72 == variableId) {
            setTitle((String) variable);
        }
        else if (81 == variableId) {
            setViewModel((RegionsListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
