/*
 * Shows a loader over a refreshable list while the TournamentBaseViewModel's showLoading LiveData
 * is true. setViewModel stores the view model and marks it dirty. executeBindings then
 * re-registers the LiveData under local field 0, so later value changes come back through
 * onFieldChange, set bit 0x1 and trigger another pass. The list lives in a ViewStub whose inflated
 * binding, once present, is refreshed at the end of every pass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selvetia.belote.R;

public final class TournamentListBinding2 extends TournamentBaseBinding {

    /**
     * The RecyclerView and the ViewStub carry ids but no expressions, so this table places them in
     * slots 2 and 3 for mapBindings.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycleView, 2);
        sViewsWithIds.put(R.id.stub, 3);
    }

    // 0x1: showLoading changed, 0x2: view model changed, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public TournamentListBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TournamentListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (com.selvetia.belote.view.LoaderView) bindings[1]
              , (androidx.recyclerview.widget.RecyclerView) bindings[2]
              , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
              , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
              );
        this.loaderView.setTag(null);
        // this binding contains the stub's future binding
        this.stub.setContainingBinding(this);
        this.refreshLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(@androidx.annotation.Nullable com.selvetia.belote.architecture.homegraph.tournament.tournamentBase.TournamentBaseViewModel ViewModel) {
        this.tournamentViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelShowLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the LiveData value itself changed. Returning true tells the library a
     * rebind is needed; any other field id is ignored.
     */
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selvetia.belote.architecture.homegraph.tournament.tournamentBase.TournamentBaseViewModel viewModel = tournamentViewModel;
        LiveData<java.lang.Boolean> viewModelShowLoading = null;
        java.lang.Boolean viewModelShowLoadingGetValue = null;

        // 0x7 covers every bit, so the view model is re-read on any dirty state, whether it comes
        // from setViewModel, a showLoading change or a full rebind.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoading
                    viewModelShowLoading = viewModel.getShowLoading();
                }
            // Passing null when there is no view model drops any earlier registration, so an old
            // view model's LiveData no longer triggers rebinds.
            updateLiveDataRegistration(0, viewModelShowLoading);


            if (viewModelShowLoading != null) {
                        // read viewModel.showLoading.getValue()
                        viewModelShowLoadingGetValue = viewModelShowLoading.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // showLoading receives the boxed value, so a null from a missing view model or an
            // unset LiveData reaches the adapter as is.
            com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.showLoading(this.loaderView, viewModelShowLoadingGetValue);
        }
        // This sits outside the flag checks, so a stub that has been inflated is brought up to
        // date on every pass of this binding.
        ViewDataBinding stubBinding = this.stub.getBinding();
        if (stubBinding != null) {
            executeBindingsOn(stubBinding);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (81 == variableId) {
            setViewModel((com.selvetia.belote.architecture.homegraph.tournament.tournamentBase.TournamentBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
