/*
 * Binds the master board layout's loading state. The view model's loading LiveData drives
 * showLoading on the loader, and the other views are only handed to the base class as fields.
 * dirtyFlags uses 0x1 for a loading change, 0x2 for a new view model and 0x4 for a full rebind.
 * setViewModel, onFieldChange and invalidateAll set these bits, and executeBindings consumes them.
 * There are no listeners or two-way bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.masterboard.MasterBoardViewModel;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.view.LoaderView;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class MasterBoardBinding2 extends MasterBoardBinding {
    // views
    public final LoaderView loader;

    /**
     * Starts at all ones; the constructor's invalidateAll replaces it with 0x4.
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Fifteen untagged views get slots 2–16 by id; slots 0 and 1 are the tagged root and the
        // loader.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_view, 2);
        sViewsWithIds.put(R.id.filter_background, 3);
        sViewsWithIds.put(R.id.filter, 4);
        sViewsWithIds.put(R.id.total_bonus, 5);
        sViewsWithIds.put(R.id.total_bonus_layout, 6);
        sViewsWithIds.put(R.id.totalSumAmountText, 7);
        sViewsWithIds.put(R.id.achievement_stars, 8);
        sViewsWithIds.put(R.id.extraBonusText, 9);
        sViewsWithIds.put(R.id.achievement_layout, 10);
        sViewsWithIds.put(R.id.recycleView, 11);
        sViewsWithIds.put(R.id.empty_group, 12);
        sViewsWithIds.put(R.id.empty_image, 13);
        sViewsWithIds.put(R.id.empty_text, 14);
        sViewsWithIds.put(R.id.login, 15);
        sViewsWithIds.put(R.id.createAccount, 16);
    }

    public MasterBoardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 slots: the highest mapped index, 16, plus one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, MasterBoardBinding2.sViewsWithIds));
    }

    // The views are mapped once and handed on by index
    private MasterBoardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indexes follow sViewsWithIds; for example, slot 10 is achievement_layout and slot 11
        // is recycleView. A change to that map has to be matched here.
        super(bindingComponent, root, (FlexboxLayout) bindings[10], (MaterialButton) bindings[16], (Group) bindings[2], (Group) bindings[12], (MaterialTextView) bindings[9], (MaterialTextView) bindings[4], (MaterialButton) bindings[15], (RecyclerView) bindings[11], (MaterialTextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loader = (LoaderView) bindings[1];
        this.loader.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(MasterBoardViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            // 0x2 is inside the 0x7 mask, so the next pass re-reads loading from the new view
            // model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copying and then clearing under the lock keeps any bit set during this pass for the
            // next one.
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetLoadingGetValueJava0 = null;
        java.lang.Boolean viewModelGetLoadingGetValueJavaLangObjectNull = null;
        MasterBoardViewModel viewModel = this.mViewModel;

        // 0x7 covers all three bits, so any pending change re-reads loading and re-runs
        // showLoading. For example, a loading update sets 0x1, and 0x1 & 0x7 = 1.
        long dirtyFlagsOfViewModel = dirtyFlags & 0x7L;

        if ((dirtyFlagsOfViewModel != 0)) {
            if (viewModel != null) {
                viewModelGetLoadingGetValueJava0 = viewModel.getLoading();
            }
            // Registers loading under local id 0, which onFieldChange maps to handleLoading. A
            // null view model registers null, which drops the old observer.
            updateLiveDataRegistration(0, viewModelGetLoadingGetValueJava0);


            if (viewModelGetLoadingGetValueJava0 != null) {
                // read viewModel.loading.getValue()
                viewModelGetLoadingGetValueJavaLangObjectNull = viewModelGetLoadingGetValueJava0.getValue();
            }
        }
        if ((dirtyFlagsOfViewModel != 0)) {
            // The value may be null until the view model or its LiveData has one.
            ViewBindingAdaptersKt.showLoading(this.loader, viewModelGetLoadingGetValueJavaLangObjectNull);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, since 0x4 alone already selects every update.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0 is ever registered, so any other id is ignored.
        switch (localFieldId) {
            case 0:
                return handleLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean handleLoading(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Only fieldId 0 marks the loading bit; a true result lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 81, the id that setViewModel notifies.
        if (81 == variableId) {
            setViewModel((MasterBoardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
