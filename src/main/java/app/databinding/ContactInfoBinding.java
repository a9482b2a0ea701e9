/*
 * Abstract data-binding holder for contact details: two included label/value cards for email and
 * phone, each with a verify button, plus the User and ContactInfoViewModel variables.
 * VerificationContactBinding extends it and implements both setters.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.profile.contantInfo.ContactInfoViewModel;
import com.selvetia.belote.data.model.response.user.User;
import com.google.android.material.button.MaterialButton;

public abstract class ContactInfoBinding extends ViewDataBinding {
    public final LabelValueCardBinding emailInfo;
    public final MaterialButton emailVerifyButton;
    public final LabelValueCardBinding phoneInfo;
    public final MaterialButton phoneVerifyButton;
    public User mUser;
    public ContactInfoViewModel mViewModel;

    public abstract void setUser(User user2);

    public abstract void setViewModel(ContactInfoViewModel contactInfoViewModel);

    public ContactInfoBinding(Object _bindingComponent, View _root, LabelValueCardBinding emailInfo2, MaterialButton emailVerifyButton2, LabelValueCardBinding phoneInfo2, MaterialButton phoneVerifyButton2) {
        // Three observable local fields are tracked. In VerificationContactBinding these are the
        // view model's loading LiveData and the two included cards, at indices 0 to 2.
        super(_bindingComponent, _root, 3);
        this.emailInfo = emailInfo2;
        this.emailVerifyButton = emailVerifyButton2;
        this.phoneInfo = phoneInfo2;
        this.phoneVerifyButton = phoneVerifyButton2;
    }

    public User getUser() {
        return mUser;
    }

    public ContactInfoViewModel getViewModel() {
        return mViewModel;
    }
}
