/*
 * Binds the login layout to a LoginViewModel. It maps the layout's views into fields, wires four
 * click sources and two text watchers, and pushes the model's loading, user name, password and
 * next-active LiveData into the views. Changes are tracked as bits in mDirtyFlags: setters and
 * LiveData callbacks set bits and request a rebind. executeBindings then takes and clears the bits
 * under the lock and refreshes only the views tied to them. Typed text flows back through the two
 * InverseBindingListener classes into the model's MutableLiveData, which marks the matching bit
 * and sets the text again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.ClickListener;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.authgraph.login.LoginViewModel;
import com.selvetia.belote.base.BaseViewModel;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.view.LoaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Acts as the ClickHandler for its own ClickListener instances, so every click lands in onClick
 * with that listener's source id.
 */
public final class LoginFragmentBinding extends LoginBinding implements ClickListener.ClickHandler {

    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array. The
     * constructor reads only slots 0 to 7, so the views in slots 8 to 12 are located but not kept.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.copyRight, 8);
        sViewsWithIds.put(R.id.login_text, 9);
        sViewsWithIds.put(R.id.username, 10);
        sViewsWithIds.put(R.id.password, 11);
        sViewsWithIds.put(R.id.divider2, 12);
    }

    // views
    @NonNull
    public final LoaderView loader;
    @NonNull
    public final TextInputEditText userNameInput;
    @NonNull
    public final TextInputEditText passwordInput;
    /**
     * Two-way text listeners; executeBindings attaches them to the two inputs only on a full
     * rebind (bit 0x20).
     */
    public UsernameChangedListener usernameChangedListener = new UsernameChangedListener();
    public PasswordChangedListener passwordChangedListener = new PasswordChangedListener();
    // OnClickListener
    public final ClickListener forgotPasswordListener;
    public final ClickListener forgotUsernameListener;
    public final ClickListener nextClickListener;
    public final ClickListener navigateUpListener;
    /**
     * Dirty bits: 0x1 loading, 0x2 user name, 0x4 next-active, 0x8 password, 0x10 view model, 0x20
     * full rebind. The constructor's invalidateAll replaces the -1 start value with 0x20, and
     * every access to the field goes through synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public LoginFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a 13-slot array and fills slots 8 to 12 by
        // view id from sViewsWithIds.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private LoginFragmentBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[2],
                (MaterialButton) bindings[1],
                (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[7],
                (MaterialButton) bindings[5]);

        // Clears the tag each bound view carried in the layout, once mapBindings has located it.
        textTitle.setTag(null);
        buttonLogin.setTag(null);
        textForgotPassword.setTag(null);
        textRegister.setTag(null);
        loader = (LoaderView) bindings[0];
        loader.setTag(null);
        userNameInput = (TextInputEditText) bindings[3];
        userNameInput.setTag(null);
        passwordInput = (TextInputEditText) bindings[4];
        passwordInput.setTag(null);
        buttonRegister.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        root.setTag(R.id.dataBinding, this);

        // These source ids must match the branches in onClick; swapping them would route a click
        // to the wrong model method.
        forgotPasswordListener = new ClickListener(this, 3);
        forgotUsernameListener = new ClickListener(this, 4);
        nextClickListener = new ClickListener(this, 2);
        navigateUpListener = new ClickListener(this, 1);
        // Sets bit 0x20 so the first executeBindings wires the listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 falls in all four LiveData masks in executeBindings, so a new model causes
            // every LiveData to be fetched again and registered afresh in its slot.
            mDirtyFlags |= 0x10L;
        }
        // Reports variable id 81 to the binding's property observers; setVariable maps the same id
        // to this setter.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void onClick(int sourceId, View callbackArg0) {
        // A null model makes the click a no-op in every branch.
        if (sourceId == 1) {
            BaseViewModel viewModel = this.mViewModel;
            boolean viewModelNull = viewModel != null;
            if (viewModelNull) {
                viewModel.navigateUp();
            }
        } else if (sourceId == 2) {
            LoginViewModel viewModel = this.mViewModel;
            boolean viewModelNull = viewModel != null;
            if (viewModelNull) {
                viewModel.onNextCLicked();
            }
        } else if (sourceId == 3) {
            LoginViewModel viewModel = this.mViewModel;
            boolean viewModelNull = viewModel != null;
            if (viewModelNull) {
                viewModel.onForgotPasswordClicked();
            }
        } else if (sourceId == 4) {
            LoginViewModel viewModel = this.mViewModel;
            boolean viewModelNull = viewModel != null;
            if (viewModelNull) {
                viewModel.onForgotUsernameClicked();
            }
        }
    }

    @Override
    public void executeBindings() {
        // Takes and clears the bits in one locked step, so a change arriving during the rest of
        // this pass sets a fresh bit that the next pass handles.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // ViewModel live Data
        LoginViewModel viewModel = this.mViewModel;
        LiveData<Boolean> loadingLiveData = null;
        LiveData<String> stringLiveData = null;
        LiveData<Boolean> nextActiveLiveData = null;
        LiveData<String> usernameLiveData = null;

        // Live Data values
        Boolean loading = null;
        boolean nextActive = false;
        String password = null;
        String userName = null;

        // 0x3F is any of the six bits, and each sub-mask pairs one LiveData bit with 0x10 and
        // 0x20. For example, a user-name edit sets only 0x2, so only 0x32 matches and only the
        // user name is read and set, while setViewModel (0x10) matches all four masks.
        if ((dirtyFlags & 0x3FL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                loadingLiveData = viewModel != null ? viewModel.getLoading() : null;
                // Slot 0 is the localFieldId that onFieldChange later receives for this LiveData;
                // passing null removes any earlier observer in that slot.
                updateLiveDataRegistration(0, loadingLiveData);
                loading = loadingLiveData != null ? loadingLiveData.getValue() : null;
            }

            if ((dirtyFlags & 0x32L) != 0) {
                usernameLiveData = viewModel != null ? viewModel.getUserName() : null;
                updateLiveDataRegistration(1, usernameLiveData);
                userName = usernameLiveData != null ? usernameLiveData.getValue() : null;
            }

            if ((dirtyFlags & 0x34L) != 0) {
                nextActiveLiveData = viewModel != null ? viewModel.getNextActive() : null;
                updateLiveDataRegistration(2, nextActiveLiveData);
                Boolean nextActiveValue = nextActiveLiveData != null ? nextActiveLiveData.getValue() : null;
                // safeUnbox turns a missing value into false, so the next button stays disabled
                // until the model posts true.
                nextActive = safeUnbox(nextActiveValue);
            }

            if ((dirtyFlags & 0x38L) != 0) {
                stringLiveData = viewModel != null ? viewModel.getPassword() : null;
                updateLiveDataRegistration(3, stringLiveData);
                password = stringLiveData != null ? stringLiveData.getValue() : null;
            }
        }

        // Only a full rebind sets the title and wires the listeners, since none of these depend on
        // model data.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdaptersKt.fromHtml(textTitle, textTitle.getResources().getString(R.string.ask_to_create_account), Boolean.TRUE);
            // buttonLogin goes to navigate up, textForgotPassword to forgot password, textRegister
            // to forgot username, and buttonRegister (below) to next.
            buttonLogin.setOnClickListener(navigateUpListener);
            textForgotPassword.setOnClickListener(forgotPasswordListener);
            textRegister.setOnClickListener(forgotUsernameListener);
            // Only the after-change slot is filled, so each edit calls the listener's onChange
            // once the text has changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(userNameInput, null, null, null, usernameChangedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordChangedListener);
            buttonRegister.setOnClickListener(nextClickListener);
        }

        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdaptersKt.showLoading(loader, loading);
        }

        if ((dirtyFlags & 0x32L) != 0) {
            // The library adapter skips text equal to what the view already shows, so echoing back
            // a value that came from this same input does not loop through the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(userNameInput, userName);
        }

        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(passwordInput, password);
        }

        if ((dirtyFlags & 0x34L) != 0) {
            // nextActive stays false unless a 0x4, 0x10 or 0x20 bit caused a read, and the same
            // mask guards this line, so that default is never applied on its own.
            buttonRegister.setEnabled(nextActive);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x20 alone is enough, because every mask in executeBindings
            // includes it.
            mDirtyFlags = 0x20L;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 loading, 1 user name, 2
        // next-active, 3 password. Unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelUserName((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeUsernameNextActive((LiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelPassword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
        // Only fieldId 0 counts as a change; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUsernameNextActive(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(MutableLiveData<String> viewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUserName(MutableLiveData<String> viewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /* Listeners*/

    public class PasswordChangedListener implements InverseBindingListener {
        @Override
        public void onChange() {
            // Reads the current text and writes it into the model's password LiveData, which
            // triggers onFieldChange for slot 3 and sets bit 0x8.
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            LoginViewModel viewModel = LoginFragmentBinding.this.mViewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                // A null model or a null LiveData drops the edit without any effect.
                MutableLiveData<String> password = viewModel.getPassword();
                boolean passwordNotNull = password != null;
                if (passwordNotNull) {
                    password.setValue(value);
                }
            }
        }
    }

    public class UsernameChangedListener implements InverseBindingListener {
        @Override
        public void onChange() {
            // Same flow as the password listener, feeding slot 1 and bit 0x2 through the model's
            // user-name LiveData.
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNameInput);

            LoginViewModel viewModel = LoginFragmentBinding.this.mViewModel;
            boolean viewModelNotNull = viewModel != null;
            if (viewModelNotNull) {
                MutableLiveData<String> userName = viewModel.getUserName();
                boolean userNameNotNull = userName != null;
                if (userNameNotNull) {
                    userName.setValue(value);
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 81 is the only variable this layout accepts. A value of the wrong type throws
        // ClassCastException here, and any other id returns false.
        if (81 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
