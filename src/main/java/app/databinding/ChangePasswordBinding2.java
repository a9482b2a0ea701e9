/*
 * Binds a change-password screen (three password fields, their input layouts, a submit button and
 * a loader) to a ChangePasswordViewModel in both directions. Each LiveData the layout reads gets a
 * local field id from 0 to 6 and its own dirty bit. onFieldChange sets that bit, and
 * executeBindings later reads only the flagged values and pushes them into the views. Typing flows
 * back through the three InverseBindingListener fields into the matching MutableLiveData. Focus
 * changes and the submit click are routed by source id through onFocusChange and onClick to view
 * model methods. The shared state is mDirtyFlags, which is only touched under the instance lock,
 * and mViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickListener;
import callback.FocusChangeListener;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.profile.password.ChangePasswordViewModel;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.enums.InputState;
import com.selvetia.belote.view.LoaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Implements both handler interfaces so that the one click listener and the three focus listeners
 * call back into this object, which then forwards each event to whatever view model is current.
 */
public final class ChangePasswordBinding2 extends ChangePasswordBinding implements ClickListener.ClickHandler, FocusChangeListener.FocusChangeHandler {
    // Inverse of viewModel.currentPassword: pushes the edited text back into the view model
    public InverseBindingListener passwordOldEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // Runs on every edit, because executeBindings installs this listener through
            // setTextWatcher on the old-password field.
            java.lang.String passwordOldEditTextjavaLangStringEmpty = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordOldEditText);
            ChangePasswordViewModel viewModel = mViewModel;
            // Both null checks drop edits made before a view model is set, or while it exposes no
            // LiveData, instead of failing.
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelCurrentPassword = viewModel.getCurrentPassword();
                if (viewModelCurrentPassword != null) {
                    // Setting the value marks bit 0x20 through onFieldChange, so the next pass
                    // writes the same text back into the field. The library setText adapter leaves
                    // a view alone when its text already matches, which keeps this round trip from
                    // repeating.
                    viewModelCurrentPassword.setValue(passwordOldEditTextjavaLangStringEmpty);
                }
            }
        }
    };
    // Inverse of viewModel.newPassword: pushes the edited text back into the view model
    public InverseBindingListener passwordNewEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            java.lang.String passwordNewEditTextjavaLangStringEmpty = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordNewEditText);
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelNewPassword = viewModel.getNewPassword();
                if (viewModelNewPassword != null) {
                    // Same round trip as the old-password listener, here echoed back through dirty
                    // bit 0x40.
                    viewModelNewPassword.setValue(passwordNewEditTextjavaLangStringEmpty);
                }
            }
        }
    };
    // Inverse of viewModel.confirmNewPassword: pushes the edited text back into the view model
    public InverseBindingListener passwordConfirmEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public final void onChange() {
            java.lang.String passwordConfirmEditTextjavaLangStringEmpty = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordConfirmEditText);
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<java.lang.String> viewModelConfirmNewPassword = viewModel.getConfirmNewPassword();
                if (viewModelConfirmNewPassword != null) {
                    // Same round trip again, echoed back through dirty bit 0x4.
                    viewModelConfirmNewPassword.setValue(passwordConfirmEditTextjavaLangStringEmpty);
                }
            }
        }
    };
    /**
     * One bit per pending change: 0x1 confirm state, 0x2 current state, 0x4 confirm text, 0x8 new
     * state, 0x10 enabled flag, 0x20 current text, 0x40 new text, 0x80 view model replaced, 0x100
     * full rebind. Starts at -1 (every bit), and the constructor's invalidateAll call resets it to
     * 0x100.
     */
    public long mDirtyFlags = -1L;
    public final TextInputEditText passwordOldEditText;
    public final TextInputEditText passwordNewEditText;
    public final TextInputEditText passwordConfirmEditText;
    public final MaterialButton submitButton;
    /**
     * The source id given to each listener picks the branch in onFocusChange: 1 is the
     * old-password field (mCallback3), 2 the new one (mCallback4) and 3 the confirmation
     * (mCallback5). The click id 4 is never checked by onClick.
     */
    public final ClickListener mCallback2;
    public final FocusChangeListener mCallback4;
    public final FocusChangeListener mCallback5;
    public final FocusChangeListener mCallback3;

    public ChangePasswordBinding2(DataBindingComponent bindingComponent, View root) {
        // Collects the eight tagged views into an array indexed 0 to 7 before delegating; no id
        // table is passed, because every view here carries a binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
    }

    private ChangePasswordBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three input layouts at indexes 5, 1 and 3 go to the parent class, which exposes them
        // as the layout fields used below.
        super(bindingComponent, root,
                (TextInputLayout) bindings[5],
                (TextInputLayout) bindings[1],
                (TextInputLayout) bindings[3]);
        this.confirmPasswordLayout.setTag(null);
        this.oldPasswordLayout.setTag(null);
        ((LoaderView) bindings[0]).setTag(null);
        // Indexes follow the layout's tags: 0 is the root loader, 1, 3 and 5 are the input
        // layouts, 2, 4 and 6 are their edit texts, and 7 is the submit button.
        this.passwordOldEditText = (TextInputEditText) bindings[2];
        this.passwordOldEditText.setTag(null);
        this.passwordNewEditText = (TextInputEditText) bindings[4];
        this.passwordNewEditText.setTag(null);
        this.passwordConfirmEditText = (TextInputEditText) bindings[6];
        this.passwordConfirmEditText.setTag(null);
        this.submitButton = (MaterialButton) bindings[7];
        this.submitButton.setTag(null);
        this.newPasswordLayout.setTag(null);
        // Stores this binding on the root so it can be retrieved later from the view alone.
        root.setTag(R.id.dataBinding, this);
        this.mCallback2 = new ClickListener(this, 4);
        this.mCallback4 = new FocusChangeListener(this, 2);
        this.mCallback5 = new FocusChangeListener(this, 3);
        this.mCallback3 = new FocusChangeListener(this, 1);
        // Schedules the first executeBindings with everything dirty; the callback fields must be
        // assigned before this, because that first pass installs them on the views.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment instead of OR is enough, since 0x100 alone is part of every mask in
            // executeBindings.
            mDirtyFlags = 0x100L;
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
    public final void setViewModel(ChangePasswordViewModel ViewModel) {
        // Bit 0x80 is part of every field mask, so all seven LiveData are read and registered
        // again on the next pass. Listeners are not reinstalled, because they look up mViewModel
        // when they fire.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // 81 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateLiveDataRegistration in executeBindings, so 0 to
        // 6 follow that same LiveData order. Unknown ids return false and mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmNewPasswordState((LiveData<InputState>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPasswordState((LiveData<InputState>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmNewPassword((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelNewPasswordState((LiveData<InputState>) object, fieldId);
            case 4 :
                return onChangeViewModelIsChangePasswordEnabled((MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelCurrentPassword((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelNewPassword((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmNewPasswordState(LiveData<InputState> ViewModelConfirmNewPasswordState, int fieldId) {
        // A fieldId of 0 signals a change of the LiveData's value; returning true makes the base
        // class schedule a rebind, while other ids leave the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPasswordState(LiveData<InputState> ViewModelCurrentPasswordState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmNewPassword(MutableLiveData<java.lang.String> ViewModelConfirmNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordState(LiveData<InputState> ViewModelNewPasswordState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the submit button's enabled state.
     */
    private boolean onChangeViewModelIsChangePasswordEnabled(MediatorLiveData<java.lang.Boolean> ViewModelIsChangePasswordEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentPassword(MutableLiveData<java.lang.String> ViewModelCurrentPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(MutableLiveData<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change that arrives while the
            // views are being updated sets fresh bits and causes another pass, instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangePasswordViewModel viewModel = mViewModel;
        com.selvetia.belote.data.model.enums.InputState viewModelConfirmNewPasswordStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsChangePasswordEnabled = null;
        androidx.lifecycle.LiveData<com.selvetia.belote.data.model.enums.InputState> viewModelConfirmNewPasswordState = null;
        androidx.lifecycle.LiveData<com.selvetia.belote.data.model.enums.InputState> viewModelCurrentPasswordState = null;
        com.selvetia.belote.data.model.enums.InputState viewModelNewPasswordStateGetValue = null;
        com.selvetia.belote.data.model.enums.InputState viewModelCurrentPasswordStateGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelConfirmNewPassword = null;
        java.lang.String viewModelConfirmNewPasswordGetValue = null;
        java.lang.Boolean viewModelIsChangePasswordEnabledGetValue = null;
        boolean viewModelIsChangePasswordEnabledSafeUnbox = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelCurrentPassword = null;
        java.lang.String viewModelCurrentPasswordGetValue = null;
        androidx.lifecycle.LiveData<com.selvetia.belote.data.model.enums.InputState> viewModelNewPasswordState = null;
        java.lang.String viewModelNewPasswordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNewPassword = null;

        // 0x1ff covers every bit, so values are read whenever anything at all is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // Each mask is one field bit plus 0x80 and 0x100. For example, 0x181 is confirm state
            // 0x1, plus view model 0x80, plus full rebind 0x100, so a confirm-state change alone
            // re-reads only this LiveData.
            if ((dirtyFlags & 0x181L) != 0) {
                        // read viewModel.confirmNewPasswordState
                        if (viewModel != null) {
                            viewModelConfirmNewPasswordState = viewModel.getConfirmNewPasswordState();
                        }
                        // Registering a null LiveData, as when no view model is set, drops the
                        // observer left from an earlier view model. A real one is observed under
                        // id 0, so its changes reach onFieldChange.
                        updateLiveDataRegistration(0, viewModelConfirmNewPasswordState);

                        if (viewModelConfirmNewPasswordState != null) {
                            // read viewModel.confirmNewPasswordState.getValue()
                            viewModelConfirmNewPasswordStateGetValue = viewModelConfirmNewPasswordState.getValue();
                        }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                        // read viewModel.currentPasswordState
                        if (viewModel != null) {
                            viewModelCurrentPasswordState = viewModel.getCurrentPasswordState();
                        }
                        updateLiveDataRegistration(1, viewModelCurrentPasswordState);

                        if (viewModelCurrentPasswordState != null) {
                            // read viewModel.currentPasswordState.getValue()
                            viewModelCurrentPasswordStateGetValue = viewModelCurrentPasswordState.getValue();
                        }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                        // read viewModel.confirmNewPassword
                        if (viewModel != null) {
                            viewModelConfirmNewPassword = viewModel.getConfirmNewPassword();
                        }
                        updateLiveDataRegistration(2, viewModelConfirmNewPassword);

                        if (viewModelConfirmNewPassword != null) {
                            // read viewModel.confirmNewPassword.getValue()
                            viewModelConfirmNewPasswordGetValue = viewModelConfirmNewPassword.getValue();
                        }
            }
            if ((dirtyFlags & 0x188L) != 0) {
                        // read viewModel.newPasswordState
                        if (viewModel != null) {
                            viewModelNewPasswordState = viewModel.getNewPasswordState();
                        }
                        updateLiveDataRegistration(3, viewModelNewPasswordState);

                        if (viewModelNewPasswordState != null) {
                            // read viewModel.newPasswordState.getValue()
                            viewModelNewPasswordStateGetValue = viewModelNewPasswordState.getValue();
                        }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                        // read viewModel.changePasswordEnabled
                        if (viewModel != null) {
                            // Registered under id 4, which onFieldChange treats as a
                            // MediatorLiveData of Boolean.
                            viewModelIsChangePasswordEnabled = viewModel.isChangePasswordEnabled();
                        }
                        updateLiveDataRegistration(4, viewModelIsChangePasswordEnabled);

                        // A missing LiveData or value leaves the Boolean null, and the unbox
                        // helper then yields false, so the submit button stays disabled until the
                        // view model reports true.
                        if (viewModelIsChangePasswordEnabled != null) {
                            // read viewModel.changePasswordEnabled.getValue()
                            viewModelIsChangePasswordEnabledGetValue = viewModelIsChangePasswordEnabled.getValue();
                        }

                        // read safeUnbox(viewModel.changePasswordEnabled.getValue())
                        viewModelIsChangePasswordEnabledSafeUnbox = ViewDataBinding.safeUnbox(viewModelIsChangePasswordEnabledGetValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                        // read viewModel.currentPassword
                        if (viewModel != null) {
                            viewModelCurrentPassword = viewModel.getCurrentPassword();
                        }
                        updateLiveDataRegistration(5, viewModelCurrentPassword);

                        if (viewModelCurrentPassword != null) {
                            // read viewModel.currentPassword.getValue()
                            viewModelCurrentPasswordGetValue = viewModelCurrentPassword.getValue();
                        }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                        // read viewModel.newPassword
                        if (viewModel != null) {
                            viewModelNewPassword = viewModel.getNewPassword();
                        }
                        updateLiveDataRegistration(6, viewModelNewPassword);

                        if (viewModelNewPassword != null) {
                            // read viewModel.newPassword.getValue()
                            viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                        }
            }
        }
        // Views are written only when their bits were flagged. Values read above stay null when no
        // view model is set, so the adapters then receive null.
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdaptersKt.bindState(this.confirmPasswordLayout, viewModelConfirmNewPasswordStateGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdaptersKt.bindState(this.oldPasswordLayout, viewModelCurrentPasswordStateGetValue);
        }
        // Focus listeners, text watchers and the click listener are attached only on a full
        // rebind.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewBindingAdaptersKt.bindFocusChanged(this.passwordOldEditText, this.mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordOldEditText, null, null, null, this.passwordOldEditTextandroidTextAttrChanged);
            ViewBindingAdaptersKt.bindFocusChanged(this.passwordNewEditText, this.mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordNewEditText, null, null, null, this.passwordNewEditTextandroidTextAttrChanged);
            ViewBindingAdaptersKt.bindFocusChanged(this.passwordConfirmEditText, this.mCallback5);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordConfirmEditText, null, null, null, this.passwordConfirmEditTextandroidTextAttrChanged);
            this.submitButton.setOnClickListener(this.mCallback2);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // On a view model swap or full rebind this loads the stored text into the field; on
            // bit 0x20 it echoes the user's own typing back, which the adapter ignores when the
            // text is equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordOldEditText, viewModelCurrentPasswordGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordNewEditText, viewModelNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordConfirmEditText, viewModelConfirmNewPasswordGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            this.submitButton.setEnabled(viewModelIsChangePasswordEnabledSafeUnbox);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdaptersKt.bindState(this.newPasswordLayout, viewModelNewPasswordStateGetValue);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ChangePasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click with no view model set does nothing; this binding holds a single click callback,
        // so sourceId is not needed.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.changePassword();
        }
    }

    @Override
    public final void onFocusChange(int sourceId , boolean hasFocus) {
        // sourceId: 1 = current password, 2 = new password, 3 = confirm new password
        if (sourceId == 1) {
            // Each branch reads mViewModel afresh and skips the call when none is set; ids other
            // than 1 to 3 fall through and are ignored.
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onCurrentPasswordFocusChange(hasFocus);
            }
        } else if (sourceId == 2) {
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onNewPasswordFocusChange(hasFocus);
            }
        } else if (sourceId == 3) {
            ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.onConfirmNewPasswordFocusChange(hasFocus);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only id 81, the view model, is accepted; any other id returns false, so the caller can
        // tell the variable does not belong to this layout.
        if (81 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
