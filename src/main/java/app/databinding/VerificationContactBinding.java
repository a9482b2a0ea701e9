/*
 * Concrete binding for the contact verification screen. It shows the user's email and phone in two
 * included label/value cards, switches each verified or not-verified icon, shows a verify button
 * only for an unverified contact, and drives a loader from the view model's loading LiveData.
 * Setters and observed changes only set bits in dirtyFlags and request a rebind. executeBindings
 * snapshots and clears those bits, recomputes only the affected groups, and then runs the included
 * cards' pending bindings. The two verify buttons reach onClick through ClickListener instances,
 * which calls getCode on the view model with the matching VerificationType.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.profile.contantInfo.ContactInfoViewModel;
import com.selvetia.belote.architecture.homegraph.profile.personalinfo.verify.VerificationType;
import com.selvetia.belote.base.BaseViewModel;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.response.user.User;
import com.selvetia.belote.view.LoaderView;
import com.google.android.material.button.MaterialButton;

import callback.ClickListener;

public final class VerificationContactBinding extends ContactInfoBinding implements ClickListener.ClickHandler {
    public static final ViewDataBinding.IncludedLayouts include = new ViewDataBinding.IncludedLayouts(8);
    /**
     * Bit 1 means the loading LiveData changed, 2 the email card changed, 4 the phone card
     * changed, 8 a new User, 16 a new view model and 32 a full invalidate. Bits 64 to 512 record
     * which verified branch was taken. The initial -1 is replaced by invalidateAll in the
     * constructor.
     */
    public long dirtyFlags = -1;
    /**
     * Built with id 2, which onClick maps to an email code request.
     */
    public final ClickListener emailClickHandler;
    public final AppCompatImageView emailIcon;
    public final LoaderView loadingView;
    public final AppCompatImageView mobileIcon;
    /**
     * Built with id 1, which onClick maps to a mobile-number code request.
     */
    public final ClickListener phoneClickHandler;

    public VerificationContactBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once into an eight-slot array, using include to place
        // the two item_personal_info cards.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, include, null));
    }

    // Receives the layout's views, mapped once by the public constructor.
    private VerificationContactBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order: 0 loader, 1 root ConstraintLayout, 2 mobile icon, 3 phone button, 4 email
        // icon, 5 email button, and 6 and 7 the included cards. Slot 7 becomes emailInfo and slot
        // 6 becomes phoneInfo.
        super(bindingComponent, view, (LabelValueCardBinding) bindings[7], (MaterialButton) bindings[5], (LabelValueCardBinding) bindings[6], (MaterialButton) bindings[3]);
        ViewDataBinding emailInfo = this.emailInfo;
        if (emailInfo != null) {
            // Registering the include as contained routes its rebind requests through this
            // binding.
            setContainedBinding(emailInfo);
        }
        this.emailVerifyButton.setTag(null);
        this.loadingView = (LoaderView) bindings[0];
        this.loadingView.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.mobileIcon = (AppCompatImageView) bindings[2];
        this.mobileIcon.setTag(null);
        this.emailIcon = (AppCompatImageView) bindings[4];
        this.emailIcon.setTag(null);
        ViewDataBinding phoneInfo = this.phoneInfo;
        if (phoneInfo != null) {
            setContainedBinding(phoneInfo);
        }
        this.phoneVerifyButton.setTag("VerificationType.EMAIL");
        view.setTag(R.id.dataBinding, this);
        // Created after all views are assigned. invalidateAll then schedules the first full bind,
        // whose bit-32 branch attaches these listeners to the buttons.
        this.emailClickHandler = new ClickListener(this, 2);
        this.phoneClickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    static {
        // The root at index 1 contains two item_personal_info includes, bound into slots 6 and 7.
        include.setIncludes(1, new String[]{"item_personal_info", "item_personal_info"}, new int[]{6, 7},
                new int[]{R.layout.item_personal_info, R.layout.item_personal_info});
    }

    @Override
    public final void setUser(User user) {
        this.mUser = user;
        synchronized (this) {
            // Bit 8 makes executeBindings redo every user-derived view; 79 matches the id that
            // setVariable accepts.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(79);
        requestRebind();
    }

    @Override
    public final void setViewModel(ContactInfoViewModel viewModel2) {
        this.mViewModel = viewModel2;
        synchronized (this) {
            // Bit 16 triggers only the loading group (mask 49); it does not rebind the user
            // fields.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        boolean viewModelJavaLangObjectNull = true;
        switch (sourceId) {
            case 1:
                ContactInfoViewModel viewModel = this.mViewModel;
                // A click before setViewModel, or after it was set to null, does nothing.
                if (viewModel == null) {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.getCode(VerificationType.MOBILE_NUMBER);
                    return;
                }
                return;
            case 2:
                ContactInfoViewModel viewModel2 = this.mViewModel;
                if (viewModel2 == null) {
                    viewModelJavaLangObjectNull = false;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel2.getCode(VerificationType.EMAIL);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        String phoneNumber;
        boolean mailNeedsCode;
        boolean phoneNeedsCode;
        Drawable emailIconDrawable;
        Drawable mobileIconDrawable;
        Boolean loading;
        String mailAddress;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once into locals, so the whole pass uses one user and one view model.
        User user2 = this.mUser;
        BaseViewModel viewModel = this.mViewModel;
        // 40 is bits 8 and 32: the user changed or everything was invalidated. With a null user
        // every value is null and safeUnbox turns the flags into false, so both contacts get
        // not-verified icons, null values and visible verify buttons.
        if ((dirtyFlags2 & 40) != 0) {
            Boolean emailVerified;
            String email;
            Boolean phoneVerified;
            String phone;
            Boolean phoneVerifiedForButton;
            if (user2 != null) {
                emailVerified = user2.isEmailVerified();
                email = user2.getEmail();
                phoneVerified = user2.isMobileNumberVerified();
                phone = user2.getMobileNumber();
                phoneVerifiedForButton = user2.isMobileNumberVerified();
            } else {
                phoneVerifiedForButton = null;
                emailVerified = null;
                email = null;
                phoneVerified = null;
                phone = null;
            }
            boolean isEmailVerified = safeUnbox(emailVerified);
            boolean isPhoneVerified = safeUnbox(phoneVerified);
            boolean isPhoneVerifiedForButton = safeUnbox(phoneVerifiedForButton);
            if ((dirtyFlags2 & 40) != 0) {
                dirtyFlags2 |= isEmailVerified ? 512 : 256;
            }
            if ((dirtyFlags2 & 40) != 0) {
                dirtyFlags2 |= isPhoneVerified ? 128 : 64;
            }
            // Example: when isEmailVerified is true, the email icon becomes document_verified and
            // mailNeedsCode is false, which hides the email button. When it is false, the icon
            // becomes document_not_verified and the button is shown.
            mailNeedsCode = !isEmailVerified;
            Context context = this.emailIcon.getContext();
            emailIconDrawable = isEmailVerified ? androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.document_verified)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.document_not_verified);
            mobileIconDrawable = isPhoneVerified ? androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mobileIcon.getContext(), R.drawable.document_verified)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mobileIcon.getContext(), R.drawable.document_not_verified);
            phoneNeedsCode = !isPhoneVerifiedForButton;
            mailAddress = email;
            phoneNumber = phone;
        } else {
            phoneNeedsCode = false;
            mobileIconDrawable = null;
            emailIconDrawable = null;
            mailAddress = null;
            mailNeedsCode = false;
            phoneNumber = null;
        }
        // 49 is bits 1, 16 and 32: the LiveData emitted, the view model changed, or everything was
        // invalidated.
        if ((dirtyFlags2 & 49) != 0) {
            LiveData<Boolean> viewModelLoading;
            if (viewModel != null) {
                viewModelLoading = viewModel.getLoading();
            } else {
                viewModelLoading = null;
            }
            // Re-registers local field 0 on each pass, so observing follows the current view
            // model's LiveData; passing null stops observing the previous one.
            updateLiveDataRegistration(0, viewModelLoading);
            if (viewModelLoading != null) {
                // LiveData.getValue returns null before any value is set, and that null is passed
                // to showLoading as it is.
                loading = viewModelLoading.getValue();
            } else {
                loading = null;
            }
        } else {
            loading = null;
        }
        // Only bit 32 sets the constant labels and click listeners, so they are applied once per
        // full invalidate rather than on every user change.
        if ((dirtyFlags2 & 32) != 0) {
            this.emailInfo.setLabel(getRoot().getResources().getString(R.string.email));
            this.emailVerifyButton.setOnClickListener(this.emailClickHandler);
            this.phoneInfo.setLabel(getRoot().getResources().getString(R.string.phone_number));
            this.phoneVerifyButton.setOnClickListener(this.phoneClickHandler);
        }
        if ((dirtyFlags2 & 40) != 0) {
            this.emailInfo.setValue(mailAddress);
            ViewBindingAdaptersKt.show(this.emailVerifyButton, mailNeedsCode);
            this.mobileIcon.setImageDrawable(mobileIconDrawable);
            this.emailIcon.setImageDrawable(emailIconDrawable);
            this.phoneInfo.setValue(phoneNumber);
            ViewBindingAdaptersKt.show(this.phoneVerifyButton, phoneNeedsCode);
        }
        if ((dirtyFlags2 & 49) != 0) {
            ViewBindingAdaptersKt.showLoading(this.loadingView, loading);
        }
        // Runs after the labels and values were pushed into the included cards, so the cards
        // render in this same pass.
        executeBindingsOn(this.phoneInfo);
        executeBindingsOn(this.emailInfo);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included card also counts, even when this binding has no dirty
        // bits.
        if (this.phoneInfo.hasPendingBindings()) {
            return true;
        }
        if (this.emailInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        // The includes are invalidated too, so a full rebind reaches the labels and values inside
        // the cards.
        this.phoneInfo.invalidateAll();
        this.emailInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are 0 for the loading LiveData, 1 for the email card and 2 for the phone
        // card; each handler raises its own dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData) object, fieldId);
            case 1:
                return onChangeEmailInfo((LabelValueCardBinding) object, fieldId);
            case 2:
                return onChangePhoneInfo((LabelValueCardBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelLoading(LiveData viewModelLoading, int fieldId) {
        // Only field id 0, a change of the whole object, counts; any other id returns false and
        // triggers no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeEmailInfo(LabelValueCardBinding emailInfo2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangePhoneInfo(LabelValueCardBinding phoneInfo2, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner must also reach the included cards, and LiveData registered through
        // updateLiveDataRegistration is observed only while a lifecycle owner is set.
        super.setLifecycleOwner(lifecycleOwner);
        this.phoneInfo.setLifecycleOwner(lifecycleOwner);
        this.emailInfo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 79 and 81 match the ids the setters pass to notifyPropertyChanged; unknown ids return
        // false.
        if (79 == variableId) {
            setUser((User) variable);
        }
        else if (81 == variableId) {
            setViewModel((ContactInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
