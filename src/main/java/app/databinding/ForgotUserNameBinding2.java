/*
 * Binds the forgot-user-name screen to a ForgotUserNameViewModel. It mirrors the view model's
 * loading, nextActive and emailOrPhone LiveData onto the loader, the next button's enabled state
 * and the input text, and it writes typed text back into emailOrPhone. Every change sets a bit in
 * dirtyFlags: 0x1 loading, 0x2 nextActive, 0x4 emailOrPhone, 0x8 view model and 0x10 full rebind.
 * requestRebind then leads to executeBindings, which takes and clears the bits under the lock and
 * refreshes only the views whose mask they hit. LiveData observers report back through
 * onFieldChange, and button clicks come in through onClick and go to the current view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.authgraph.username.ForgotUserNameViewModel;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.view.LoaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Implements the click handler that both button listeners report to, so every click lands in
 * onClick with the listener's number.
 */
public final class ForgotUserNameBinding2 extends ForgotUserNameBinding implements  callback.ClickListener.ClickHandler {
    // views
    public final MaterialButton nextButton;
    public final LoaderView loader;
    // listeners
    public final callback.ClickListener nextClickListener;
    public final callback.ClickListener backClickListener;
    /**
     * Shared inverse-binding listener. It is installed as the input's text watcher on the first
     * bind and pushes edited text back into the view model.
     */
    public EmailOrPhoneListener emailOrPhoneListener = new EmailOrPhoneListener();

