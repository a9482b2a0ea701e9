package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.profile.personalinfo.PersonalInfoViewModel;
import com.selvetia.belote.data.model.response.user.User;
import com.google.android.material.button.MaterialButton;

/**
 * Abstract binding for the personal info screen; each field row is an included
 * LabelValueCardBinding.
 */
public abstract class PersonalInfoBinding extends ViewDataBinding {

    public final LabelValueCardBinding firstNameCard;

    public final LabelValueCardBinding lastNameCard;

    public final LabelValueCardBinding emailCard;

    public final MaterialButton saveButton;

    public final LabelValueCardBinding phoneCard;

    public final LabelValueCardBinding birthDateCard;

    public final LabelValueCardBinding genderCard;

    public final LabelValueCardBinding addressCard;

    public final LabelValueCardBinding cityCard;

    public final MaterialButton editButton;

    public PersonalInfoViewModel viewModel;

    /**
     * Bound separately from viewModel, so either can be set first; both start as null.
     */
    public User user;

    public PersonalInfoBinding(Object _bindingComponent, View _root,
        LabelValueCardBinding firstNameCard, LabelValueCardBinding lastNameCard,
        LabelValueCardBinding emailCard, MaterialButton saveButton,
        LabelValueCardBinding phoneCard, LabelValueCardBinding birthDateCard,
        LabelValueCardBinding genderCard, LabelValueCardBinding addressCard,
        LabelValueCardBinding cityCard, MaterialButton editButton) {
        // The 13 is the count of observable local fields this binding tracks.
        super(_bindingComponent, _root, 13);
        this.firstNameCard = firstNameCard;
        this.lastNameCard = lastNameCard;
        this.emailCard = emailCard;
        this.saveButton = saveButton;
        this.phoneCard = phoneCard;
        this.birthDateCard = birthDateCard;
        this.genderCard = genderCard;
        this.addressCard = addressCard;
        this.cityCard = cityCard;
        this.editButton = editButton;
    }

    /**
     * Implementations must store the model in viewModel and request a rebind.
     */
    public abstract void setViewModel(PersonalInfoViewModel viewModel);

    /**
     * Changing the user alone is enough to refresh the cards; the model need not change.
     */
    public abstract void setUser(User user);

}
