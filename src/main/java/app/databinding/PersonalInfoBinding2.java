/*
 * Binds a personal-information screen to a User object and a view model, covering eight included
 * label/value cards, a loader, a status icon and two buttons. The user and view-model setters, and
 * emissions from the view model's observed LiveData, OR bits into mDirtyFlags and request a
 * rebind. executeBindings snapshots and clears those bits under the lock, derives display values
 * only for the dirty groups, applies them, and then runs each card's own bindings. User data fills
 * the card values, selection states, verify-button visibility and the icon. View-model LiveData
 * supply city, country, gender text, loading state and update-button enablement, and the two
 * buttons' clicks return through onClick to the view model.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import callback.ClickListener;
import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.profile.personalinfo.PersonalInfoViewModel;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.response.city.City;
import com.selvetia.belote.data.model.response.country.Country;
import com.selvetia.belote.data.model.response.user.User;
import com.selvetia.belote.view.LoaderView;
import com.google.android.material.button.MaterialButton;

/**
 * Acts as its own ClickHandler, so the two listeners send verify and update clicks back to onClick
 * with ids 1 and 2.
 */
public final class PersonalInfoBinding2 extends PersonalInfoBinding
    implements ClickListener.ClickHandler

{
    /**
     * Filled once in the static block and shared by all instances; it tells mapBindings which
     * slots hold included cards. No id-only map exists, so mapBindings receives null for it.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /* flag mapping
        flags 0x1L, 0x4L, 0x10L, 0x20L, 0x40L, 0x100L, 0x200L, 0x400L: included cards
        flag 1 (0x2L): viewModel.genderTextResId
        flag 3 (0x8L): viewModel.loading
        flag 7 (0x80L): viewModel.country
        flag 11 (0x800L): viewModel.city
        flag 12 (0x1000L): viewModel.isUpdateEnabled
        flag 13 (0x2000L): user
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): constant bindings
    flag mapping end*/
    public long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Root view at slot 0; it receives the loading state through showLoading.
     */
    @androidx.annotation.NonNull
    public final LoaderView mboundView0;
    /**
     * Image at slot 2 that shows the document-status drawable chosen from the user's verification
     * flag.
     */
    @androidx.annotation.NonNull
    public final AppCompatImageView mboundView2;
    /**
     * Id 1: set on verifyButton, and its clicks end in openVerificationFragment.
     */
    @androidx.annotation.NonNull
    public final ClickListener mCallback1;
    /**
     * Id 2: set on updateBtn, and its clicks end in update.
     */
    @androidx.annotation.NonNull
    public final ClickListener mCallback2;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Eight copies of the same card layout are included under the view at slot 1, landing at
        // slots 5 to 12. The three parallel arrays (name, slot, resource) must keep the same
        // length and order.
        sIncludes.setIncludes(1, new String[]{"item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info", "item_personal_info"}, new int[]{5, 6, 7, 8, 9, 10, 11, 12}, new int[]{R.layout.item_personal_info, R.layout.item_personal_info, R.layout.item_personal_info, R.layout.item_personal_info, R.layout.item_personal_info, R.layout.item_personal_info, R.layout.item_personal_info, R.layout.item_personal_info});
    }

    public PersonalInfoBinding2(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, null));
    }
    /**
     * Slots 3 and 4 hold the two buttons. The cards are passed in the order the parent constructor
     * expects, which is not slot order.
     */
    private PersonalInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LabelValueCardBinding) bindings[11]
            , (LabelValueCardBinding) bindings[12]
            , (LabelValueCardBinding) bindings[8]
            , (MaterialButton) bindings[3]
            , (LabelValueCardBinding) bindings[9]
            , (LabelValueCardBinding) bindings[5]
            , (LabelValueCardBinding) bindings[10]
            , (LabelValueCardBinding) bindings[7]
            , (LabelValueCardBinding) bindings[6]
            , (MaterialButton) bindings[4]
            );
        // Each card becomes a child of this binding, so its rebinds are driven by this binding's
        // executeBindingsOn calls.
        setContainedBinding(this.city);
        setContainedBinding(this.country);
        setContainedBinding(this.birthDateCard);
        // Unlike the other views, verifyButton is not cleared; it keeps a fixed string tag, so
        // code that reads this button's tag sees that literal.
        this.verifyButton.setTag("VerificationType.EMAIL");
        setContainedBinding(this.gender);
        this.mboundView0 = (LoaderView) bindings[0];
        this.mboundView0.setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        this.mboundView2 = (AppCompatImageView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.firstNameCard);
        setContainedBinding(this.passportId);
        setContainedBinding(this.profileIdCard);
        setContainedBinding(this.lastNameCard);
        this.updateBtn.setTag(null);
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Both listeners must exist before the first executeBindings, since the constant pass sets
        // them on the buttons.
        mCallback2 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only 0x8000 is set, yet it refreshes everything. 0x8000 is in the user mask
                // 0xa000 and in every view-model mask (0xc000, 0xc002, 0xc008, 0xc080, 0xc800,
                // 0xd000).
                mDirtyFlags = 32768L;
        }
        // Cards keep their own flags, so each is invalidated separately before the single rebind
        // request.
        firstNameCard.invalidateAll();
        lastNameCard.invalidateAll();
        profileIdCard.invalidateAll();
        birthDateCard.invalidateAll();
        gender.invalidateAll();
        passportId.invalidateAll();
        city.invalidateAll();
        country.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own bits are checked under the lock and the cards outside it; the first card with work
        // makes the result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (firstNameCard.hasPendingBindings()) {
            return true;
        }
        if (lastNameCard.hasPendingBindings()) {
            return true;
        }
        if (profileIdCard.hasPendingBindings()) {
            return true;
        }
        if (birthDateCard.hasPendingBindings()) {
            return true;
        }
        if (gender.hasPendingBindings()) {
            return true;
        }
        if (passportId.hasPendingBindings()) {
            return true;
        }
        if (city.hasPendingBindings()) {
            return true;
        }
        if (country.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Id 79 goes to setUser and id 81 to setViewModel, the same ids each setter reports
            // through notifyPropertyChanged. Other ids return false.
            if (79 == variableId) {
                setUser((User) variable);
            }
            else if (81 == variableId) {
                setViewModel((PersonalInfoViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public final void setUser(@androidx.annotation.Nullable User User) {
        // 0x2000 is only in the user mask 0xa000, so a new User refreshes card values, selection
        // states, the verify button and the icon, but triggers none of the view-model reads.
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@androidx.annotation.Nullable PersonalInfoViewModel ViewModel) {
        // 0x4000 is in every view-model mask, so all five LiveData are re-read and re-registered
        // and isDocumentVerified is queried again. Nothing derived from the User is recomputed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n sets bit 1L << n; for example, id 11 (the city LiveData) sets 0x800. Ids 1,
        // 3, 7, 11 and 12 must match the ids passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeCityCard((LabelValueCardBinding) object, fieldId);
            case 1 :
                return onChangeViewModelGender((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeBirthDateCard((LabelValueCardBinding) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeCountryCard((LabelValueCardBinding) object, fieldId);
            case 5 :
                return onChangeDocumentNumberCard((LabelValueCardBinding) object, fieldId);
            case 6 :
                return onChangeGenderCard((LabelValueCardBinding) object, fieldId);
            case 7 :
                return onChangeViewModelCountry((LiveData<Country>) object, fieldId);
            case 8 :
                return onChangeProfileIdCard((LabelValueCardBinding) object, fieldId);
            case 9 :
                return onChangeFirstNameCard((LabelValueCardBinding) object, fieldId);
            case 10 :
                return onChangeLastNameCard((LabelValueCardBinding) object, fieldId);
            case 11 :
                return onChangeViewModelCity((LiveData<City>) object, fieldId);
            case 12 :
                return onChangeViewModelIsUpdateEnabled((MediatorLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 stands for all properties of the changed object
    private boolean onChangeCityCard(LabelValueCardBinding CityCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * An emission sets 0x2, which only the gender mask 0xc002 picks up.
     */
    private boolean onChangeViewModelGender(LiveData<Integer> ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBirthDateCard(LabelValueCardBinding BirthDateCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x8 falls only in 0xc008, so a loading change re-runs showLoading alone.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountryCard(LabelValueCardBinding CountryCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentNumberCard(LabelValueCardBinding DocumentNumberCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenderCard(LabelValueCardBinding GenderCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountry(LiveData<Country> ViewModelCountry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileIdCard(LabelValueCardBinding ProfileIdCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstNameCard(LabelValueCardBinding FirstNameCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastNameCard(LabelValueCardBinding LastNameCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCity(LiveData<City> ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x1000 falls only in 0xd000, so this emission only re-enables or disables updateBtn.
     */
    private boolean onChangeViewModelIsUpdateEnabled(MediatorLiveData<Boolean> ViewModelIsUpdateEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and clearing under the lock means a change during binding sets fresh bits for
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = this.mUser;
        PersonalInfoViewModel viewModel = this.mViewModel;
        // Starts true and is cleared when the gender text id is 0 or the gender group is not
        // dirty. It selects the gender string branch below.
        boolean hasGenderText = true;
        // 0xa000 is the user bit 0x2000 plus the constant bit 0x8000.
        long userDirtyFlags = dirtyFlags & 0xa000L;
        boolean userNeedToSetGender;
        String userDocumentNumber;
        String userIdText;
        boolean documentNotVerified;
        Drawable documentStatusIcon;
        boolean regionNotSet;
        boolean countryNotSet;
        String userFirstName;
        String userLastName;
        String userBirthDate;
        if (userDirtyFlags != 0) {
            Boolean userIsDocumentVerified;
            Integer userRegionId;
            Integer userCountryId;
            int userId;
            // With a null user every value falls back to null, false or 0, so the cards are
            // cleared and the defaults below apply.
            if (user != null) {
                userNeedToSetGender = user.getNeedToSetGender();
                userIsDocumentVerified = user.isDocumentVerified();
                userDocumentNumber = user.getDocumentNumber();
                userRegionId = user.getRegionId();
                userFirstName = user.getFirstName();
                userLastName = user.getLastName();
                userBirthDate = user.getUserBirthDate();
                userCountryId = user.getCountryId();
                userId = user.getId();
            } else {
                userId = 0;
                userNeedToSetGender = false;
                userIsDocumentVerified = null;
                userDocumentNumber = null;
                userRegionId = null;
                userFirstName = null;
                userLastName = null;
                userBirthDate = null;
                userCountryId = null;
            }
            // safeUnbox turns a null Boolean into false and a null Integer into 0, so a missing
            // flag or id behaves as unverified or unset.
            boolean documentVerified = ViewDataBinding.safeUnbox(userIsDocumentVerified);
            int regionId = ViewDataBinding.safeUnbox(userRegionId);
            int countryId = ViewDataBinding.safeUnbox(userCountryId);
            // Example: user id 42 gives "42", while a null user gives "0", so the profile id card
            // never receives null here.
            userIdText = String.valueOf(userId);
            if (userDirtyFlags != 0) {
                // Records which icon branch was taken, using bits above 0xffff in the local copy
                // only; these bits never reach mDirtyFlags.
                dirtyFlags |= documentVerified ? 0x80000L : 0x40000L;
            }
            documentNotVerified = !documentVerified;
            Context context;
            int iconResId;
            // Both branches use the image view's context; only the drawable resource differs.
            if (documentVerified) {
                context = mboundView2.getContext();
                iconResId = R.drawable.document_verified;
            } else {
                context = mboundView2.getContext();
                iconResId = R.drawable.document_not_verified;
            }
            documentStatusIcon = AppCompatResources.getDrawable(context, iconResId);
            // Example: a regionId of null or 0 makes regionNotSet true, so the city card is shown
            // selected, while 7 leaves it unselected. countryNotSet works the same way from
            // countryId.
            regionNotSet = regionId == 0;
            countryNotSet = countryId == 0;
        } else {
            // These defaults are never applied, because the user-derived setters below run under
            // the same 0xa000 mask.
            userIdText = null;
            userNeedToSetGender = false;
            documentStatusIcon = null;
            regionNotSet = false;
            userFirstName = null;
            documentNotVerified = false;
            userDocumentNumber = null;
            countryNotSet = false;
            userLastName = null;
            userBirthDate = null;
        }
        boolean documentNumberEditable;
        String viewModelCityName;
        int genderTextResIdValue;
        String viewModelCountryName;
        Boolean viewModelLoadingGetValue;
        boolean viewModelIsUpdateEnabledGetValue;
        // 0xd88a is the union of all view-model masks; if none match, each view-model value keeps
        // a neutral default and none of its setters run.
        if ((dirtyFlags & 0xd88aL) != 0) {
            // isDocumentVerified is a plain call, not a LiveData, so it is re-read only on a new
            // view model or a full invalidate. With no view model the result is true; a verified
            // document gives false.
            documentNumberEditable = (dirtyFlags & 0xc000L) != 0 ? !(viewModel != null ? viewModel.isDocumentVerified() : false) : false;
            long genderDirtyFlags = dirtyFlags & 0xc002L;
            if (genderDirtyFlags != 0) {
                LiveData<Integer> viewModelGenderTextResId = null;
                if (viewModel != null) {
                    // read viewModel.genderTextResId
                    viewModelGenderTextResId = viewModel.getGenderTextResId();
                }
                updateLiveDataRegistration(1, viewModelGenderTextResId);
                // A null LiveData or value unboxes to 0, which is treated as no gender text.
                genderTextResIdValue = ViewDataBinding.safeUnbox(viewModelGenderTextResId != null ? viewModelGenderTextResId.getValue() : null);
                if (genderTextResIdValue == 0) {
                    hasGenderText = false;
                }
                if (genderDirtyFlags != 0) {
                    // 0x20000 marks that a string lookup is needed and 0x10000 marks the empty
                    // case; both exist only in the local copy.
                    if (hasGenderText) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                // Keeping hasGenderText false here means the lookup below is never reached with
                // resource id 0.
                genderTextResIdValue = 0;
                hasGenderText = false;
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                LiveData<Boolean> viewModelLoading = null;
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(3, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                } else {
                    viewModelLoadingGetValue = null;
                }
            } else {
                viewModelLoadingGetValue = null;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                LiveData<Country> viewModelCountry = null;
                if (viewModel != null) {
                    // read viewModel.country
                    viewModelCountry = viewModel.getCountry();
                }
                updateLiveDataRegistration(7, viewModelCountry);
                Country viewModelCountryGetValue = viewModelCountry != null ? viewModelCountry.getValue() : null;
                if (viewModelCountryGetValue != null) {
                    viewModelCountryName = viewModelCountryGetValue.getName();
                } else {
                    viewModelCountryName = null;
                }
            } else {
                viewModelCountryName = null;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                LiveData<City> viewModelCity = null;
                if (viewModel != null) {
                    // read viewModel.city
                    viewModelCity = viewModel.getCity();
                }
                updateLiveDataRegistration(11, viewModelCity);
                City viewModelCityGetValue = viewModelCity != null ? viewModelCity.getValue() : null;
                if (viewModelCityGetValue != null) {
                    viewModelCityName = viewModelCityGetValue.getName();
                } else {
                    viewModelCityName = null;
                }
            } else {
                viewModelCityName = null;
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                LiveData viewModelIsUpdateEnabled = null;
                if (viewModel != null) {
                    // read viewModel.isUpdateEnabled
                    viewModelIsUpdateEnabled = viewModel.isUpdateEnabled();
                }
                updateLiveDataRegistration(12, viewModelIsUpdateEnabled);
                // A missing LiveData or value unboxes to false, so the update button stays
                // disabled until the view model supplies true.
                viewModelIsUpdateEnabledGetValue = ViewDataBinding.safeUnbox(viewModelIsUpdateEnabled != null ? (Boolean) viewModelIsUpdateEnabled.getValue() : null);
            } else {
                viewModelIsUpdateEnabledGetValue = false;
            }
        } else {
            viewModelCityName = null;
            viewModelLoadingGetValue = null;
            viewModelCountryName = null;
            viewModelIsUpdateEnabledGetValue = false;
            genderTextResIdValue = 0;
            hasGenderText = false;
            documentNumberEditable = false;
        }
        String genderTextResIdString;
        if ((dirtyFlags & 0x20000L) != 0) {
            // Runs only when 0x20000 was set above, that is, when the gender group was dirty and
            // the id was non-zero; getString with id 0 would not find a resource.
            genderTextResIdString = getRoot().getContext().getString(genderTextResIdValue);
        } else {
            genderTextResIdString = null;
        }
        long genderDirtyFlags = dirtyFlags & 0xc002L;
        // Example: id 0 leaves hasGenderText false and the value null, so the gender card is
        // cleared rather than keeping stale text.
        String genderCardValue = genderDirtyFlags != 0 ? hasGenderText ? genderTextResIdString : null : null;
        // User-derived values, applied on a new User or on a full invalidate.
        if ((dirtyFlags & 0xa000L) != 0) {
                this.city.setSelected(regionNotSet);
                this.country.setSelected(countryNotSet);
                this.birthDateCard.setValue(userBirthDate);
                // The verify button is shown only while the document is not verified, which
                // includes the case of a null user.
                ViewBindingAdaptersKt.show(this.verifyButton, documentNotVerified);
                this.gender.setSelected(userNeedToSetGender);
                this.mboundView2.setImageDrawable(documentStatusIcon);
                this.firstNameCard.setValue(userFirstName);
                this.passportId.setValue(userDocumentNumber);
                this.profileIdCard.setValue(userIdText);
                this.lastNameCard.setValue(userLastName);
        }
        // Labels and click listeners are constant and are set only on a full invalidate.
        if ((dirtyFlags & 0x8000L) != 0) {
                this.city.setLabel(getRoot().getResources().getString(R.string.city));
                this.country.setLabel(getRoot().getResources().getString(R.string.country));
                this.birthDateCard.setLabel(getRoot().getResources().getString(R.string.date_of_birth));
                this.verifyButton.setOnClickListener(mCallback1);
                this.gender.setLabel(getRoot().getResources().getString(R.string.gender));
                this.firstNameCard.setLabel(getRoot().getResources().getString(R.string.name));
                this.passportId.setLabel(getRoot().getResources().getString(R.string.passport_id));
                this.profileIdCard.setLabel(getRoot().getResources().getString(R.string.profile_id));
                this.lastNameCard.setLabel(getRoot().getResources().getString(R.string.surname));
                this.updateBtn.setOnClickListener(mCallback2);
        }
        // Null when the view model, its city LiveData or the city value is missing, which clears
        // the card value.
        if ((dirtyFlags & 0xc800L) != 0) {
                this.city.setValue(viewModelCityName);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
                this.country.setValue(viewModelCountryName);
        }
        if (genderDirtyFlags != 0) {
                this.gender.setValue(genderCardValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
                // A null Boolean goes straight to showLoading when the view model or its value is
                // missing.
                ViewBindingAdaptersKt.showLoading(this.mboundView0, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0xc000L) != 0) {
                // Applied only on a new view model or a full invalidate, the same condition under
                // which documentNumberEditable was computed.
                this.passportId.setSelected(documentNumberEditable);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
                this.updateBtn.setEnabled(viewModelIsUpdateEnabledGetValue);
        }
        // Cards bind last, so the labels, values and selected states set above render in the same
        // pass.
        executeBindingsOn(firstNameCard);
        executeBindingsOn(lastNameCard);
        executeBindingsOn(profileIdCard);
        executeBindingsOn(birthDateCard);
        executeBindingsOn(gender);
        executeBindingsOn(passportId);
        executeBindingsOn(city);
        executeBindingsOn(country);
    }

    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // The view model is copied to a local before the null check, so a concurrent setViewModel
        // cannot swap it mid-call. With no view model the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                PersonalInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openVerificationFragment();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PersonalInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.update();
                }
                break;
            }
        }
    }

    @Override
    public final void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets each card observe its own LiveData with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.firstNameCard.setLifecycleOwner(lifecycleOwner);
        this.lastNameCard.setLifecycleOwner(lifecycleOwner);
        this.profileIdCard.setLifecycleOwner(lifecycleOwner);
        this.birthDateCard.setLifecycleOwner(lifecycleOwner);
        this.gender.setLifecycleOwner(lifecycleOwner);
        this.passportId.setLifecycleOwner(lifecycleOwner);
        this.city.setLifecycleOwner(lifecycleOwner);
        this.country.setLifecycleOwner(lifecycleOwner);
    }
}
