/*
 * Wires four stat views to the menu actions of a profile view model. Each view gets a
 * ClickListener whose source id tells onClick which view-model method to call. setViewModel sets
 * bit 1 and invalidateAll sets bit 2, but executeBindings acts on bit 2 alone and attaches the
 * listeners on a full refresh. The view model itself is read only when a click arrives, and no
 * values are drawn into the views.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import com.selvetia.belote.R;
import com.selvetia.belote.architecture.globalgraph.profile.ProfileViewModel;
import com.selvetia.belote.view.ShapeableTextView;

public final class ProfileMenuBinding
extends ProfileStatsBinding
implements ClickListener.ClickHandler {

    /**
     * The initializer runs before the constructor body, whose invalidateAll then reduces the flags
     * to bit 2.
     */
    public long dirtyFlags = -1L;
    public final ClickListener documentsListener;
    public final ClickListener personalInfoListener;
    public final ClickListener changePasswordListener;
    public final ClickListener contactInfoListener;

    public ProfileMenuBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private ProfileMenuBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        // Slots 1 to 4 of the five-slot array hold the stat views and slot 0 holds the root
        // layout.
        super(bindingComponent, view, (ShapeableTextView)objectArray[3], (ShapeableTextView)objectArray[2], (ShapeableTextView)objectArray[4], (ShapeableTextView)objectArray[1]);
        this.firstStat.setTag(null);
        this.secondStat.setTag(null);
        this.thirdStat.setTag(null);
        ((ConstraintLayout)objectArray[0]).setTag(null);
        this.fourthStat.setTag(null);
        view.setTag(R.id.dataBinding, (Object)this);
        // The source id picks the branch in onClick: 1 personal info, 2 contact info, 3 change
        // password, 4 documents.
        this.documentsListener = new ClickListener(this, 4);
        this.personalInfoListener = new ClickListener(this, 1);
        this.changePasswordListener = new ClickListener(this, 3);
        this.contactInfoListener = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(ProfileViewModel profileViewModel) {
        this.mViewModel = profileViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(81);
        this.requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View view) {
        ProfileViewModel profileViewModel;
        int hasViewModel = 1;
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        profileViewModel = this.mViewModel;
                        hasViewModel = profileViewModel == null ? 0 : 1;
                        if (hasViewModel != 0) {
                            profileViewModel.onDocumentsClick();
                        }
                    }
                } else {
                    profileViewModel = this.mViewModel;
                    hasViewModel = profileViewModel == null ? 0 : 1;
                    if (hasViewModel != 0) {
                        profileViewModel.onChangePasswordClick();
                    }
                }
            } else {
                profileViewModel = this.mViewModel;
                hasViewModel = profileViewModel == null ? 0 : 1;
                if (hasViewModel != 0) {
                    profileViewModel.onContactInfoClick();
                }
            }
        } else {
            profileViewModel = this.mViewModel;
            hasViewModel = profileViewModel == null ? 0 : 1;
            if (hasViewModel != 0) {
                profileViewModel.onPersonalInfoClick();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 triggers this, so a new view model needs no rewiring: the listeners already
        // in place look up mViewModel when clicked.
        if ((flags & 2L) != 0L) {
            // By view: the first stat opens documents, the second contact info, the third personal
            // info and the fourth change password.
            this.firstStat.setOnClickListener(this.documentsListener);
            this.secondStat.setOnClickListener(this.contactInfoListener);
            this.thirdStat.setOnClickListener(this.personalInfoListener);
            this.fourthStat.setOnClickListener(this.changePasswordListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than adding to them, so a pending bit 1 is dropped;
            // executeBindings ignores that bit anyway.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 81 matches the id setViewModel passes to notifyPropertyChanged; other ids leave the
        // binding unchanged and return false.
        if (81 == variableId) {
            setViewModel((ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