    /**
     * Pending-update bits. They start at all ones, but the constructor's invalidateAll overwrites
     * them with 0x10. Every read and write shown happens under synchronized (this).
     */
    public long dirtyFlags = -1L;

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps the ids of views that carry no binding tag to slots 5–8 of the bindings array, so
        // mapBindings can find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.copyRight, 5);
        sViewsWithIds.put(R.id.tvTitle, 6);
        sViewsWithIds.put(R.id.tvSubtitle, 7);
        sViewsWithIds.put(R.id.emailOrPhoneLayout, 8);
    }

    public ForgotUserNameBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots: 0–4 hold the tagged views read in the private constructor, and 5–8 hold the
        // id-mapped views above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, ForgotUserNameBinding2.sViewsWithIds));
    }

    // The views are mapped once and handed on by index
    private ForgotUserNameBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialButton) bindings[1], (TextInputEditText) bindings[3]);
        // Clears the tag that mapBindings used to find each view, so no binding tag stays on the
        // views.
        this.backButton.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        this.loader = (LoaderView) bindings[2];
        this.loader.setTag(null);
        this.nextButton = (MaterialButton) bindings[4];
        this.nextButton.setTag(null);
        this.emailOrPhoneInput.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so the data binding library can
        // return it for this view later.
        root.setTag(R.id.dataBinding, this);
        // The second argument is the sourceId that onClick switches on: 2 for next and 1 for back.
        this.nextClickListener = new callback.ClickListener(this, 2);
        this.backClickListener = new callback.ClickListener(this, 1);
        // Marks a full rebind (0x10), so the first executeBindings installs the listeners and
        // reads every LiveData.
        invalidateAll();
    }

    @Override
    public final void setViewModel(ForgotUserNameViewModel value) {
        this.mViewModel = value;
        synchronized (this) {
            // 0x8 is part of every LiveData mask (0x19, 0x1a, 0x1c). A new view model therefore
            // makes the next pass re-read and re-register all three LiveData in place of the old
            // ones.
            dirtyFlags |= 0x8L;
        }
        // Notifies property 81, the same id that setVariable routes to this setter.
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg) {
        ForgotUserNameViewModel viewModel;
        switch (sourceId) {
            case 1:
                viewModel = this.mViewModel;
                // Clicks that arrive before a view model is set are ignored.
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.navigateUp();
                }
                break;
            case 2:
                viewModel = this.mViewModel;
                if ((viewModel != null ? 1 : 0) != 0) {
                    viewModel.onNextClicked();
                }
                break;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Bits are copied and then cleared under the lock, so a bit set while the bindings run
            // is kept for the next pass rather than lost.
            this.dirtyFlags = 0;
        }
        java.lang.Boolean viewModelGetLoadingGetValueJava0 = null;
        java.lang.Boolean viewModelGetNextActiveGetValueJavaLangObjectNull = null;
        boolean viewModelGetNextActiveGetValueJavaLangObjectNullIsTrue2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGetEmailOrPhoneGetValueJava4 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetLoadingGetValueJavaLangObjectNull = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetNextActiveGetValueJava2 = null;
        java.lang.String viewModelGetEmailOrPhoneGetValueJavaLangObjectNull3 = null;
        ForgotUserNameViewModel viewModel = this.mViewModel;

        // Each mask joins a property's own bit with the view model bit 0x8 and the full-rebind bit
        // 0x10. For example, a new emailOrPhone value sets only 0x4: 0x4 & 0x1c is nonzero, while
        // 0x4 & 0x19 and 0x4 & 0x1a are zero, so only the input text is refreshed.
        long dirtyFlagsOfViewModel = dirtyFlags & 0x1fL;
        long dirtyFlagsOfLoading = dirtyFlags & 0x19L;
        long dirtyFlagsOfNextActive = dirtyFlags & 0x1aL;
        long dirtyFlagsOfEmailOrPhone = dirtyFlags & 0x1cL;

        if ((dirtyFlagsOfViewModel != 0) || (dirtyFlagsOfEmailOrPhone != 0)) {
            if ((dirtyFlagsOfLoading != 0)) {
                if (viewModel != null) {
                    viewModelGetLoadingGetValueJavaLangObjectNull = viewModel.getLoading();
                }
                // Registers the loading LiveData under local id 0, so its changes come back
                // through onFieldChange case 0. Registering null when there is no view model drops
                // the previous observer.
                updateLiveDataRegistration(0, viewModelGetLoadingGetValueJavaLangObjectNull);


                if (viewModelGetLoadingGetValueJavaLangObjectNull != null) {
                    // read viewModel.loading.getValue()
                    viewModelGetLoadingGetValueJava0 = viewModelGetLoadingGetValueJavaLangObjectNull.getValue();
                }
            }
            if ((dirtyFlagsOfNextActive != 0)) {
                if (viewModel != null) {
                    viewModelGetNextActiveGetValueJava2 = viewModel.getNextActive();
                }
                updateLiveDataRegistration(1, viewModelGetNextActiveGetValueJava2);


                if (viewModelGetNextActiveGetValueJava2 != null) {
                    // read viewModel.nextActive.getValue()
                    viewModelGetNextActiveGetValueJavaLangObjectNull = viewModelGetNextActiveGetValueJava2.getValue();
                }


                // safeUnbox turns a null value into false, so the next button stays disabled until
                // nextActive holds true.
                viewModelGetNextActiveGetValueJavaLangObjectNullIsTrue2 = ViewDataBinding.safeUnbox(viewModelGetNextActiveGetValueJavaLangObjectNull);
            }
            if ((dirtyFlagsOfEmailOrPhone != 0)) {
                if (viewModel != null) {
                    viewModelGetEmailOrPhoneGetValueJava4 = viewModel.getEmailOrPhone();
                }
                updateLiveDataRegistration(2, viewModelGetEmailOrPhoneGetValueJava4);


                if (viewModelGetEmailOrPhoneGetValueJava4 != null) {
                    // read viewModel.emailOrPhone.getValue()
                    viewModelGetEmailOrPhoneGetValueJavaLangObjectNull3 = viewModelGetEmailOrPhoneGetValueJava4.getValue();
                }
            }
        }
        // The listeners and the text watcher are installed only on the first bind. They read
        // this.mViewModel when they fire, so a later view model change needs no rebinding here.
        if ((dirtyFlags & 0x10L) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.nextButton.setOnClickListener(this.nextClickListener);
            // Only the afterTextChanged slot is filled. After each edit the watcher calls
            // emailOrPhoneListener, which writes the text into the view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailOrPhoneInput, null, null, null, this.emailOrPhoneListener);
        }
        if ((dirtyFlagsOfLoading != 0)) {
            // The Boolean can be null when there is no view model or no value yet; showLoading
            // receives it as is.
            ViewBindingAdaptersKt.showLoading(this.loader, viewModelGetLoadingGetValueJava0);
        }
        if ((dirtyFlagsOfNextActive != 0)) {
            this.nextButton.setEnabled((boolean) viewModelGetNextActiveGetValueJavaLangObjectNullIsTrue2);
        }
        if ((dirtyFlagsOfEmailOrPhone != 0)) {
            // An edit writes to emailOrPhone, which marks 0x4 and brings the same text back here.
            // TextViewBindingAdapter.setText leaves the view alone when its text is unchanged, so
            // this round trip does not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailOrPhoneInput, viewModelGetEmailOrPhoneGetValueJavaLangObjectNull3);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count here, because there are no included bindings to
            // check.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x10 is inside every mask, so this one bit already covers
            // every other bit.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // loading, 1 nextActive, 2 emailOrPhone. A true result tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0:
                return handleLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return handleNextActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return handleEmailOrPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean handleLoading(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        // Only fieldId 0 marks the bit; any other id is reported as unhandled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean handleNextActive(androidx.lifecycle.LiveData<java.lang.Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean handleEmailOrPhone(androidx.lifecycle.MutableLiveData<java.lang.String> MutableLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    // Listener Stub Implementations

    public class EmailOrPhoneListener implements androidx.databinding.InverseBindingListener {

        /**
         * Reads the current input text and stores it in emailOrPhone. It does nothing when there
         * is no view model or when emailOrPhone is null.
         */
        @Override
        public final void onChange() {
            // Inverse of viewModel.emailOrPhone
            java.lang.String emailOrPhone = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(ForgotUserNameBinding2.this.emailOrPhoneInput);
            // viewModel
            ForgotUserNameViewModel viewModel = ForgotUserNameBinding2.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel != null);
            // viewModel.emailOrPhone
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailOrPhone = null;


            if (viewModelJavaLangObjectNull) {
                viewModelEmailOrPhone = viewModel.getEmailOrPhone();


                boolean javaLangObjectNull = (viewModelEmailOrPhone != null);
                if (javaLangObjectNull) {
                    // viewModel.emailOrPhone.setValue(emailOrPhone)
                    viewModelEmailOrPhone.setValue(emailOrPhone);
                }
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 81 is accepted. Other ids return false, which tells the caller the
        // variable does not belong to this layout.
        if (81 == variableId) {
            setViewModel((ForgotUserNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
