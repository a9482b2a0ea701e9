/*
 * Connects a password-reset screen to a ForgotPasswordViewModel in both directions.
 * executeBindings reads the view model's LiveData fields (code, pass, confirmPass, their input
 * states, loading, submitActive and resendRemaining) and pushes them into the text fields,
 * layouts, loader and buttons, observing each one under a local field id from 0 to 7. A change on
 * field n sets dirty bit 1 << n, setViewModel sets 0x100 and invalidateAll sets 0x200. Text
 * watchers write edits back into the MutableLiveData fields, and the click and focus listeners
 * pass events to view-model methods by source id.
 */
package app.databinding;

import com.selvetia.belote.R;

public final class ForgotPasswordBinding4 extends ForgotPasswordBinding3 implements callback.ClickListener.ClickHandler, callback.FocusChangeListener.FocusChangeHandler {

    public static final android.util.SparseIntArray sViewIdMap;
    static {
        // Only views with no expressions of their own are listed here, in slots 11 to 14; slots 0
        // to 10 hold the bound views.
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(R.id.copyRight, 11);
        sViewIdMap.put(R.id.tvTitle, 12);
        sViewIdMap.put(R.id.tvSubtitle, 13);
        sViewIdMap.put(R.id.codeLayout, 14);
    }
    // views
    public final com.selvetia.belote.view.LoaderView loader;
    // listeners
    public final callback.ClickListener mboundView1;
    public final callback.ClickListener mboundView4;
    public final callback.ClickListener mboundView5;
    public final callback.FocusChangeListener mboundView2;
    public final callback.FocusChangeListener mboundView3;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener codeInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in codeInput and copies the text into viewModel.code. It does
        // nothing while the view model or its code LiveData is null. If the binding is observing
        // viewModel.code, the write comes back through field 0 as bit 0x1.
        @Override
        public final void onChange() {
            // Inverse of viewModel.code
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
            // viewModel.code
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.code != null
            boolean viewModelCodeJavaLangObjectNull = false;
            // viewModel
            com.selvetia.belote.architecture.authgraph.password.forgot.password.ForgotPasswordViewModel viewModel = ForgotPasswordBinding4.this.mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCode = viewModel.getCode();

                viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
                if (viewModelCodeJavaLangObjectNull) {




                    // setValue updates the LiveData at once on the calling thread, which LiveData
                    // requires to be the main thread.
                    viewModelCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The confirmPasswordInput text is written into viewModel.confirmPass. The same null checks
     * apply.
     */
    public androidx.databinding.InverseBindingListener confirmPasswordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // Inverse of viewModel.confirmPass
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPasswordInput);
            // viewModel.confirmPass
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPass = null;
            // viewModel
            com.selvetia.belote.architecture.authgraph.password.forgot.password.ForgotPasswordViewModel viewModel = ForgotPasswordBinding4.this.mViewModel;
            // viewModel.confirmPass != null
            boolean viewModelConfirmPassJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmPass = viewModel.getConfirmPass();

                viewModelConfirmPassJavaLangObjectNull = (viewModelConfirmPass) != (null);
                if (viewModelConfirmPassJavaLangObjectNull) {




                    // This null-guarded write matches the one for codeInput. The value comes back
                    // to confirmPasswordInput through field 1 and bit 0x2.
                    viewModelConfirmPass.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public androidx.databinding.InverseBindingListener newPasswordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies newPasswordInput text into viewModel.pass with the same two null checks. The
        // change returns through field 7 as bit 0x80, which refreshes newPasswordInput.
        @Override
        public final void onChange() {
            // Inverse of viewModel.pass
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPasswordInput);
            // viewModel.pass
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPass = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.selvetia.belote.architecture.authgraph.password.forgot.password.ForgotPasswordViewModel viewModel = ForgotPasswordBinding4.this.mViewModel;
            // viewModel.pass != null
            boolean viewModelPassJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPass = viewModel.getPass();

                viewModelPassJavaLangObjectNull = (viewModelPass) != (null);
                if (viewModelPassJavaLangObjectNull) {




                    viewModelPass.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ForgotPasswordBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view) {
        // 15 slots: 0 is the root FrameLayout, 1 to 10 are the bound views (passed to the
        // superclass, or kept here for slot 2), and 11 to 14 come from sViewIdMap.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, sViewIdMap));
    }
    private ForgotPasswordBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View view, Object[] bindings) {
        super(bindingComponent, view
            ,(com.google.android.material.button.MaterialButton) bindings[8]
            ,(com.google.android.material.button.MaterialButton) bindings[1]
            ,(com.google.android.material.textview.MaterialTextView) bindings[10]
            ,(com.google.android.material.textfield.TextInputEditText) bindings[3]
            ,(com.google.android.material.textfield.TextInputEditText) bindings[7]
            ,(com.google.android.material.textfield.TextInputLayout) bindings[6]
            ,(com.google.android.material.textfield.TextInputEditText) bindings[5]
            ,(com.google.android.material.textfield.TextInputLayout) bindings[4]
            ,(com.google.android.material.textview.MaterialTextView) bindings[9]
        );
        // Once mapBindings has placed the bound views in the array, their tags are reset to null.
        this.btnSubmit.setTag(null);
        this.btnCancel.setTag(null);
        this.tvTitle.setTag(null);
        this.codeInput.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.confirmPasswordLayout.setTag(null);
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        // The loader is held by this class rather than the superclass and is driven by
        // viewModel.loading.
        this.loader = (com.selvetia.belote.view.LoaderView) bindings[2];
        this.loader.setTag(null);
        this.newPasswordInput.setTag(null);
        this.newPasswordLayout.setTag(null);
        this.tvSubtitle.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // listeners
        this.mboundView1 = new callback.ClickListener(this, 4);
        this.mboundView4 = new callback.ClickListener(this, 5);
        this.mboundView5 = new callback.ClickListener(this, 1);
        // Id 2 is attached to newPasswordInput and reports password focus. Id 3 is attached to
        // confirmPasswordInput and reports confirm-password focus.
        this.mboundView2 = new callback.FocusChangeListener(this, 2);
        this.mboundView3 = new callback.FocusChangeListener(this, 3);
        // Runs last, after every field and listener exists, so the first pass sees flag 0x200 and
        // can attach them all.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs, leaving only 0x200. Every group mask in
            // executeBindings includes 0x200, so a full pass still re-reads all eight LiveData
            // fields. The 0x200-only check is the one place that attaches listeners and watchers.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due, whether it came from a LiveData change, a
            // new view model or a full invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(com.selvetia.belote.architecture.authgraph.password.forgot.password.ForgotPasswordViewModel ViewModel) {
        // The field is written before the flag, so any pass that sees 0x100 also sees the new view
        // model. 0x100 sits in every mask except the listener one, so all eight LiveData are
        // re-read and observed again on the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // 81 is the id that setVariable routes to setViewModel; this tells property observers of
        // the binding that it changed.
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Each
        // case casts the source and forwards it to a handler that sets bit 1 << localFieldId. An
        // unknown id returns false, and a true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelConfirmPass((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelResendRemaining((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelConfirmPassState((androidx.lifecycle.LiveData<com.selvetia.belote.data.model.enums.InputState>) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelSubmitActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelPassState((androidx.lifecycle.LiveData<com.selvetia.belote.data.model.enums.InputState>) object, fieldId);
            case 7 :
                return onChangeViewModelPass((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    private boolean onChangeViewModelCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCode
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // For example, a new code value sets 0x1, which matches mask 0x301 in
                // executeBindings, so only codeInput's text is refreshed.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPass(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelConfirmPass
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelResendRemaining(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelResendRemaining
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x4 matches mask 0x304, which recomputes the subtitle text and the visibility of
                // both tvTitle and tvSubtitle.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassState(androidx.lifecycle.LiveData<com.selvetia.belote.data.model.enums.InputState> ViewModelConfirmPassState
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x8 matches mask 0x308, which applies the new InputState to
                // confirmPasswordLayout.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x10 matches mask 0x310, which updates only the loader.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitActive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelSubmitActive
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                // 0x20 matches mask 0x320, which updates only btnSubmit's enabled state.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassState(androidx.lifecycle.LiveData<com.selvetia.belote.data.model.enums.InputState> ViewModelPassState
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPass(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPass
, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onFocusChange(int sourceId, boolean callbackArg) {
        // Ids 2 and 3 come from the focus listeners, and any other id is ignored. Focus events
        // that arrive while no view model is set are dropped.
        switch(sourceId) {
            case 2:
            {
                // viewModel
                com.selvetia.belote.architecture.authgraph.password.forgot.password.ForgotPasswordViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // callbackArg is the new focus state of newPasswordInput, true when it gains
                    // focus.
                    viewModel.onPasswordFocusChanged(callbackArg);
                }
                break;
            }
            case 3:
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.selvetia.belote.architecture.authgraph.password.forgot.password.ForgotPasswordViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Gets the focus state of confirmPasswordInput, not of the password field.
                    viewModel.onConfirmPasswordFocusChanged(callbackArg);
                }
                break;
            }
        }
    }
    @Override
    public final void onClick(int sourceId, android.view.View callbackArg) {
        // Handles ids 1, 4 and 5. A click that arrives while mViewModel is null is ignored,
        // because each case reads the field when the event happens.
        switch(sourceId) {
            // Source 1 comes from btnCancel and calls navigateUp.
            case 1:
            {
                // viewModel
                com.selvetia.belote.architecture.authgraph.password.forgot.password.ForgotPasswordViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.navigateUp();
                }
                break;
            }
            // Source 4 comes from btnSubmit and calls onSubmitClicked.
            case 4:
            {
                // viewModel
                com.selvetia.belote.architecture.authgraph.password.forgot.password.ForgotPasswordViewModel viewModel = this.mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSubmitClicked();
                }
                break;
            }
            // Source 5 comes from tvTitle, which executeBindings shows only when resendRemaining
            // is 0.
            case 5:
            {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.selvetia.belote.architecture.authgraph.password.forgot.password.ForgotPasswordViewModel viewModel = this.mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onResendClicked();
                }
                break;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock. A change that arrives during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassGetValue = null;
        androidx.lifecycle.LiveData<com.selvetia.belote.data.model.enums.InputState> viewModelPassState = null;
        java.lang.Integer viewModelResendRemainingGetValue = null;
        java.lang.String viewModelCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCode = null;
        com.selvetia.belote.data.model.enums.InputState viewModelConfirmPassStateGetValue = null;
        java.lang.Boolean viewModelSubmitActiveGetValue = null;
        androidx.lifecycle.LiveData<com.selvetia.belote.data.model.enums.InputState> viewModelConfirmPassState = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPass = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmPass = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelResendRemaining = null;
        // Defaults to 0, which is what a null resendRemaining turns into after safeUnbox.
        int safeUnboxViewModelResendRemainingGetValue = 0;
        java.lang.String resendCodeText = null;
        boolean resendCountdownVisible = false;
        boolean resendButtonVisible = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSubmitActive = null;
        java.lang.Boolean viewModelLoadingGetValue = null;
        java.lang.String viewModelConfirmPassGetValue = null;
        com.selvetia.belote.architecture.authgraph.password.forgot.password.ForgotPasswordViewModel viewModel = this.mViewModel;
        com.selvetia.belote.data.model.enums.InputState viewModelPassStateGetValue = null;
        boolean safeUnboxViewModelSubmitActiveGetValue = false;

        // 0x3ff covers bits 0 to 9. When none is set, no LiveData is read and every apply step
        // below is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {
            // Each group runs when its own bit, 0x100 (a new view model) or 0x200 (full
            // invalidation) is set. For example, dirtyFlags 0x100 after setViewModel matches all
            // eight groups.
            if ((dirtyFlags & 0x301L) != 0) {

                if (viewModel != null) {
                    // read viewModel.code
                    viewModelCode = viewModel.getCode();
                }
                // Registration also runs with a null LiveData, so moving to a null view model
                // stops observing the old one.
                updateLiveDataRegistration(0, viewModelCode);


                if (viewModelCode != null) {
                    // read viewModel.code.getValue()
                    viewModelCodeGetValue = viewModelCode.getValue();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPass
                    viewModelConfirmPass = viewModel.getConfirmPass();
                }
                updateLiveDataRegistration(1, viewModelConfirmPass);


                if (viewModelConfirmPass != null) {
                    // read viewModel.confirmPass.getValue()
                    viewModelConfirmPassGetValue = viewModelConfirmPass.getValue();
                }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                if (viewModel != null) {
                    // read viewModel.resendRemaining
                    viewModelResendRemaining = viewModel.getResendRemaining();
                }
                updateLiveDataRegistration(2, viewModelResendRemaining);


                if (viewModelResendRemaining != null) {
                    // read viewModel.resendRemaining.getValue()
                    viewModelResendRemainingGetValue = viewModelResendRemaining.getValue();
                }


                // For example, 30 seconds remaining shows the countdown and hides the resend
                // button, while 0 does the reverse. A null value unboxes to 0 and so shows the
                // button, and a negative count hides both.
                safeUnboxViewModelResendRemainingGetValue = safeUnbox(viewModelResendRemainingGetValue);
                // The resources come from tvSubtitle. The boxed count is formatted into the
                // resend_code_format string.
                resendCodeText = this.tvSubtitle.getResources().getString(R.string.resend_code_format, viewModelResendRemainingGetValue);
                // the countdown shows while time remains, the resend button once it is over
                resendCountdownVisible = (safeUnboxViewModelResendRemainingGetValue) > (0);
                resendButtonVisible = (safeUnboxViewModelResendRemainingGetValue) == (0);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmPassState
                    viewModelConfirmPassState = viewModel.getConfirmPassState();
                }
                updateLiveDataRegistration(3, viewModelConfirmPassState);


                if (viewModelConfirmPassState != null) {
                    // read viewModel.confirmPassState.getValue()
                    viewModelConfirmPassStateGetValue = viewModelConfirmPassState.getValue();
                }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(4, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                if (viewModel != null) {
                    // read viewModel.submitActive
                    viewModelSubmitActive = viewModel.getSubmitActive();
                }
                updateLiveDataRegistration(5, viewModelSubmitActive);


                if (viewModelSubmitActive != null) {
                    // read viewModel.submitActive.getValue()
                    viewModelSubmitActiveGetValue = viewModelSubmitActive.getValue();
                }


                // A null submitActive unboxes to false, so btnSubmit stays disabled until the view
                // model supplies a value.
                safeUnboxViewModelSubmitActiveGetValue = safeUnbox(viewModelSubmitActiveGetValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passState
                    viewModelPassState = viewModel.getPassState();
                }
                updateLiveDataRegistration(6, viewModelPassState);


                if (viewModelPassState != null) {
                    // read viewModel.passState.getValue()
                    viewModelPassStateGetValue = viewModelPassState.getValue();
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pass
                    viewModelPass = viewModel.getPass();
                }
                updateLiveDataRegistration(7, viewModelPass);


                if (viewModelPass != null) {
                    // read viewModel.pass.getValue()
                    viewModelPassGetValue = viewModelPass.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // btnSubmit's enabled state follows submitActive, and a null value disables it.
            this.btnSubmit.setEnabled(safeUnboxViewModelSubmitActiveGetValue);
        }
        // Listeners and text watchers are attached only when 0x200 is set, which happens on
        // invalidateAll. setViewModel does not re-attach them, and they need not be, because they
        // read mViewModel when each event happens.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnSubmit.setOnClickListener(mboundView1);
            this.btnCancel.setOnClickListener(mboundView5);
            this.tvTitle.setOnClickListener(mboundView4);
            // The three nulls skip the before, on and after text callbacks; only the inverse
            // listener is called when the text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, null, null, null, codeInputandroidTextAttrChanged);
            com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.bindFocusChanged(this.confirmPasswordInput, mboundView3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, confirmPasswordInputandroidTextAttrChanged);
            com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.bindFocusChanged(this.newPasswordInput, mboundView2);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordInput, null, null, null, newPasswordInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // tvTitle serves as the resend action and shows only at 0, while tvSubtitle shows the
            // countdown text while time remains.
            com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.show(this.tvTitle, resendButtonVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, resendCodeText);
            com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.show(this.tvSubtitle, resendCountdownVisible);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is already equal.
            // This stops the loop of watcher, LiveData write and setText from repeating while the
            // user types.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelCodeGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordInput, viewModelConfirmPassGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // Gets null when no view model or value is present, and bindState decides how a null
            // state looks.
            com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt.bindState(this.confirmPasswordLayout, viewModelConfirmPassStateGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // The boxed Boolean is passed as it is, so the adapter receives null when loading has
            // no value.
            com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.showLoading(this.loader, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.newPasswordInput, viewModelPassGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt.bindState(this.newPasswordLayout, viewModelPassStateGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.code
        flag 1 (0x2L): viewModel.confirmPass
        flag 2 (0x4L): viewModel.resendRemaining
        flag 3 (0x8L): viewModel.confirmPassState
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel.submitActive
        flag 6 (0x40L): viewModel.passState
        flag 7 (0x80L): viewModel.pass
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 81 is the view model's variable id. Any other id returns false and stores nothing.
        if (81 == variableId) {
            setViewModel((com.selvetia.belote.architecture.authgraph.password.forgot.password.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
