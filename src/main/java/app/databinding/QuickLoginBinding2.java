/*
 * Binds the quick-login screen to a QuickLoginViewModel with four LiveData sources. loading drives
 * the loader, loginData the welcome subtitle, and nextActive whether the next button is enabled,
 * while password flows both ways with the password field. Each source is registered in a slot from
 * 0 to 3, and a change there sets bit 1, 2, 4 or 8 through onFieldChange. setViewModel sets 0x10
 * and invalidateAll sets 0x20. executeBindings reads the flags once and refreshes only the sources
 * whose bits are set, and it attaches the click listeners and the password watcher only on full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.authgraph.quicklogin.QuickLoginViewModel;
import com.selvetia.belote.base.BaseViewModel;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.request.LoginData;
import com.selvetia.belote.view.LoaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import callback.ClickListener;

public final class QuickLoginBinding2 extends QuickLoginBinding implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Writes the text typed into the password field back to the view model.
    public InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            // If there is no view model, or its password LiveData is missing, the typed text is
            // not stored.
            String viewModelPasswordGetValue = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(QuickLoginBinding2.this.passwordInput);
            final QuickLoginViewModel viewModel = QuickLoginBinding2.this.mViewModel;
            if (viewModel != null) {
                final MutableLiveData<String> viewModelPasswordValue = viewModel.getPassword();
                if (viewModelPasswordValue != null) {
                    // Setting the value wakes the observer registered in slot 3, which sets bit 8
                    // and runs setText on the field again. The text adapter skips text equal to
                    // what is already shown, so this does not loop.
                    viewModelPasswordValue.setValue(viewModelPasswordGetValue);
                }
            }
        }
    };
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x20.
     */
    public long dirtyFlags = -1L;
    public final LoaderView loader;
    public final TextInputEditText passwordInput;
    public final ClickListener backListener;
    public final ClickListener nextListener;
    public final ClickListener signInListener;

    static {
        // Slots 6 and 7 hold views that no expression uses. Slots 0 to 5 hold the loader, the two
        // buttons, the password input and the two text views.
        sViewsWithIds.put(R.id.copyRight, 6);
        sViewsWithIds.put(R.id.password, 7);
    }

    public QuickLoginBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings so they can be handed to the super constructor.
    private QuickLoginBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MaterialButton) bindings[1], (MaterialButton) bindings[4]
                , (MaterialTextView) bindings[5], (TextView) bindings[2]);
        this.backButton.setTag(null);
        this.loader = (LoaderView) bindings[0];
        this.loader.setTag(null);
        this.passwordInput = (TextInputEditText) bindings[3];
        this.passwordInput.setTag(null);
        this.nextButton.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Source ids 1, 2 and 3 select the back, next and sign-in branches of onClick.
        backListener = new ClickListener(this, 1);
        nextListener = new ClickListener(this, 2);
        signInListener = new ClickListener(this, 3);

        invalidateAll();
    }

    @Override
    public final void setViewModel(final QuickLoginViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        switch (sourceId) {
            case 1 : {
                // navigateUp is reached through the BaseViewModel type. With no view model set,
                // every branch does nothing.
                final BaseViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.navigateUp();
                }
                break;
            }
            case 2 : {
                final QuickLoginViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onNextClicked();
                }
                break;
            }
            case 3 : {
                final QuickLoginViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onSignInClicked();
                }
                break;
            }
            default :
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final QuickLoginViewModel viewModel = this.mViewModel;
        boolean viewModelNextActiveValue = false;
        String welcomeText;
        String viewModelPasswordValue;
        Boolean viewModelLoadingValue;
        // 0x3f tests every bit. Each inner mask joins one source bit with 0x10 and 0x20. For
        // example, 0x32 = 2|0x10|0x20, so the subtitle is recomputed when loginData changes, when
        // the view model is replaced, or on full invalidation.
        if ((dirtyFlags & 0x3fL) != 0L) {
            if ((dirtyFlags & 0x31L) != 0L) {
                final LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                // Slot numbers 0 to 3 used in these registrations must stay in step with the cases
                // in onFieldChange. Passing null when there is no view model drops the earlier
                // registration.
                updateLiveDataRegistration(0, viewModelLoading);
                viewModelLoadingValue = viewModelLoading != null ? viewModelLoading.getValue() : null;
            } else {
                viewModelLoadingValue = null;
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                final LiveData<LoginData> viewModelLoginData = viewModel != null ? viewModel.getLoginData() : null;
                updateLiveDataRegistration(1, viewModelLoginData);
                final LoginData viewModelLoginDataGetValue = viewModelLoginData != null ? viewModelLoginData.getValue() : null;
                final String username = viewModelLoginDataGetValue != null ? viewModelLoginDataGetValue.getUsername() : null;
                // The username fills the format argument of welcome_user_format, and is null when
                // loginData or its value is missing.
                welcomeText = this.subtitleText.getResources().getString(R.string.welcome_user_format, username);
            } else {
                welcomeText = null;
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                final LiveData<Boolean> viewModelNextActive = viewModel != null ? viewModel.getNextActive() : null;
                updateLiveDataRegistration(2, viewModelNextActive);
                // A missing nextActive value unboxes to false, so the next button stays disabled
                // until the view model supplies true.
                viewModelNextActiveValue = ViewDataBinding.safeUnbox(viewModelNextActive != null ? viewModelNextActive.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                final MutableLiveData<String> viewModelPassword = viewModel != null ? viewModel.getPassword() : null;
                updateLiveDataRegistration(3, viewModelPassword);
                viewModelPasswordValue = viewModelPassword != null ? viewModelPassword.getValue() : null;
            } else {
                viewModelPasswordValue = null;
            }
        } else {
            viewModelPasswordValue = null;
            welcomeText = null;
            viewModelLoadingValue = null;
        }
        // The listeners and the watcher depend on no data, so they are attached only on the full
        // invalidation that the constructor triggers.
        if ((dirtyFlags & 0x20L) != 0L) {
            this.backButton.setOnClickListener(backListener);
            // The three nulls add no before, on or after callbacks, so only passwordWatcher hears
            // about edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordWatcher);
            this.nextButton.setOnClickListener(nextListener);
            this.titleText.setOnClickListener(signInListener);
        }
        if ((dirtyFlags & 0x31L) != 0L) {
            ViewBindingAdaptersKt.showLoading(this.loader, viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            // Runs after the watcher is attached, so writing the value can report back through
            // passwordWatcher. Equal text is skipped by the adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(passwordInput, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            this.nextButton.setEnabled(viewModelNextActiveValue);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleText, welcomeText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 drops other pending bits. Every mask in executeBindings contains
            // 0x20, so all views are still refreshed.
            dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot n maps to bit 1 << n: slot 0 is loading (1), slot 1 is loginData (2), slot 2 is
        // nextActive (4) and slot 3 is password (8). Only fieldId 0 counts as a change.
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            case 2 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                    }
                    return true;
                }
                return false;
            case 3 :
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 81 must match the id passed to notifyPropertyChanged in setViewModel. Any other id
        // returns false.
        if (81 == variableId) {
            setViewModel((QuickLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
