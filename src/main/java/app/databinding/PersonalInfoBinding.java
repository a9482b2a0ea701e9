/*
 * Abstract binding for a personal info screen: seven included label-value cards, two buttons, a
 * view model and a User, the last two set by the subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.profile.personalinfo.PersonalInfoViewModel;
import com.selvetia.belote.data.model.response.user.User;
import com.google.android.material.button.MaterialButton;

public abstract class PersonalInfoBinding extends ViewDataBinding {

    public final LabelValueCardBinding firstNameCard;

    public final LabelValueCardBinding lastNameCard;

    public final LabelValueCardBinding profileIdCard;

    public final MaterialButton updateBtn;

    public final LabelValueCardBinding passportId;

    public final LabelValueCardBinding birthDateCard;

    public final LabelValueCardBinding gender;

    public final LabelValueCardBinding country;

    public final LabelValueCardBinding city;

    public final MaterialButton verifyButton;

    public PersonalInfoViewModel mViewModel;

    public User mUser;

    public PersonalInfoBinding(Object _bindingComponent, View _root,
        LabelValueCardBinding firstNameCard, LabelValueCardBinding lastNameCard,
        LabelValueCardBinding emailCard, MaterialButton saveButton,
        LabelValueCardBinding phoneCard, LabelValueCardBinding birthDateCard,
        LabelValueCardBinding genderCard, LabelValueCardBinding addressCard,
        LabelValueCardBinding cityCard, MaterialButton editButton) {
        // Arguments are stored by position, not by name: emailCard becomes profileIdCard,
        // saveButton updateBtn, phoneCard passportId, genderCard gender, addressCard country,
        // cityCard city and editButton verifyButton, so callers must follow this parameter order.
        super(_bindingComponent, _root, 13);
        this.firstNameCard = firstNameCard;
        this.lastNameCard = lastNameCard;
        this.profileIdCard = emailCard;
        this.updateBtn = saveButton;
        this.passportId = phoneCard;
        this.birthDateCard = birthDateCard;
        this.gender = genderCard;
        this.country = addressCard;
        this.city = cityCard;
        this.verifyButton = editButton;
    }

    public abstract void setViewModel(PersonalInfoViewModel viewModel);

    public abstract void setUser(User user);

    public PersonalInfoViewModel getViewModel() {
        return mViewModel;
    }

    public User getUser() {
        return mUser;
    }
}
