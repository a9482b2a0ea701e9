/*
 * Binds a verification-code screen to a VerificationViewModel through four LiveData values.
 * loading drives the loader, resendActive and verifyActive enable the two buttons, and
 * verificationCode is bound both ways to the code input. executeBindings registers each LiveData
 * under local ids 0 to 3, which onFieldChange maps back to dirty bits 0x1 to 0x8, so a value
 * change rebinds only the views that read it. Text typed into the input flows back through
 * codeChangeListener into verificationCode. A tap on cancelButton reaches onClick, which calls
 * resendClick on the view model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.belote.R;

public final class VerificationBinding2 extends VerificationBinding  implements callback.ClickListener.ClickHandler {

    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 4);
    }

    // 0x1: loading, 0x2: resendActive, 0x4: verificationCode, 0x8: verifyActive, 0x10: view model, 0x20: full rebind
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final com.selvetia.belote.view.LoaderView loaderView;
    /**
     * Created with source number 1; onClick ignores the number because this is the only listener.
     */
    @androidx.annotation.NonNull
    public final callback.ClickListener resendClickListener;
    /**
     * Runs when the user edits codeInput. It reads the current text and stores it in
     * verificationCode, and does nothing if the view model or that LiveData is null.
     */
    public androidx.databinding.InverseBindingListener codeChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.getValue()
            //         is viewModel.verificationCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // viewModel
            com.selvetia.belote.architecture.homegraph.profile.personalinfo.verify.VerificationViewModel viewModel = mVerificationViewModel;
            // viewModel != null
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelJavaLangObjectNull = false;
            // viewModel.verificationCode != null
            boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVerificationCodeJavaLangObjectNull = false;
            // viewModel.verificationCode
            MutableLiveData<java.lang.String> viewModelVerificationCode = null;



            androidxDatabindingViewDataBindingSafeUnboxViewModelJavaLangObjectNull = (viewModel) != (null);
            if (androidxDatabindingViewDataBindingSafeUnboxViewModelJavaLangObjectNull) {




                viewModelVerificationCode = viewModel.getVerificationCode();

                androidxDatabindingViewDataBindingSafeUnboxViewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode) != (null);
                if (androidxDatabindingViewDataBindingSafeUnboxViewModelVerificationCodeJavaLangObjectNull) {




                    // Writing the LiveData fires its observer, which marks bit 0x4 and rebinds
                    // codeInput with the same text. The library's setText leaves a view with
                    // unchanged text alone, which stops the loop.
                    viewModelVerificationCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public VerificationBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: four tagged views plus the header, which only sViewsWithIds places at index
        // 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VerificationBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (com.google.android.material.textfield.TextInputEditText) bindings[1]
              , (android.widget.TextView) bindings[4]
              , (com.google.android.material.button.MaterialButton) bindings[2]
              , (com.google.android.material.button.MaterialButton) bindings[3]
            );
        this.codeInput.setTag(null);
        // loaderView is declared in this class rather than the parent, so it is taken from slot 0
        // of the array here.
        this.loaderView = (com.selvetia.belote.view.LoaderView) bindings[0];
        this.loaderView.setTag(null);
        this.cancelButton.setTag(null);
        this.verify.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.resendClickListener = new callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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

    /**
     * Sets bit 0x10, which every mask includes, so all four LiveData values are re-read and
     * re-registered against the new view model.
     */
    @Override
    public final void setViewModel(@androidx.annotation.Nullable com.selvetia.belote.architecture.homegraph.profile.personalinfo.verify.VerificationViewModel ViewModel) {
        this.mVerificationViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * The local ids match the first arguments to updateLiveDataRegistration in executeBindings: 0
     * is loading, 1 resendActive, 2 verificationCode and 3 verifyActive. An unknown id returns
     * false and leaves the flags as they are.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelResendActive((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelVerificationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVerifyActive((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its bit only when field id 0 reports a changed value, and returns true so
     * a rebind follows. Other field ids are ignored.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResendActive(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelResendActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerifyActive(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelVerifyActive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the same lock the change handlers use, so a change that
        // arrives mid-pass sets its bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelLoadingGetValue = null;
        com.selvetia.belote.architecture.homegraph.profile.personalinfo.verify.VerificationViewModel viewModel = mVerificationViewModel;
        LiveData<java.lang.Boolean> viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelResendActiveGetValue = false;
        LiveData<java.lang.Boolean> viewModelResendActive = null;
        java.lang.Boolean viewModelResendActiveGetValue = null;
        java.lang.String viewModelVerificationCodeGetValue = null;
        MutableLiveData<java.lang.String> viewModelVerificationCode = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyActiveGetValue = false;
        LiveData<java.lang.Boolean> viewModelVerifyActive = null;
        java.lang.Boolean viewModelVerifyActiveGetValue = null;

        // 0x3f matches any bit at all. Each inner block then reads only the LiveData whose own
        // bit, the view-model bit or the full-rebind bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering null when the view model is missing drops the earlier observer, so a
                // replaced view model stops driving this binding.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.resendActive
                    viewModelResendActive = viewModel.getResendActive();
                }
                updateLiveDataRegistration(1, viewModelResendActive);


                if (viewModelResendActive != null) {
                        // read viewModel.resendActive.getValue()
                        viewModelResendActiveGetValue = viewModelResendActive.getValue();
                }
                // safeUnbox turns a null Boolean into false, so the resend button stays disabled
                // until resendActive holds true.
                androidxDatabindingViewDataBindingSafeUnboxViewModelResendActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelResendActiveGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verificationCode
                    viewModelVerificationCode = viewModel.getVerificationCode();
                }
                // This registration is what brings both the inverse listener's writes and other
                // changes to verificationCode back as bit 0x4.
                updateLiveDataRegistration(2, viewModelVerificationCode);


                if (viewModelVerificationCode != null) {
                        // read viewModel.verificationCode.getValue()
                        viewModelVerificationCodeGetValue = viewModelVerificationCode.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.verifyActive
                    viewModelVerifyActive = viewModel.getVerifyActive();
                }
                updateLiveDataRegistration(3, viewModelVerifyActive);


                if (viewModelVerifyActive != null) {
                        // read viewModel.verifyActive.getValue()
                        viewModelVerifyActiveGetValue = viewModelVerifyActive.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyActiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVerifyActiveGetValue);
            }
        }
        // When verificationCode changes alone the flags are 0x4. 0x34 matches, while 0x31, 0x32
        // and 0x38 do not, so only the input text is rewritten.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelVerificationCodeGetValue);
        }
        // The text watcher, click listener and resend_code label depend on nothing observable, so
        // they are set only on a full rebind.
        if ((dirtyFlags & 0x20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeChangeListener);
            this.cancelButton.setOnClickListener(resendClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cancelButton, this.cancelButton.getResources().getString(R.string.resend_code));
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // The loader gets the boxed value, null included, unlike the two enabled flags.
            com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.showLoading(this.loaderView, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.cancelButton.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelResendActiveGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // verifyActive is unboxed the same way, so a null or missing value leaves verify
            // disabled.
            this.verify.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelVerifyActiveGetValue);
        }
    }

    /**
     * Reads the view model at tap time, so a view model set after construction is used. With none
     * set, the tap does nothing.
     */
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.selvetia.belote.architecture.homegraph.profile.personalinfo.verify.VerificationViewModel viewModel = mVerificationViewModel;
        // viewModel != null
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelJavaLangObjectNull = false;



        androidxDatabindingViewDataBindingSafeUnboxViewModelJavaLangObjectNull = (viewModel) != (null);
        if (androidxDatabindingViewDataBindingSafeUnboxViewModelJavaLangObjectNull) {


            viewModel.resendClick();
        }
    }

    /**
     * Accepts only id 81, the id setViewModel notifies with, and returns false for anything else.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (81 == variableId) {
            setViewModel((com.selvetia.belote.architecture.homegraph.profile.personalinfo.verify.VerificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
