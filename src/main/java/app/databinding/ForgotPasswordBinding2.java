/*
 * Binds a forgot-password screen to its view model in both directions. Four LiveData values
 * (loading, user name, next-active flag and email-or-phone) are observed in local slots 0 to 3,
 * each with its own dirty bit, so executeBindings only recomputes and pushes the values whose bits
 * are set. Two text inputs write their text back into the view model's MutableLiveData through
 * inverse listeners. Two buttons route clicks through onClick by source id to navigateUp or
 * onNextClicked. Listeners and text watchers are attached only on a full invalidation, which the
 * constructor triggers.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.authgraph.password.forgot.password.ForgotPasswordViewModel;
import com.selvetia.belote.base.BaseViewModel;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.view.LoaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import callback.ClickListener;

public final class ForgotPasswordBinding2 extends ForgotPasswordBinding implements ClickListener.ClickHandler {

    /**
     * Maps ids to slots 6 to 10 of the bindings array. These views are located but not stored in
     * fields.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Runs on each text change in inputEmail and copies the text into the view model's
     * emailOrPhone.
     */
    public androidx.databinding.InverseBindingListener emailOrPhoneListener;

    /**
     * Source id 1, which onClick maps to navigateUp.
     */
    public final ClickListener navigateUpListener;

    /**
     * Source id 2, which onClick maps to onNextClicked.
     */
    public final ClickListener nextClickListener;

    /**
     * Dirty bits are 1 for loading, 2 for user name, 4 for next-active, 8 for email-or-phone, 16
     * for a new view model and 32 for a full invalidation.
     */
    public long mDirtyFlags;

    /**
     * Copies inputCode's text into the view model's userName.
     */
    public androidx.databinding.InverseBindingListener userNameListener;

    public final LoaderView loadingView;

    public final MaterialButton nextButton;

    static {
        VIEW_IDS.put(R.id.copyRight, 6);
        VIEW_IDS.put(R.id.tvTitle, 7);
        VIEW_IDS.put(R.id.tvSubtitle, 8);
        VIEW_IDS.put(R.id.usernameLayout, 9);
        VIEW_IDS.put(R.id.emailOrPassLayout, 10);
    }

    public ForgotPasswordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 to 5 are tagged views read by the private constructor, and 6 to 10 come
        // from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    @Override
    public final void setViewModel(@Nullable ForgotPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 16 is part of every inner mask in executeBindings (49, 50, 52 and 56), so a new
            // view model refreshes all four values and re-registers all four observers.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    private ForgotPasswordBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the submit button, slot 4 the email input and slot 3 the code input.
        super(bindingComponent, root, (MaterialButton) bindings[1], (TextInputEditText) bindings[4], (TextInputEditText) bindings[3]);
        this.emailOrPhoneListener = new androidx.databinding.InverseBindingListener() {

            @Override
            public final void onChange() {
                String email = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ForgotPasswordBinding2.this.inputEmail);
                ForgotPasswordViewModel viewModel = ForgotPasswordBinding2.this.mViewModel;
                boolean valueset = false;
                // With no view model yet, the typed text is dropped rather than stored.
                if (viewModel != null) {
                    valueset = true;
                }
                if (valueset) {
                    MutableLiveData<String> emailOrPhone = viewModel.getEmailOrPhone();
                    valueset = emailOrPhone != null;
                    if (valueset) {
                        // Setting the value makes the observer in slot 3 mark bit 8, so
                        // executeBindings writes the same text back. The library's setText leaves
                        // a view alone when its text already matches, which keeps this from
                        // looping.
                        emailOrPhone.setValue(email);
                    }
                }
            }
        };

        this.userNameListener = new androidx.databinding.InverseBindingListener() {

            @Override
            public final void onChange() {
                String userName = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ForgotPasswordBinding2.this.inputCode);
                ForgotPasswordViewModel viewModel = ForgotPasswordBinding2.this.mViewModel;
                boolean valueset = false;
                if (viewModel != null) {
                    valueset = true;
                }
                if (valueset) {
                    MutableLiveData<String> userName2 = viewModel.getUserName();
                    valueset = userName2 != null;
                    if (valueset) {
                        // Same round trip as the email input, through slot 1 and bit 2.
                        userName2.setValue(userName);
                    }
                }
            }
        };
        // Overwritten by invalidateAll at the end of the constructor. The listeners are built
        // before that point because the first bind attaches them.
        this.mDirtyFlags = -1;
        this.buttonSubmit.setTag(null);
        this.inputEmail.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        frameLayout.setTag(null);
        LoaderView loaderView = (LoaderView) bindings[2];
        this.loadingView = loaderView;
        this.loadingView.setTag(null);
        MaterialButton materialButton = (MaterialButton) bindings[5];
        this.nextButton = materialButton;
        this.nextButton.setTag(null);
        this.inputCode.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids passed here are the sourceId values that onClick switches on.
        this.navigateUpListener = new ClickListener(this, 1);
        this.nextClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ForgotPasswordViewModel viewModel = this.mViewModel;
        Boolean loadingValue = null;
        boolean nextActiveValue = false;
        String usernameValue = null;
        String emailOrPhoneValue = null;
        // 63 is every dirty bit. Each inner test adds bits 16 and 32 to its own LiveData bit, for
        // example 49 = 32 + 16 + 1 for loading.
        long j = flags & 63;
        if (j != 0) {
            if ((flags & 49) != 0) {
                LiveData<Boolean> loading;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                } else {
                    loading = null;
                }
                // Re-points slot 0 at the current loading LiveData so later changes reach
                // onChangeLoading. It is null when there is no view model.
                updateLiveDataRegistration(0, loading);
                if (loading != null) {
                    loadingValue = loading.getValue();
                }
            }
            if ((flags & 50) != 0) {
                LiveData<String> username;
                if (viewModel != null) {
                    username = viewModel.getUserName();
                } else {
                    username = null;
                }
                updateLiveDataRegistration(1, username);
                if (username != null) {
                    usernameValue = username.getValue();
                }
            }
            if ((flags & 52) != 0) {
                LiveData<Boolean> nextActive;
                if (viewModel != null) {
                    nextActive = viewModel.getNextActive();
                } else {
                    nextActive = null;
                }
                updateLiveDataRegistration(2, nextActive);
                // safeUnbox maps null to false, so with no view model or no value the next button
                // ends up disabled.
                nextActiveValue = safeUnbox(nextActive != null ? nextActive.getValue() : null);
            }
            if ((flags & 56) != 0) {
                LiveData<String> emailOrPhone;
                if (viewModel != null) {
                    emailOrPhone = viewModel.getEmailOrPhone();
                } else {
                    emailOrPhone = null;
                }
                updateLiveDataRegistration(3, emailOrPhone);
                if (emailOrPhone != null) {
                    emailOrPhoneValue = emailOrPhone.getValue();
                }
            }
        }
        // Only a full invalidation attaches listeners and watchers. A new view model alone leaves
        // them in place, and because they read mViewModel when they fire, they follow the new
        // model.
        if ((32 & flags) != 0) {
            this.buttonSubmit.setOnClickListener(this.navigateUpListener);
            // Only the inverse listener is passed; the other watcher callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmail, null, null, null, this.emailOrPhoneListener);
            this.nextButton.setOnClickListener(this.nextClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputCode, null, null, null, this.userNameListener);
        }
        if ((56 & j) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, emailOrPhoneValue);
        }
        if ((49 & j) != 0) {
            ViewBindingAdaptersKt.showLoading(this.loadingView, loadingValue);
        }
        if ((52 & j) != 0) {
            this.nextButton.setEnabled(nextActiveValue);
        }
        // Testing flags rather than j gives the same result, because 50 lies within the 63 mask.
        if ((50 & flags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputCode, usernameValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // Ids other than 1 and 2 do nothing, and a null view model makes either click a no-op.
        if (sourceId != 1) {
            if (sourceId == 2) {
                ForgotPasswordViewModel viewModel = this.mViewModel;
                boolean viewbool = false;
                if (viewModel != null) {
                    viewbool = true;
                }
                if (viewbool) {
                    viewModel.onNextClicked();
                    return;
                }
                return;
            }
            return;
        }
        BaseViewModel viewModel2 = this.mViewModel;
        boolean viewbool2 = false;
        if (viewModel2 != null) {
            viewbool2 = true;
        }
        if (viewbool2) {
            viewModel2.navigateUp();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 32 is left, yet every mask in executeBindings includes it, so all four
            // values are pushed and the listeners are attached.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i) {
        // Slots match the updateLiveDataRegistration calls: 0 is loading, 1 is user name, 2 is
        // next-active and 3 is email-or-phone. Any other slot returns false.
        if (localFieldId == 0) {
            return onChangeLoading((LiveData<Boolean>) object, i);
        } else if (localFieldId == 1) {
            return onChangeUserName((MutableLiveData<String>) object, i);
        } else if (localFieldId == 2) {
            return onChangeNextActive((LiveData<Boolean>) object, i);
        } else if (localFieldId != 3) {
            return false;
        } else {
            return onChangeEmailOrPhone((MutableLiveData<String>) object, i);
        }
    }

    private boolean onChangeUserName(MutableLiveData<String> mutableLiveData, int fieldId) {
        // Each handler accepts only field id 0, a change of the whole LiveData value. It sets its
        // slot's bit and returns true so the base class schedules a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeLoading(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeNextActive(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeEmailOrPhone(MutableLiveData<String> mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 81 is the same id that setViewModel reports through notifyPropertyChanged.
        if (81 == variableId) {
            setViewModel((ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
