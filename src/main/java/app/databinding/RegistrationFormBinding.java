/*
 * Binds a registration form to a RegistrationViewModel in both directions. Eleven LiveData fields
 * on the view model flow into the views: the first name, last name and passId texts and their
 * input states, plus date of birth, country, selected document, loading and next-enabled. Each
 * field has a local id from 0 to 10 and a dirty bit from 0x1 to 0x400. Text typed in the first
 * name, last name and passId inputs flows back through InverseBindingListeners into the matching
 * MutableLiveData. Clicks and focus changes on six views are routed by source id to view-model
 * methods. The setter and change callbacks only set bits and request a rebind; executeBindings
 * re-registers and reads the affected LiveData, updates the views, and installs the listeners only
 * on a full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.selvetia.belote.architecture.authgraph.RegistrationViewModel;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.enums.InputState;
import com.selvetia.belote.data.model.request.DocumentType;
import com.selvetia.belote.view.LoaderView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import callback.ClickListener;
import callback.FocusChangeListener;

public final class RegistrationFormBinding extends RegistrationBindingBase implements   ClickListener.ClickHandler, FocusChangeListener.FocusChangeHandler {
    @Override
    public final void setViewModel(@Nullable RegistrationViewModel ViewModel) {
        // Stores the view model before setting 0x800. Every read mask in executeBindings includes
        // 0x800, so all eleven LiveData are fetched again and re-registered from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
                mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(81);
        requestRebind();
    }
        

    /**
     * Called when firstNameInput text changes; the text is pushed into viewModel.firstName. Nothing is
     * written when the view model or its LiveData is null.
     */
    public androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads firstNameInput's current text when the watcher fires. setValue then triggers
        // onChangeFirstName (bit 0x40), which writes the same text back;
        // TextViewBindingAdapter.setText skips unchanged text, so the round trip stops there.
        @Override
        public final void onChange() {
            // Inverse of viewModel.firstName.getValue()
            //         is viewModel.firstName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameInput);
            // localize variables for thread safety
            // viewModel.firstName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelFirstName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegistrationViewModel viewModel = RegistrationFormBinding.this.mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // The MutableLiveData is fetched again on each edit, so text goes to whichever
                // view model is current at that moment.
                viewModelFirstName = viewModel.getFirstName();

                boolean viewModelFirstNameJavaLangObjectNull = false;
                viewModelFirstNameJavaLangObjectNull = (viewModelFirstName) != (null);
                if (viewModelFirstNameJavaLangObjectNull) {




                    viewModelFirstName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as above: lastNameInput text goes into viewModel.lastName.
     */
    public androidx.databinding.InverseBindingListener lastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes lastNameInput's text into viewModel.lastName; the echo comes back through bit
        // 0x20.
        @Override
        public final void onChange() {
            // Inverse of viewModel.lastName.getValue()
            //         is viewModel.lastName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastNameInput);
            // localize variables for thread safety
            // viewModel.lastName
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLastName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegistrationViewModel viewModel = RegistrationFormBinding.this.mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelLastName = viewModel.getLastName();

                boolean viewModelLastNameJavaLangObjectNull = false;
                viewModelLastNameJavaLangObjectNull = (viewModelLastName) != (null);
                if (viewModelLastNameJavaLangObjectNull) {




                    viewModelLastName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as above: passIdInput text goes into viewModel.passId.
     */
    public androidx.databinding.InverseBindingListener passIdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Pushes passIdInput's text into viewModel.passId; the echo comes back through bit 0x80.
        @Override
        public final void onChange() {
            // Inverse of viewModel.passId.getValue()
            //         is viewModel.passId.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passIdInput);
            // localize variables for thread safety
            // viewModel.passId
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassId = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            RegistrationViewModel viewModel = RegistrationFormBinding.this.mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelPassId = viewModel.getPassId();

                boolean viewModelPassIdJavaLangObjectNull = false;
                viewModelPassIdJavaLangObjectNull = (viewModelPassId) != (null);
                if (viewModelPassIdJavaLangObjectNull) {




                    viewModelPassId.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * Seven id-only views go to slots 14–20 of the mapped array. The private constructor reads
     * only slots 0–13, so these views are not stored as fields in this class.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.selvetia.belote.R.id.copyRight, 14);
        sViewsWithIds.put(com.selvetia.belote.R.id.tvTitle, 15);
        sViewsWithIds.put(com.selvetia.belote.R.id.guidelineStart, 16);
        sViewsWithIds.put(com.selvetia.belote.R.id.guidelineEnd, 17);
        sViewsWithIds.put(com.selvetia.belote.R.id.dobLayout, 18);
        sViewsWithIds.put(com.selvetia.belote.R.id.countryLayout, 19);
        sViewsWithIds.put(com.selvetia.belote.R.id.documentTypeLayout, 20);
    }
    // views
    @NonNull
    public final LoaderView loadingView;
    // callback listeners
    @Nullable
    public final FocusChangeListener firstNameFocusListener;
    /**
     * Each listener carries a source id that comes back to onClick or onFocusChange: back 1, first
     * name 2, last name 3, country 4, passId 5, next 6.
     */
    @Nullable
    public final ClickListener nextClickListener;
    @Nullable
    public final FocusChangeListener lastNameFocusListener;
    @Nullable
    public final FocusChangeListener passIdFocusListener;
    @Nullable
    public final ClickListener backClickListener;
    @Nullable
    public final ClickListener countryClickListener;
    /**
     * Dispatches by source id to the focus handler of that field (2 first name, 3 last name, 5
     * passId) and passes the boolean focus flag on. With no view model or an unknown id, the event
     * is dropped.
     */
    @Override
    public final void onFocusChange(int sourceId , boolean callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        RegistrationViewModel viewModel1 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 2: {
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel1.onFirstNameFocusChange(callbackArg_0);
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel1.onLastNameFocusChange(callbackArg_0);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel1.onPassIdFocusChange(callbackArg_0);
                }
                break;
            }
        }
    }
    /**
     * Source id 1 calls navigateUp, 4 calls onCountryClicked and 6 calls onNextClicked. The
     * clicked view itself is not used, and the click is dropped when no view model is set.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        RegistrationViewModel viewModel1 = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;




        switch(sourceId) {
            case 1: {
                viewModel1 = mViewModel;






                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel1.navigateUp();
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel1.onCountryClicked();
                }
                break;
            }
            case 6: {
                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {






                    viewModel1.onNextClicked();
                }
                break;
            }
        }
    }
    // dirty flag bits: 0x1..0x400 observed LiveData fields, 0x800 viewModel, 0x1000 everything
    public  long mDirtyFlags = -1;

    /**
     * mapBindings fills 21 slots: slots 0–13 are read by the constructor, and slots 14–20 come
     * from sViewsWithIds.
     */
    public RegistrationFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    // bindings holds the views mapped from the layout
    private RegistrationFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments must match the base class constructor, and each index must
        // match where mapBindings placed that view. For example, slot 0 is the root FrameLayout, 1
        // is the back button and 13 is the next button; slot 2, the loader, is kept in this class.
        super(bindingComponent, root
            , (MaterialButton) bindings[1]
            , (MaterialButton) bindings[13]
            , (FrameLayout) bindings[0]
            , (TextInputEditText) bindings[9]
            , (TextInputEditText) bindings[8]
            , (TextInputEditText) bindings[10]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[6]
            , (TextInputEditText) bindings[12]
            , (TextInputLayout) bindings[11]
            , (TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to locate each bound view.
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.mboundView0.setTag(null);
        this.countryInput.setTag(null);
        this.dob.setTag(null);
        this.documentType.setTag(null);
        this.firstNameInput.setTag(null);
        this.firstNameLayout.setTag(null);
        this.lastNameInput.setTag(null);
        this.lastNameLayout.setTag(null);
        this.loadingView = (LoaderView) bindings[2];
        this.loadingView.setTag(null);
        this.passIdInput.setTag(null);
        this.passIdLayout.setTag(null);
        this.errorText.setTag(null);
        root.setTag(com.selvetia.belote.R.id.dataBinding, this);
        // listeners
        this.countryClickListener = new ClickListener(this, 4);
        this.backClickListener = new ClickListener(this, 1);
        this.firstNameFocusListener = new FocusChangeListener(this, 2);
        this.passIdFocusListener = new FocusChangeListener(this, 5);
        this.lastNameFocusListener = new FocusChangeListener(this, 3);
        this.nextClickListener = new ClickListener(this, 6);
        // Sets up the first pass, which binds every field and installs the listeners.
        invalidateAll();
    }



    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1000 is in every mask, so the next pass re-reads all eleven LiveData and also
                // runs the block that installs listeners.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reports true while any of the thirteen dirty bits is set.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local id matches the slot given to updateLiveDataRegistration in executeBindings,
        // and each handler sets bit 1 shifted left by that id. For example, id 9 is countryName
        // and sets 0x200.
        switch (localFieldId) {
            case 0 :
                return onChangeLastNameState((androidx.lifecycle.LiveData<com.selvetia.belote.data.model.enums.InputState>) object, fieldId);
            case 1 :
                return onChangeNextActive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDob((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 4 :
                return onChangePassIdState((androidx.lifecycle.LiveData<com.selvetia.belote.data.model.enums.InputState>) object, fieldId);
            case 5 :
                return onChangeLastName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeFirstName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangePassId((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeSelectedDocument((androidx.lifecycle.MutableLiveData<com.selvetia.belote.data.model.request.DocumentType>) object, fieldId);
            case 9 :
                return onChangeCountryName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeFirstNameState((androidx.lifecycle.LiveData<com.selvetia.belote.data.model.enums.InputState>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets the bit and returns true; any other field id
     * leaves the flags unchanged.
     */
    private boolean onChangeLastNameState(androidx.lifecycle.LiveData<com.selvetia.belote.data.model.enums.InputState> LastNameState, int fieldId) {
        if (fieldId == com.selvetia.belote.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is tested only by mask 0x1802, so a nextActive change touches nothing but the next
     * button's enabled state.
     */
    private boolean onChangeNextActive(androidx.lifecycle.LiveData<java.lang.Boolean> NextActive, int fieldId) {
        if (fieldId == com.selvetia.belote.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == com.selvetia.belote.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDob(androidx.lifecycle.LiveData<java.lang.Long> Dob, int fieldId) {
        if (fieldId == com.selvetia.belote.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassIdState(androidx.lifecycle.LiveData<com.selvetia.belote.data.model.enums.InputState> PassIdState, int fieldId) {
        if (fieldId == com.selvetia.belote.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLastName(androidx.lifecycle.MutableLiveData<java.lang.String> LastName, int fieldId) {
        if (fieldId == com.selvetia.belote.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstName(androidx.lifecycle.MutableLiveData<java.lang.String> FirstName, int fieldId) {
        if (fieldId == com.selvetia.belote.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassId(androidx.lifecycle.MutableLiveData<java.lang.String> PassId, int fieldId) {
        if (fieldId == com.selvetia.belote.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 makes the pass re-read the selected document and rebind its name.
     */
    private boolean onChangeSelectedDocument(androidx.lifecycle.MutableLiveData<com.selvetia.belote.data.model.request.DocumentType> SelectedDocument, int fieldId) {
        if (fieldId == com.selvetia.belote.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is tested only by mask 0x1a00, which rebinds the country text.
     */
    private boolean onChangeCountryName(androidx.lifecycle.LiveData<java.lang.String> CountryName, int fieldId) {
        if (fieldId == com.selvetia.belote.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstNameState(androidx.lifecycle.LiveData<com.selvetia.belote.data.model.enums.InputState> FirstNameState, int fieldId) {
        if (fieldId == com.selvetia.belote.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so changes that arrive during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        RegistrationViewModel viewModel1 = mViewModel;
        // viewModel.nextActive.getValue()
        boolean viewModelNextActiveGetValue = false;
        // viewModel.lastNameState.getValue()
        InputState viewModelLastNameStateGetValue = null;
        // viewModel.loading.getValue()
        java.lang.Boolean viewModelLoadingGetValue = null;
        // viewModel.dob.getValue()
        java.lang.Long viewModelDobGetValue = null;
        // viewModel.passIdState.getValue()
        InputState viewModelPassIdStateGetValue = null;
        // viewModel.lastName.getValue()
        java.lang.String viewModelLastNameGetValue = null;
        // viewModel.firstName.getValue()
        java.lang.String viewModelFirstNameGetValue = null;
        // viewModel.passId.getValue()
        java.lang.String viewModelPassIdGetValue = null;
        // viewModel.selectedDocument.getValue().getName()
        java.lang.String viewModelSelectedDocumentGetValueName = null;
        // viewModel.countryName.getValue()
        java.lang.String viewModelCountryNameGetValue = null;
        // viewModel.firstNameState.getValue()
        InputState viewModelFirstNameStateGetValue = null;

        // 0x1fff covers all thirteen bits, so any dirty bit leads into the read phase.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each block's mask is its own bit plus viewModel 0x800 and everything 0x1000. For
            // example, 0x1801 is lastNameState 0x1 plus 0x800 plus 0x1000.
            if ((dirtyFlags & 0x1801L) != 0) {
                // read viewModel.lastNameState
                LiveData<InputState> viewModelLastNameState = null;
                if (viewModel1 != null) {
                    viewModelLastNameState = viewModel1.getLastNameState();
                }
                // Registration runs even when the LiveData is null, so slot 0 drops its old source
                // when the view model is cleared.
                updateLiveDataRegistration(0, viewModelLastNameState);
                if (viewModelLastNameState != null) {
                    viewModelLastNameStateGetValue = viewModelLastNameState.getValue();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                // read viewModel.nextActive
                LiveData<java.lang.Boolean> viewModelNextActive = null;
                if (viewModel1 != null) {
                    viewModelNextActive = viewModel1.getNextActive();
                }
                updateLiveDataRegistration(1, viewModelNextActive);
                // safeUnbox maps a missing LiveData or a null value to false, so the next button
                // is disabled in that case.
                viewModelNextActiveGetValue = ViewDataBinding.safeUnbox(viewModelNextActive != null ? viewModelNextActive.getValue() : null);
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                // read viewModel.loading
                LiveData<java.lang.Boolean> viewModelLoading = null;
                if (viewModel1 != null) {
                    viewModelLoading = viewModel1.getLoading();
                }
                updateLiveDataRegistration(2, viewModelLoading);
                if (viewModelLoading != null) {
                    // A null loading value is kept as null and passed to showLoading unchanged.
                    viewModelLoadingGetValue = viewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                // read viewModel.dob
                LiveData<java.lang.Long> viewModelDob = null;
                if (viewModel1 != null) {
                    viewModelDob = viewModel1.getDob();
                }
                updateLiveDataRegistration(3, viewModelDob);
                if (viewModelDob != null) {
                    // The date of birth stays a boxed Long and may be null when it reaches
                    // bindMsToBirthDate.
                    viewModelDobGetValue = viewModelDob.getValue();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                // read viewModel.passIdState
                LiveData<InputState> viewModelPassIdState = null;
                if (viewModel1 != null) {
                    viewModelPassIdState = viewModel1.getPassIdState();
                }
                updateLiveDataRegistration(4, viewModelPassIdState);
                if (viewModelPassIdState != null) {
                    viewModelPassIdStateGetValue = viewModelPassIdState.getValue();
                }
            }
            if ((dirtyFlags & 0x1820L) != 0) {
                // read viewModel.lastName
                LiveData<java.lang.String> viewModelLastName = null;
                if (viewModel1 != null) {
                    viewModelLastName = viewModel1.getLastName();
                }
                updateLiveDataRegistration(5, viewModelLastName);
                if (viewModelLastName != null) {
                    viewModelLastNameGetValue = viewModelLastName.getValue();
                }
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                // read viewModel.firstName
                LiveData<java.lang.String> viewModelFirstName = null;
                if (viewModel1 != null) {
                    viewModelFirstName = viewModel1.getFirstName();
                }
                updateLiveDataRegistration(6, viewModelFirstName);
                if (viewModelFirstName != null) {
                    viewModelFirstNameGetValue = viewModelFirstName.getValue();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                // read viewModel.passId
                LiveData<java.lang.String> viewModelPassId = null;
                if (viewModel1 != null) {
                    viewModelPassId = viewModel1.getPassId();
                }
                updateLiveDataRegistration(7, viewModelPassId);
                if (viewModelPassId != null) {
                    viewModelPassIdGetValue = viewModelPassId.getValue();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                // read viewModel.selectedDocument
                LiveData<DocumentType> viewModelSelectedDocument = null;
                if (viewModel1 != null) {
                    viewModelSelectedDocument = viewModel1.getSelectedDocument();
                }
                updateLiveDataRegistration(8, viewModelSelectedDocument);
                // The name is read only when both the LiveData and its value are non-null;
                // otherwise the document field receives null text.
                DocumentType viewModelSelectedDocumentGetValue = null;
                if (viewModelSelectedDocument != null) {
                    viewModelSelectedDocumentGetValue = viewModelSelectedDocument.getValue();
                }
                if (viewModelSelectedDocumentGetValue != null) {
                    viewModelSelectedDocumentGetValueName = viewModelSelectedDocumentGetValue.getName();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                // read viewModel.countryName
                LiveData<java.lang.String> viewModelCountryName = null;
                if (viewModel1 != null) {
                    viewModelCountryName = viewModel1.getCountryName();
                }
                updateLiveDataRegistration(9, viewModelCountryName);
                if (viewModelCountryName != null) {
                    viewModelCountryNameGetValue = viewModelCountryName.getValue();
                }
            }
            // 0x1c00 is firstNameState 0x400 plus 0x800 plus 0x1000.
            if ((dirtyFlags & 0x1c00L) != 0) {
                // read viewModel.firstNameState
                LiveData<InputState> viewModelFirstNameState = null;
                if (viewModel1 != null) {
                    viewModelFirstNameState = viewModel1.getFirstNameState();
                }
                updateLiveDataRegistration(10, viewModelFirstNameState);
                if (viewModelFirstNameState != null) {
                    viewModelFirstNameStateGetValue = viewModelFirstNameState.getValue();
                }
            }
        }
        // Runs only on a full pass: it attaches the click and focus listeners and the text
        // watchers, and sets the spinner arrow and the error text. A setViewModel call alone
        // (0x800) does not run it again.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.backButton.setOnClickListener(this.backClickListener);
            this.nextButton.setOnClickListener(this.nextClickListener);
            this.countryInput.setOnClickListener(this.countryClickListener);
            // The end drawable is resolved through AppCompatResources with the view's own context.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.documentType, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.documentType.getContext(), com.selvetia.belote.R.drawable.ic_spinner_arrow));
            ViewBindingAdaptersKt.bindFocusChanged(this.firstNameInput, this.firstNameFocusListener);
            // Only the attribute-changed listener is passed, so each edit of firstNameInput calls
            // firstNameandroidTextAttrChanged, which writes into viewModel.firstName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, firstNameandroidTextAttrChanged);
            ViewBindingAdaptersKt.bindFocusChanged(this.lastNameInput, this.lastNameFocusListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastNameInput, null, null, null, lastNameandroidTextAttrChanged);
            ViewBindingAdaptersKt.bindFocusChanged(this.passIdInput, this.passIdFocusListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passIdInput, null, null, null, passIdandroidTextAttrChanged);
            TextView errorTextView = this.errorText;
                // The already_have_an_account string is loaded from the view's own resources and
                // rendered through fromHtml with the flag set to true.
                TextViewBindingAdaptersKt.fromHtml(errorTextView, errorTextView.getResources().getString(com.selvetia.belote.R.string.already_have_an_account), Boolean.TRUE);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Uses the unboxed nextActive value, which is false when the value is missing.
            this.nextButton.setEnabled(viewModelNextActiveGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countryInput, viewModelCountryNameGetValue);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // The date value, possibly null, is formatted into the dob view by bindMsToBirthDate.
            TextViewBindingAdaptersKt.bindMsToBirthDate(this.dob, viewModelDobGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            // The document name is null when no document is selected.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.documentType, viewModelSelectedDocumentGetValueName);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // Writing the model value into the input does not loop back: setText skips text that
            // is already shown, so the watcher is not fired with the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, viewModelFirstNameGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // The input state is bound to the surrounding TextInputLayout rather than to the edit
            // text itself.
            TextViewBindingAdaptersKt.bindState(this.firstNameLayout, viewModelFirstNameStateGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastNameInput, viewModelLastNameGetValue);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdaptersKt.bindState(this.lastNameLayout, viewModelLastNameStateGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Shows or hides the loader from the loading value, which may be null.
            ViewBindingAdaptersKt.showLoading(this.loadingView, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passIdInput, viewModelPassIdGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // The passId state goes to passIdLayout, following the same pattern as the two name
            // fields.
            TextViewBindingAdaptersKt.bindState(this.passIdLayout, viewModelPassIdStateGetValue);
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Only id 81 is accepted, and its value is cast to RegistrationViewModel. Any other id
        // returns false and leaves all state unchanged.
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
