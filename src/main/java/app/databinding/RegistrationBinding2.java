/*
 * Connects a registration screen's inputs, buttons, checkbox, loader and error text to the
 * LiveData and handler methods of a RegistrationViewModel. Construction maps the layout's views
 * once, builds a text watcher for each editable field and a numbered listener for each interactive
 * view, then asks for a full rebind. Each rebind takes and clears the dirty bits under the object
 * lock, re-reads only the LiveData whose bits are set, and pushes their values into the views.
 * Typing flows back through the watchers into the LiveData, and focus, click and check events
 * reach the view model through their numeric source ids.
 */
package app.databinding;

import android.text.InputFilter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import callback.CheckedChangeListener;
import callback.ClickListener;
import callback.FocusChangeListener;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.authgraph.RegistrationViewModel;
import com.selvetia.belote.base.BaseViewModel;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.enums.InputState;
import com.selvetia.belote.view.LoaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Implements the three callback interfaces so that every FocusChangeListener, ClickListener and
 * CheckedChangeListener built in the constructor calls back into this binding, passing the id it
 * was created with.
 */
public final class RegistrationBinding2 extends RegistrationBinding implements FocusChangeListener.FocusChangeHandler, ClickListener.ClickHandler, CheckedChangeListener.CheckedCallback {
    // views that have an id in the layout but no binding expression
    public static final SparseIntArray sViewsWithIds;
    /**
     * Reports id 8, which onFocusChange routes to onConfirmPasswordFocusChanged.
     */
    public final FocusChangeListener confirmPasswordFocusListener;
    /**
     * Taken from binding slot 2 instead of being passed to the base constructor. showLoading shows
     * or hides it from the loading LiveData.
     */
    public final LoaderView loaderView;
    /**
     * Reports id 1, the one click id that calls navigateUp.
     */
    public final ClickListener backClickListener;
    /**
     * Reports id 6, which is routed to onPhoneFocusChange.
     */
    public final FocusChangeListener phoneFocusListener;
    /**
     * Reports id 2 and is attached to nicknameInput, so nickname focus reaches
     * onUserNameFocusChange.
     */
    public final FocusChangeListener userNameFocusListener;
    /**
     * Reports id 9, but onCheckedChanged ignores the id and forwards only the checked state.
     */
    public final CheckedChangeListener termsCheckedListener;
    /**
     * Taken from binding slot 7. Its text comes from countryCodeWithPlus, and a click on it
     * reaches onPrefixClicked through id 4.
     */
    public final TextInputEditText countryCodeInput;
    /**
     * Holds the inverse listener that copies emailInput's text into the email LiveData. It is
     * attached to the view only during a full rebind.
     */
    public InverseBindingListener emailWatcher;
    public final FocusChangeListener emailFocusListener;
    /**
     * Bits 0 to 14 match the local field ids under which executeBindings registers each LiveData.
     * Bit 15 (32768) marks a new view model and bit 16 (65536) a full rebind. Every group mask in
     * executeBindings contains bits 15 and 16, so either one re-reads every value. After
     * construction it is changed only inside synchronized(this).
     */
    public long mDirtyFlags;
    public InverseBindingListener confirmPasswordWatcher;
    /**
     * Reports id 5. Like countryCodeClickListener, it ends in onPrefixClicked.
     */
    public final ClickListener prefixClickListener;
    /**
     * Reports id 7, which is routed to onPasswordFocusChanged.
     */
    public final FocusChangeListener passwordFocusListener;
    public InverseBindingListener passwordWatcher;
    public InverseBindingListener phoneWatcher;
    public final ClickListener countryCodeClickListener;
    public InverseBindingListener userNameWatcher;
    /**
     * Reports id 10, which calls onCreateAccountClicked.
     */
    public final ClickListener createAccountClickListener;

    static {
        // Slots 17 to 21 of the 22-slot array go to views that have an id but take no binding
        // expression. mapBindings places each one using this id-to-slot table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.copyRight, 17);
        sViewsWithIds.put(R.id.tvTitle, 18);
        sViewsWithIds.put(R.id.guidelineStart, 19);
        sViewsWithIds.put(R.id.guidelineEnd, 20);
        sViewsWithIds.put(R.id.countryCode, 21);
    }

