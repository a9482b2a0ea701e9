/*
 * Binds a lucky-spin screen to a LuckySpinViewModel and owns an included result layout bound as
 * LuckySpinBinding3, held in emptyState. executeBindings shows or hides container from
 * showLoadingLiveData, enables spinButton from spinButtonState, sets the toolbar icon listener and
 * passes the view model down to the included binding, then runs the included binding's pending
 * work. Invalidation, the lifecycle owner and pending-work checks are all forwarded to emptyState.
 * A change reported by emptyState sets bit 0x4 here, and the only click source is the toolbar
 * icon.
 */
package app.databinding;

import com.selvetia.belote.R;

public final class LuckySpinBinding2 extends LuckySpinBinding implements callback.ClickListener.ClickHandler {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sViewDataBinding;
    public static final android.util.SparseIntArray sViewIdMap;
    static {
        // The binding array has 12 slots. The include is declared under slot 2 (resultCard), and
        // its binding is placed in slot 5 using R.layout.layout_lucky_spin_result.
        sViewDataBinding = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        String[] includedLayouts = new String[1];
        includedLayouts[0] = "layout_lucky_spin_result";
        sViewDataBinding.setIncludes(2, includedLayouts, new int[]{5}, new int[]{R.layout.layout_lucky_spin_result});
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.spinLayout, 6);
        sViewIdMap.put(R.id.prizeText, 7);
        sViewIdMap.put(R.id.luckySpin, 8);
        sViewIdMap.put(R.id.loadingCircle, 9);
        sViewIdMap.put(R.id.recent_result, 10);
        sViewIdMap.put(R.id.recycleView, 11);
    }
    // listeners
    public final callback.ClickListener mboundView1;

    public LuckySpinBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        // The bindings array has 12 slots; slots 6 to 11 come from sViewIdMap and slot 5 holds the
        // included binding.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 12, sViewDataBinding, sViewIdMap));
    }
    private LuckySpinBinding2(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] bindings) {
        // The included binding in slot 5 becomes emptyState in the superclass.
        super(bindingComponent, view
            ,(android.widget.FrameLayout) bindings[4]
            ,(com.airbnb.lottie.LottieAnimationView) bindings[8]
            ,(LuckySpinBinding3) bindings[5]
            ,(com.google.android.material.textview.MaterialTextView) bindings[7]
            ,(androidx.recyclerview.widget.RecyclerView) bindings[11]
            ,(com.google.android.material.button.MaterialButton) bindings[3]
            ,(android.widget.LinearLayout) bindings[6]
            ,(com.google.android.material.card.MaterialCardView) bindings[2]
            ,(com.selvetia.belote.view.DigiToolbar) bindings[1]
        );
        this.container.setTag(null);
        // the included layout reports to this binding
        androidx.databinding.ViewDataBinding emptyState = this.emptyState;
        if (emptyState != null) {
            setContainedBinding(emptyState);
        }
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Bound views have their tags reset to null after mapping.
        this.spinButton.setTag(null);
        this.resultCard.setTag(null);
        this.toolbar.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // listeners
        mboundView1 = new callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x10 is in every mask in executeBindings, so a full pass reads both LiveData fields,
            // passes the view model to the included binding and sets the toolbar listener.
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so its first pass runs alongside this one.
        this.emptyState.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner ties the included binding's LiveData observers to the same
        // lifecycle.
        this.emptyState.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is still pending when only the included binding has something to run, even if this
        // binding's flags are clear.
        if (emptyState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(com.selvetia.belote.architecture.homegraph.luckyspin.LuckySpinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches masks 0x19, 0x1a and 0x18, but not 0x10, so the toolbar listener is not
            // set again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSpinButtonState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelShowLoadingLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                // Case 2 is the included binding, which setContainedBinding registered in the
                // constructor.
                return onChangeEmptyState((LuckySpinBinding3) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelSpinButtonState(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSpinButtonState
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowLoadingLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelShowLoadingLiveData
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyState(LuckySpinBinding3 EmptyState
, int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // viewModel
        com.selvetia.belote.architecture.homegraph.luckyspin.LuckySpinViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.navigateUp();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelShowLoadingLiveDataGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSpinButtonState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowLoadingLiveData = null;
        java.lang.Boolean viewModelSpinButtonStateGetValue = null;
        boolean safeUnboxViewModelSpinButtonStateGetValue = false;
        com.selvetia.belote.architecture.homegraph.luckyspin.LuckySpinViewModel viewModel = this.mViewModel;

        // 0x1b covers bits 0, 1, 3 and 4. A change on emptyState alone (0x4) reads nothing here.
        if ((dirtyFlags & 0x1bL) != 0) {
            // Runs on a spinButtonState change (0x1), a new view model (0x8) or full invalidation
            // (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.spinButtonState
                    viewModelSpinButtonState = viewModel.getSpinButtonState();
                }
                updateLiveDataRegistration(0, viewModelSpinButtonState);


                if (viewModelSpinButtonState != null) {
                    // read viewModel.spinButtonState.getValue()
                    viewModelSpinButtonStateGetValue = viewModelSpinButtonState.getValue();
                }


                safeUnboxViewModelSpinButtonStateGetValue = safeUnbox(viewModelSpinButtonStateGetValue);
            }
            // Runs on a showLoadingLiveData change (0x2), a new view model (0x8) or full
            // invalidation (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.showLoadingLiveData
                    viewModelShowLoadingLiveData = viewModel.getShowLoadingLiveData();
                }
                updateLiveDataRegistration(1, viewModelShowLoadingLiveData);


                if (viewModelShowLoadingLiveData != null) {
                    // read viewModel.showLoadingLiveData.getValue()
                    viewModelShowLoadingLiveDataGetValue = viewModelShowLoadingLiveData.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The boxed value, which may be null, decides whether container is shown.
            com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.show(this.container, viewModelShowLoadingLiveDataGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Only a new view model or full invalidation (mask 0x18) pushes the view model into
            // the included binding.
            this.emptyState.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null spinButtonState unboxes to false and leaves spinButton disabled.
            this.spinButton.setEnabled(safeUnboxViewModelSpinButtonStateGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is set only on full invalidation; onClick reads mViewModel when each
            // click happens.
            com.selvetia.belote.bindingadapters.ToolbarBindingAdapterKt.setIconClickListener(this.toolbar, mboundView1);
        }
        // runs the pending bindings of the included layout
        executeBindingsOn(this.emptyState);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.spinButtonState
        flag 1 (0x2L): viewModel.showLoadingLiveData
        flag 2 (0x4L): emptyState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 81 is the view model's variable id. Any other id returns false.
        if (81 == variableId) {
            setViewModel((com.selvetia.belote.architecture.homegraph.luckyspin.LuckySpinViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
