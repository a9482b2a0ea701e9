/*
 * Binds a submit button and a loader to a ForgotPasswordViewModel. setViewModel stores the model
 * and sets bit 0x2. executeBindings then reads the model's loading LiveData and registers it under
 * local field 0, so later value changes arrive through onFieldChange as bit 0x1; it also passes
 * the current value to the loader. A click on the submit button comes back through onClick, which
 * calls the model's login.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import callback.ClickListener;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.authgraph.password.forgot.password.ForgotPasswordViewModel;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.view.LoaderView;
import com.google.android.material.button.MaterialButton;

public final class ForgotPasswordBinding6 extends ForgotPasswordBinding5 implements ClickListener.ClickHandler {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        // mapBindings finds these ids in slots 2 to 4, but they are not kept in fields here.
        VIEWS_WITH_IDS.put(R.id.copyRight, 2);
        VIEWS_WITH_IDS.put(R.id.imageView2, 3);
        VIEWS_WITH_IDS.put(R.id.materialTextView, 4);
    }

    public final LoaderView loader;

    public final ClickListener loginClickListener;

    public ForgotPasswordBinding6(DataBindingComponent scb,
                                  View root) {
        this(scb, root, mapBindings(scb, root, 5,
                null, VIEWS_WITH_IDS));
    }

    private ForgotPasswordBinding6(DataBindingComponent scb,
                                   View root, Object[] bindings) {
        super(scb, root, (MaterialButton) bindings[1]);
        this.submitButton.setTag(null);
        // Slot 0 is the loader; slot 1 is the submit button handed to the parent.
        this.loader = (LoaderView) bindings[0];
        this.loader.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Id 1 is the source id passed back to onClick; the listener is made once and reused.
        loginClickListener = new ClickListener(this, 1);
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
            // 0x4 is the full-rebind bit, and it is also the only bit that attaches the click
            // listener.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object,
                                       int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the loading LiveData registered in executeBindings.
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(ForgotPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelLoading = null;
        ForgotPasswordViewModel viewModel = this.mViewModel;
        Boolean viewModelLoadingGetValue = null;

        // 0x7 is any of a loading change, a new model or a full rebind. The registration is redone
        // each time, so a new model's LiveData replaces the old one, and a null model registers
        // null.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            }
            updateLiveDataRegistration(0, viewModelLoading);

            if (viewModelLoading != null) {
                // Stays null when there is no model, no LiveData or no value yet, and that null is
                // still passed to showLoading.
                viewModelLoadingGetValue = viewModelLoading.getValue();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes, so it is set only on the full rebind.
            this.submitButton.setOnClickListener(loginClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindingAdaptersKt.showLoading(this.loader, viewModelLoadingGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        ForgotPasswordViewModel viewModel = this.mViewModel;

        // sourceId is ignored, and a click does nothing until a model is set.
        if (viewModel != null) {
            viewModel.login();
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (81 == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