    /**
     * Delegates to a private constructor so the mapped array exists before super runs. Java allows
     * no statement ahead of the super call, so the array has to be built in an argument
     * expression.
     */
    public RegistrationBinding2(final DataBindingComponent bindingComponent, final View view) {
        // the layout's views are mapped once and shared by the base and this binding
        this(bindingComponent, view, bindings(bindingComponent, view));
    }

    private RegistrationBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Each cast takes a fixed slot of the mapped array, so the slot order and the base
        // constructor's parameter order must stay in step. A mismatch throws ClassCastException or
        // binds the wrong view. Slots 2 and 7 are not passed up; they are kept in this class's own
        // fields.
        super(bindingComponent, view, ((MaterialButton) bindings[1]), ((MaterialButton) bindings[16]), ((MaterialCheckBox) bindings[14]), ((FrameLayout) bindings[0]), ((TextInputEditText) bindings[6]), ((TextInputLayout) bindings[5]), ((TextInputLayout) bindings[10]), ((TextInputEditText) bindings[11]), ((TextInputEditText) bindings[9]), ((TextInputLayout) bindings[8]), ((TextInputLayout) bindings[12]), ((TextInputEditText) bindings[13]), ((MaterialTextView) bindings[15]), ((TextInputEditText) bindings[4]), ((TextInputLayout) bindings[3]));
        // Whenever emailInput's text changes, this reads the text back and writes it into the
        // email LiveData. With no view model or a null LiveData, the edit is dropped. The write
        // triggers a rebind that calls setText with the same string, and the library's setText
        // returns early when the text is unchanged, so the round trip ends there.
        this.emailWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(RegistrationBinding2.this.emailInput);
                final RegistrationViewModel viewModel = RegistrationBinding2.this.mViewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> email = viewModel.getEmail();
                    if (email != null) {
                        email.setValue(textString);
                    }
                }
            }
        };
        // Makes the same round trip as the email watcher, between passwordInput and the password
        // LiveData registered under local field id 6.
        this.passwordWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                final String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(RegistrationBinding2.this.passwordInput);
                final RegistrationViewModel viewModel = RegistrationBinding2.this.mViewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> password = viewModel.getPassword();
                    if (password != null) {
                        password.setValue(textString);
                    }
                }
            }
        };
        // The text read here has already passed the length filter that executeBindings builds from
        // phoneDigitsMaxLength.
        this.phoneWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // This watcher reads phoneInput and writes the phone LiveData. It
                // matches the binding at 482, where phone is shown in that same view.
                final String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(RegistrationBinding2.this.phoneInput);
                final RegistrationViewModel viewModel = RegistrationBinding2.this.mViewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> phone = viewModel.getPhone();
                    if (phone != null) {
                        phone.setValue(textString);
                    }
                }
            }
        };
        // Pairs confirmPasswordInput with the confirmPassword LiveData, which is registered under
        // local field id 8.
        this.confirmPasswordWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // This reads confirmPasswordInput and writes confirmPassword. It mirrors the one-way
                // binding at 491.
                final String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(RegistrationBinding2.this.confirmPasswordInput);
                final RegistrationViewModel viewModel = RegistrationBinding2.this.mViewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> confirmPassword = viewModel.getConfirmPassword();
                    if (confirmPassword != null) {
                        confirmPassword.setValue(textString);
                    }
                }
            }
        };
        // Pairs nicknameInput with the userName LiveData, which is registered under local field id
        // 1.
        this.userNameWatcher = new InverseBindingListener() {
            @Override
            public final void onChange() {
                // This reads nicknameInput and writes userName. It mirrors the one-way binding at
                // 494.
                final String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(RegistrationBinding2.this.nicknameInput);
                final RegistrationViewModel viewModel = RegistrationBinding2.this.mViewModel;
                if (viewModel != null) {
                    final MutableLiveData<String> userName = viewModel.getUserName();
                    if (userName != null) {
                        userName.setValue(textString);
                    }
                }
            }
        };
        // Sets every bit so the binding reports pending work right away. invalidateAll later
        // replaces this value with the full-rebind bit alone.
        this.mDirtyFlags = -1L;
        // mapBindings found these views by their tags while mapping. Each tag is now reset to null
        // so the views carry no leftover marker.
        this.cancelButton.setTag(null);
        this.registerButton.setTag(null);
        this.termsCheckBox.setTag(null);
        this.progressContainer.setTag(null);
        this.emailInput.setTag(null);
        this.emailLayout.setTag(null);
        (this.loaderView = (LoaderView) bindings[2]).setTag(null);
        (this.countryCodeInput = (TextInputEditText) bindings[7]).setTag(null);
        this.passwordLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneLayout.setTag(null);
        this.confirmPasswordLayout.setTag(null);
        this.confirmPasswordInput.setTag(null);
        this.errorText.setTag(null);
        this.nicknameInput.setTag(null);
        this.nicknameLayout.setTag(null);
        // Stores the binding on the root under R.id.dataBinding, the key the data binding library
        // reads to find the binding for a view.
        view.setTag(R.id.dataBinding, this);
        // Each numeric id is the sourceId handed back to onFocusChange, onClick or
        // onCheckedChanged. It must match a branch there, or the event is ignored.
        this.passwordFocusListener = new FocusChangeListener(this, 7);
        this.userNameFocusListener = new FocusChangeListener(this, 2);
        this.confirmPasswordFocusListener = new FocusChangeListener(this, 8);
        this.emailFocusListener = new FocusChangeListener(this, 3);
        this.backClickListener = new ClickListener(this, 1);
        this.termsCheckedListener = new CheckedChangeListener(this, 9);
        this.countryCodeClickListener = new ClickListener(this, 4);
        this.createAccountClickListener = new ClickListener(this, 10);
        this.phoneFocusListener = new FocusChangeListener(this, 6);
        this.prefixClickListener = new ClickListener(this, 5);
        // Must run after every listener field is assigned, because the full rebind it schedules
        // attaches those listeners to the views.
        invalidateAll();
    }

    /**
     * Static because it runs before the instance exists. It walks the view tree once and returns
     * 22 slots, which both constructors index into.
     */
    private static Object[] bindings(final DataBindingComponent bindingComponent, final View view) {
        return ViewDataBinding.mapBindings(bindingComponent, view, 22, null, RegistrationBinding2.sViewsWithIds);
    }

    @Override
    public final void setViewModel(final RegistrationViewModel viewModel) {
        // Bit 15 is part of every group mask, so the next pass re-reads and re-registers all
        // fifteen LiveData from the new model and replaces the old model's registrations. A null
        // model registers null in each slot, and the views fall back to the default values.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32768L;
        }
        // Uses id 81, the same id that setVariable accepts for the view model.
        this.notifyPropertyChanged(81);
        // Only asks for a rebind. The views are updated when executeBindings runs, not inside this
        // call.
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the constructor's -1 and the lone
            // full-rebind bit.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them. Bit 16 alone is enough because
            // every mask contains it. It is also the only bit that attaches the listeners and
            // watchers and sets the terms text.
            this.mDirtyFlags = 65536L;
        }
        this.requestRebind();
    }

    /**
     * Works in two phases. It first reads values for the dirty groups only, registering each
     * LiveData under its local field id. It then writes to the views with the same masks, so a
     * view is touched only when its source changed, the view model changed, or a full rebind was
     * requested.
     */
    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together under the lock means a change that arrives
            // while the views are being written sets fresh bits. That change then gets its own
            // pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Reads the field once, so this pass works against a single view model.
        final RegistrationViewModel viewModel = this.mViewModel;
        // These defaults are what the views receive when the view model or a LiveData is missing:
        // false, 0 or null.
        boolean termsCheckedValue = false;
        String userNameValue = null;
        String emailValue = null;
        String phoneValue = null;
        InputState phoneStateValue = null;
        InputState confirmPassStateValue = null;
        String passwordValue = null;
        Boolean loadingValue = null;
        String confirmPasswordValue = null;
        String countryCodeValue = null;
        int phoneMaxLength = 0;
        InputState passStateValue = null;
        boolean createAccountActiveValue = false;
        InputState userNameStateValue = null;
        InputState emailStateValue = null;
        // 0x1FFFF covers bits 0 to 16, so any dirty bit leads into the reading phase.
        if ((dirtyFlags & 0x1FFFFL) != 0L) {
            // Each group mask is the source's own bit plus 0x18000. For termsChecked that gives
            // 0x18001 = 0x10000 + 0x8000 + 0x1, so a change to any other LiveData leaves this
            // group unread.
            if ((dirtyFlags & 0x18001L) != 0L) {
                LiveData<Boolean> termsChecked;
                if (viewModel != null) {
                    termsChecked = viewModel.getTermsChecked();
                }
                else {
                    termsChecked = null;
                }
                // Registering under id 0 makes termsChecked changes arrive in onFieldChange as
                // localFieldId 0. Passing null removes any earlier registration in that slot.
                this.updateLiveDataRegistration(0, termsChecked);
                // safeUnbox turns a null value into false, so an unset terms value shows an
                // unchecked box.
                termsCheckedValue = ViewDataBinding.safeUnbox(termsChecked != null ? termsChecked.getValue() : null);
            }
            // Uses the same pattern with bit 1 (0x18002) for userName, whose value is shown in
            // nicknameInput.
            if ((dirtyFlags & 0x18002L) != 0L) {
                LiveData<String> userName;
                if (viewModel != null) {
                    userName = viewModel.getUserName();
                }
                else {
                    userName = null;
                }
                this.updateLiveDataRegistration(1, userName);
                if (userName != null) {
                    userNameValue = userName.getValue();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0L) {
                LiveData<String> email;
                if (viewModel != null) {
                    email = viewModel.getEmail();
                }
                else {
                    email = null;
                }
                this.updateLiveDataRegistration(2, email);
                if (email != null) {
                    emailValue = email.getValue();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0L) {
                LiveData<String> phone;
                if (viewModel != null) {
                    phone = viewModel.getPhone();
                }
                else {
                    phone = null;
                }
                this.updateLiveDataRegistration(3, phone);
                if (phone != null) {
                    phoneValue = phone.getValue();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0L) {
                LiveData<InputState> phoneState;
                if (viewModel != null) {
                    phoneState = viewModel.getPhoneState();
                }
                else {
                    phoneState = null;
                }
                // phoneState is observed under id 4, so its changes set bit 4 (value 16) in
                // onFieldChange and wake only this group.
                this.updateLiveDataRegistration(4, phoneState);
                if (phoneState != null) {
                    phoneStateValue = phoneState.getValue();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0L) {
                LiveData<InputState> confirmPassState;
                if (viewModel != null) {
                    confirmPassState = viewModel.getConfirmPassState();
                }
                else {
                    confirmPassState = null;
                }
                this.updateLiveDataRegistration(5, confirmPassState);
                if (confirmPassState != null) {
                    confirmPassStateValue = confirmPassState.getValue();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0L) {
                LiveData<String> password;
                if (viewModel != null) {
                    password = viewModel.getPassword();
                }
                else {
                    password = null;
                }
                this.updateLiveDataRegistration(6, password);
                if (password != null) {
                    passwordValue = password.getValue();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0L) {
                LiveData<Boolean> loading;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                }
                else {
                    loading = null;
                }
                this.updateLiveDataRegistration(7, loading);
                if (loading != null) {
                    loadingValue = loading.getValue();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0L) {
                LiveData<String> confirmPassword;
                if (viewModel != null) {
                    confirmPassword = viewModel.getConfirmPassword();
                }
                else {
                    confirmPassword = null;
                }
                this.updateLiveDataRegistration(8, confirmPassword);
                if (confirmPassword != null) {
                    confirmPasswordValue = confirmPassword.getValue();
                }
            }
            // countryCodeWithPlus uses bit 9 (0x200). Its value goes unchanged into
            // countryCodeInput.
            if ((dirtyFlags & 0x18200L) != 0L) {
                LiveData<String> countryCodeWithPlus;
                if (viewModel != null) {
                    countryCodeWithPlus = viewModel.getCountryCodeWithPlus();
                }
                else {
                    countryCodeWithPlus = null;
                }
                this.updateLiveDataRegistration(9, countryCodeWithPlus);
                if (countryCodeWithPlus != null) {
                    countryCodeValue = countryCodeWithPlus.getValue();
                }
            }
            // phoneDigitsMaxLength uses bit 10 (0x400). It drives a length filter on phoneInput
            // rather than any text.
            if ((dirtyFlags & 0x18400L) != 0L) {
                LiveData<Integer> phoneDigitsMaxLength;
                if (viewModel != null) {
                    phoneDigitsMaxLength = viewModel.getPhoneDigitsMaxLength();
                }
                else {
                    phoneDigitsMaxLength = null;
                }
                this.updateLiveDataRegistration(10, phoneDigitsMaxLength);
                // A null or unset value unboxes to 0. That would then install a length filter of 0
                // on phoneInput.
                phoneMaxLength = ViewDataBinding.safeUnbox(phoneDigitsMaxLength != null ? phoneDigitsMaxLength.getValue() : null);
            }
            if ((dirtyFlags & 0x18800L) != 0L) {
                LiveData<InputState> passState;
                if (viewModel != null) {
                    passState = viewModel.getPassState();
                }
                else {
                    passState = null;
                }
                this.updateLiveDataRegistration(11, passState);
                if (passState != null) {
                    passStateValue = passState.getValue();
                }
            }
            // 0x19000 is bit 12 (4096) plus bits 15 and 16.
            if ((dirtyFlags & 0x19000L) != 0L) {
                LiveData<Boolean> createAccountActive;
                if (viewModel != null) {
                    createAccountActive = viewModel.getCreateAccountActive();
                }
                else {
                    createAccountActive = null;
                }
                this.updateLiveDataRegistration(12, createAccountActive);
                // An unset value unboxes to false, which leaves registerButton disabled until the
                // view model says otherwise.
                createAccountActiveValue = ViewDataBinding.safeUnbox(createAccountActive != null ? createAccountActive.getValue() : null);
            }
            // 0x1A000 is bit 13 (8192) plus bits 15 and 16.
            if ((dirtyFlags & 0x1A000L) != 0L) {
                LiveData<InputState> userNameState;
                if (viewModel != null) {
                    userNameState = viewModel.getUserNameState();
                }
                else {
                    userNameState = null;
                }
                this.updateLiveDataRegistration(13, userNameState);
                if (userNameState != null) {
                    userNameStateValue = userNameState.getValue();
                }
            }
            // 0x1C000 is bit 14 (16384) plus bits 15 and 16.
            if ((dirtyFlags & 0x1C000L) != 0L) {
                LiveData<InputState> emailState;
                if (viewModel != null) {
                    emailState = viewModel.getEmailState();
                }
                else {
                    emailState = null;
                }
                this.updateLiveDataRegistration(14, emailState);
                if (emailState != null) {
                    emailStateValue = emailState.getValue();
                }
            }
        }
        // Only a full rebind wires the listeners. setViewModel alone skips this block, because
        // every listener reads mViewModel when its event fires and needs no rewiring.
        if ((dirtyFlags & 0x10000L) != 0L) {
            this.cancelButton.setOnClickListener(this.backClickListener);
            this.registerButton.setOnClickListener(this.createAccountClickListener);
            // The checkbox gets a checked listener but no inverse listener, so toggling it reaches
            // the view model only through onTermsChecked and never writes termsChecked directly.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.termsCheckBox, this.termsCheckedListener, null);
            ViewBindingAdaptersKt.bindFocusChanged(this.emailInput, this.emailFocusListener);
            // The three null arguments leave the before, on and after callbacks unset. Only the
            // inverse listener is given, and the library calls it on each text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailWatcher);
            this.countryCodeInput.setOnClickListener(this.countryCodeClickListener);
            ViewBindingAdaptersKt.bindFocusChanged(this.passwordInput, this.passwordFocusListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordWatcher);
            ViewBindingAdaptersKt.bindFocusChanged(this.phoneInput, this.phoneFocusListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, this.phoneWatcher);
            // The phone layout's prefix reports id 5, while countryCodeInput reports id 4. Both
            // end in onPrefixClicked.
            TextViewBindingAdaptersKt.bindPrefixClicked(this.phoneLayout, this.prefixClickListener);
            ViewBindingAdaptersKt.bindFocusChanged(this.confirmPasswordInput, this.confirmPasswordFocusListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPasswordInput, null, null, null, this.confirmPasswordWatcher);
            // Renders the terms string resource through fromHtml with a true flag. It runs only on
            // a full rebind because the text depends on no LiveData.
            TextViewBindingAdaptersKt.fromHtml(this.errorText, this.errorText.getResources().getString(R.string.terms_and_conditions), Boolean.TRUE);
            ViewBindingAdaptersKt.bindFocusChanged(this.nicknameInput, this.userNameFocusListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nicknameInput, null, null, null, this.userNameWatcher);
        }
        // With a null model or LiveData, createAccountActiveValue stays false, so the button is
        // disabled.
        if ((dirtyFlags & 0x19000L) != 0L) {
            this.registerButton.setEnabled(createAccountActiveValue);
        }
        // The library's setChecked does nothing when the box already has that state, so a check
        // the user just made is not applied a second time.
        if ((dirtyFlags & 0x18001L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsCheckBox, termsCheckedValue);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, emailValue);
        }
        if ((dirtyFlags & 0x1C000L) != 0L) {
            TextViewBindingAdaptersKt.bindState(this.emailLayout, emailStateValue);
        }
        // loadingValue stays null when the model or LiveData is missing, and showLoading receives
        // that null unchanged.
        if ((dirtyFlags & 0x18080L) != 0L) {
            ViewBindingAdaptersKt.showLoading(this.loaderView, loadingValue);
        }
        if ((dirtyFlags & 0x18200L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryCodeInput, countryCodeValue);
        }
        if ((dirtyFlags & 0x18800L) != 0L) {
            TextViewBindingAdaptersKt.bindState(this.passwordLayout, passStateValue);
        }
        if ((dirtyFlags & 0x18040L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, passwordValue);
        }
        if ((dirtyFlags & 0x18400L) != 0L) {
            // replace the first length filter or append one when none is present
            final TextView lengthView = this.phoneInput;
            // For example, with filters [LengthFilter(10)] and phoneMaxLength 12, the loop
            // replaces index 0 with LengthFilter(12). With 10 again, it keeps the existing object.
            // With only a non-length filter, nothing matches, and an array one longer with
            // LengthFilter(12) at the end is built.
            InputFilter[] filters = lengthView.getFilters();
            if (filters != null) {
                boolean found = false;
                for (int i = 0; i < filters.length; i++) {
                    final InputFilter filter = filters[i];
                    if (filter instanceof InputFilter.LengthFilter) {
                        if (((InputFilter.LengthFilter) filter).getMax() != phoneMaxLength) {
                            filters[i] = new InputFilter.LengthFilter(phoneMaxLength);
                        }
                        found = true;
                        // Stops at the first LengthFilter, so any later length filters stay as
                        // they are.
                        break;
                    }
                }
                if (!found) {
                    final InputFilter[] extended = new InputFilter[filters.length + 1];
                    System.arraycopy(filters, 0, extended, 0, filters.length);
                    extended[filters.length] = new InputFilter.LengthFilter(phoneMaxLength);
                    filters = extended;
                }
            }
            else {
                // A null filter array becomes a single new length filter.
                filters = new InputFilter[]{new InputFilter.LengthFilter(phoneMaxLength)};
            }
            // Called in every case, so the view receives the edited, extended or new array.
            lengthView.setFilters(filters);
        }
        // The filter is set before the text, so TextView.setText applies the new limit to the
        // phone value.
        if ((dirtyFlags & 0x18008L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, phoneValue);
        }
        if ((dirtyFlags & 0x18010L) != 0L) {
            TextViewBindingAdaptersKt.bindState(this.phoneLayout, phoneStateValue);
        }
        if ((dirtyFlags & 0x18020L) != 0L) {
            TextViewBindingAdaptersKt.bindState(this.confirmPasswordLayout, confirmPassStateValue);
        }
        if ((dirtyFlags & 0x18100L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPasswordInput, confirmPasswordValue);
        }
        // userNameValue goes into nicknameInput, the same view whose watcher writes userName back.
        if ((dirtyFlags & 0x18002L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameInput, userNameValue);
        }
        if ((dirtyFlags & 0x1A000L) != 0L) {
            TextViewBindingAdaptersKt.bindState(this.nicknameLayout, userNameStateValue);
        }
    }

    /**
     * sourceId is not checked, since termsCheckedListener is the only checked listener built here.
     * Without a view model, the toggle reaches nothing beyond the checkbox itself.
     */
    @Override
    public final void onCheckedChanged(final int sourceId, final boolean checked) {
        final RegistrationViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onTermsChecked(checked);
        }
    }

    /**
     * Maps id 2 to user name, 3 to email, 6 to phone, 7 to password and 8 to confirm password.
     * While no view model is set, every focus event is dropped.
     */
    @Override
    public final void onFocusChange(final int sourceId, final boolean hasFocus) {
        if (sourceId != 2) {
            if (sourceId != 3) {
                if (sourceId != 6) {
                    if (sourceId == 7) {
                        final RegistrationViewModel viewModel = this.mViewModel;
                        if (viewModel != null) {
                            viewModel.onPasswordFocusChanged(hasFocus);
                        }
                    }
                    else if (sourceId == 8) {
                        final RegistrationViewModel viewModel = this.mViewModel;
                        if (viewModel != null) {
                            viewModel.onConfirmPasswordFocusChanged(hasFocus);
                        }
                    }
                }
                else {
                    final RegistrationViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.onPhoneFocusChange(hasFocus);
                    }
                }
            }
            else {
                final RegistrationViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // The email branch is the only one that drops hasFocus, so the view model is
                    // called the same way whether focus is gained or lost.
                    viewModel.onEmailFocusChange();
                }
            }
        }
        else {
            final RegistrationViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.onUserNameFocusChange(hasFocus);
            }
        }
    }

    /**
     * Id 1 navigates up, 10 creates the account, and 4 and 5 both call onPrefixClicked. Any other
     * id, or a click while no view model is set, does nothing.
     */
    @Override
    public final void onClick(final int sourceId, final View view) {
        if (sourceId != 1) {
            if (sourceId != 10) {
                if (sourceId != 4) {
                    if (sourceId == 5) {
                        final RegistrationViewModel viewModel = this.mViewModel;
                        if (viewModel != null) {
                            viewModel.onPrefixClicked();
                        }
                    }
                }
                else {
                    final RegistrationViewModel viewModel = this.mViewModel;
                    if (viewModel != null) {
                        viewModel.onPrefixClicked();
                    }
                }
            }
            else {
                final RegistrationViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModel.onCreateAccountClicked();
                }
            }
        }
        else {
            // Typed as BaseViewModel because navigateUp is reached through the base type. The
            // object is still mViewModel.
            final BaseViewModel viewModel = this.mViewModel;
            if (viewModel != null) {
                viewModel.navigateUp();
            }
        }
    }

    /**
     * Called when a LiveData registered under localFieldId changes. It sets bit 1 << localFieldId
     * and returns true, which makes the library request a rebind. For example, emailState under id
     * 14 sets 16384, which matches only the 0x1C000 group. LiveData report their changes with
     * fieldId 0, so any other fieldId returns false.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 14: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16384L;
                        return true;
                    }
                }
                return false;
            }
            case 13: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8192L;
                        return true;
                    }
                }
                return false;
            }
            case 12: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4096L;
                        return true;
                    }
                }
                return false;
            }
            case 11: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2048L;
                        return true;
                    }
                }
                return false;
            }
            case 10: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1024L;
                        return true;
                    }
                }
                return false;
            }
            case 9: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 512L;
                        return true;
                    }
                }
                return false;
            }
            case 8: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 256L;
                        return true;
                    }
                }
                return false;
            }
            case 7: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 128L;
                        return true;
                    }
                }
                return false;
            }
            case 6: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 64L;
                        return true;
                    }
                }
                return false;
            }
            case 5: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 32L;
                        return true;
                    }
                }
                return false;
            }
            case 4: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            }
            // Ids without a registered LiveData return false, and no rebind is requested.
            default: {
                return false;
            }
        }
    }

    /**
     * Accepts only variable id 81 and casts the value to RegistrationViewModel, so a value of
     * another type throws ClassCastException. Any other id returns false to say nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (81 == variableId) {
            setViewModel((RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
