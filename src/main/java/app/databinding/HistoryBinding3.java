/*
 * Binds a history screen layout to a BaseHistoryViewModel. The view model's loading LiveData
 * drives the loader view, and its filterButtonTint LiveData drives the filter button's icon tint
 * and text color. The setter and the LiveData change callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, re-reads and
 * re-registers only the affected LiveData, and pushes the values to the views. The constructor
 * maps the views from the root and invalidates everything so the first pass binds all of them;
 * each pass ends by flushing the stub's binding if one exists.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.R;
import com.selvetia.belote.base.BaseHistoryViewModel;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.view.LoaderView;
import com.google.android.material.button.MaterialButton;

public final class HistoryBinding3 extends HistoryBindingBase   {


    /**
     * Maps layout view ids to slots in the array that mapBindings fills: historyList goes to slot
     * 2 and stub to slot 3. The constructor reads slots 0 and 1 from the same array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selvetia.belote.R.id.historyList, 2);
        sViewsWithIds.put(com.selvetia.belote.R.id.stub, 3);
    }
    @NonNull
    public final LoaderView loadingView;

    // dirty flag bits: 0x1 loading, 0x2 filterButtonTint, 0x4 viewModel, 0x8 everything
    public long mDirtyFlags = -1;
    /**
     * Replaces the flags rather than OR-ing them in. Because every mask tested in executeBindings
     * (0xf, 0xd, 0xe) contains 0x8, the next pass rebinds both loading and tint.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, reading under the same lock the writers use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a change from an observed LiveData by the local id it was registered with in
     * executeBindings. Id 0 is viewModel.loading and id 1 is viewModel.filterButtonTint; any other
     * id marks nothing and returns false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFilterButtonTint((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the loading bit 0x1 and returns true; any other
     * field id leaves the flags as they are.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == com.selvetia.belote.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets the tint bit 0x2 under the same rule; only the tint block in executeBindings reads this
     * bit.
     */
    private boolean onChangeViewModelFilterButtonTint(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelFilterButtonTint, int fieldId) {
        if (fieldId == com.selvetia.belote.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed inside one lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        BaseHistoryViewModel viewModel = this.mViewModel;
        // viewModel.loading
        LiveData<java.lang.Boolean> viewModelLoading = null;
        // viewModel.filterButtonTint
        LiveData<java.lang.Integer> viewModelFilterButtonTint = null;
        // viewModel.loading != null
        boolean viewModelLoadingJavaLangObjectNull = false;
        // viewModel.loading.getValue()
        java.lang.Boolean viewModelLoadingGetValue = null;
        // viewModel.filterButtonTint.getValue(), unboxed
        int viewModelFilterButtonTintGetValue1 = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is loading 0x1 plus viewModel 0x4 plus everything 0x8. A new view model or a
            // full invalidate therefore re-fetches the LiveData object itself, not just its value.
            if ((dirtyFlags & 0xdL) != 0) {

                    // read viewModel.loading
                    viewModelLoading = null;
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-registers slot 0 against the current LiveData, which is null when there
                    // is no view model, so later loading changes reach onFieldChange with id 0.
                    updateLiveDataRegistration(0, viewModelLoading);
                    viewModelLoadingJavaLangObjectNull = (viewModelLoading) != (null);




                // When the LiveData is null the value stays null, and showLoading receives that
                // null as is.
                if (viewModelLoadingJavaLangObjectNull) {

                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }

            // 0xe is tint 0x2 plus viewModel 0x4 plus everything 0x8. For example, a tint change
            // alone (0x2) runs this block but skips the loading block above.
            if ((dirtyFlags & 0xeL) != 0) {

                // read viewModel.filterButtonTint
                viewModelFilterButtonTint = null;
                if (viewModel != null) {
                    // read viewModel.filterButtonTint
                    viewModelFilterButtonTint = viewModel.getFilterButtonTint();
                }
                updateLiveDataRegistration(1, viewModelFilterButtonTint);
                // read viewModel.filterButtonTint.getValue()
                viewModelFilterButtonTintGetValue1 = ViewDataBinding.safeUnbox(viewModelFilterButtonTint != null ? viewModelFilterButtonTint.getValue() : null);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both adapters receive the same int, so the icon tint and the text color always
            // change together.
            ViewBindingAdaptersKt.setIconTint(this.btnFilter, viewModelFilterButtonTintGetValue1);
            ViewBindingAdaptersKt.setTextColorRes(this.btnFilter, viewModelFilterButtonTintGetValue1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ViewBindingAdaptersKt.showLoading(this.loadingView, viewModelLoadingGetValue);
        }
        // batch finished
        ViewDataBinding stubBinding = this.stub.getBinding();
        // getBinding can return null; only a binding that is present is flushed, after this
        // binding's own views are updated.
        if (stubBinding != null) {
            stubBinding.executePendingBindings();
        }
    }

    /**
     * mapBindings walks the root and fills a four-slot array, using sViewsWithIds for id-only
     * views, with no included layouts.
     */
    public HistoryBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings holds the views mapped from the layout
    private HistoryBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slot indexes must match where mapBindings placed each view: 1 is the filter
        // button, 2 the list and 3 the stub (wrapped in a ViewStubProxy). Slot 0, the loader, is
        // kept in this class.
        super(bindingComponent, root
            , (MaterialButton) bindings[1]
            , (RecyclerView) bindings[2]
            , new androidx.databinding.ViewStubProxy((ViewStub) bindings[3])
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.btnFilter.setTag(null);
        this.loadingView = (LoaderView) bindings[0];
        this.loadingView.setTag(null);
        // Links the stub proxy back to this binding before the first rebind.
        this.stub.setContainingBinding(this);
        // Stores this binding on the root under R.id.dataBinding so it can be found from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        // Forces a first full pass so the views get values even before any view model is set.
        invalidateAll();
    }

    /**
     * Stores the view model before setting 0x4, so the rebind that requestRebind schedules reads
     * the new one. The id 81 notified here is the same id that setVariable matches.
     */
    @Override
    public final void setViewModel(@Nullable BaseHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only id 81 is accepted, and its value is cast to BaseHistoryViewModel. Any other id
        // leaves all state untouched and returns false.
        boolean variableSet = true;
        if (81 == variableId) {
            setViewModel((BaseHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
