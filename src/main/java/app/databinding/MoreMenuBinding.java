/*
 * Drives a menu screen from a MoreViewModel. executeBindings reads the user and the guest flag to
 * fill the id, name and unique-id texts and to show or hide logout and versionCard. Seven
 * ClickListener objects route taps back through onClick to the view model. Each listener carries a
 * number, and onClick switches on that number to pick the view model call, so the listener numbers
 * and the switch cases must stay in step. Click listeners are attached only on a full rebind,
 * while the texts refresh when the view model is set or on a full rebind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;

public final class MoreMenuBinding extends MoreBinding implements callback.ClickListener.ClickHandler {

    /**
     * Lists views that have an id but no binding expression, here only the RecyclerView, so that
     * mapBindings still places it in slot 12 of the array.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_more_menu, 12);
    }

    // 0x1: view model changed, 0x2: full rebind
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton mboundView10;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton mboundView7;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton mboundView8;
    @androidx.annotation.NonNull
    public final com.google.android.material.button.MaterialButton mboundView9;
    /**
     * Each listener below holds this binding and a source number, and a tap calls back into
     * onClick with that number.
     */
    @androidx.annotation.NonNull
    public final callback.ClickListener privacyPolicyListener;
    @androidx.annotation.NonNull
    public final callback.ClickListener profileNameListener;
    @androidx.annotation.NonNull
    public final callback.ClickListener profileAvatarListener;
    @androidx.annotation.NonNull
    public final callback.ClickListener faqListener;
    @androidx.annotation.NonNull
    public final callback.ClickListener termsListener;
    @androidx.annotation.NonNull
    public final callback.ClickListener responsibleGamingListener;
    @androidx.annotation.NonNull
    public final callback.ClickListener profileIdListener;

    public MoreMenuBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Thirteen slots cover the twelve tagged views, indexed 0 to 11, plus the RecyclerView
        // that sViewsWithIds adds at index 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private MoreMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
              , (android.widget.TextView) bindings[6]
              , (com.google.android.material.card.MaterialCardView) bindings[11]
              , (android.widget.TextView) bindings[4]
              , (com.google.android.material.card.MaterialCardView) bindings[1]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
              , (androidx.recyclerview.widget.RecyclerView) bindings[12]
              , (android.widget.TextView) bindings[5]
            );
        this.iconView.setTag(null);
        this.casinoId.setTag(null);
        this.logout.setTag(null);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView10 = (com.google.android.material.button.MaterialButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (com.google.android.material.button.MaterialButton) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.google.android.material.button.MaterialButton) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.button.MaterialButton) bindings[9];
        this.mboundView9.setTag(null);
        this.versionText.setTag(null);
        this.versionCard.setTag(null);
        this.contentLayout.setTag(null);
        this.uniqueId.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The numbers given here are the sourceId values that onClick switches on. 1, 2 and 3 go
        // to onProfileClick, 4 to responsible gaming, 5 to privacy policy, 6 to terms and 7 to
        // FAQ.
        this.privacyPolicyListener = new callback.ClickListener(this, 5);
        this.profileNameListener = new callback.ClickListener(this, 3);
        this.profileAvatarListener = new callback.ClickListener(this, 1);
        this.faqListener = new callback.ClickListener(this, 7);
        this.termsListener = new callback.ClickListener(this, 6);
        this.responsibleGamingListener = new callback.ClickListener(this, 4);
        this.profileIdListener = new callback.ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Storing the view model sets bit 0x1, which triggers the text block but not the listener
     * block in executeBindings.
     */
    @Override
    public final void setViewModel(@androidx.annotation.Nullable com.selvetia.belote.architecture.homegraph.more.MoreViewModel ViewModel) {
        this.mMoreViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a setViewModel call during binding
        // schedules a fresh pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the view model or user is null, these defaults apply: no unique id, id 0, no name and
        // not a guest. Because the guest flag stays false, logout and versionCard stay visible.
        com.selvetia.belote.data.model.response.user.User viewModelUserGet = null;
        java.lang.Integer viewModelUserGetUniqueId = null;
        int viewModelUserGetId = 0;
        java.lang.String viewModelUserGetUserName = null;
        com.selvetia.belote.architecture.homegraph.more.MoreViewModel viewModel = mMoreViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsGuest = false;
        boolean viewModelUserGetUniqueIdNotNull = false;
        java.lang.String footerTextAndroidStringProfileUniqueIdViewModelUserGetUniqueid = null;
        java.lang.String androidStrProfileIdViewModelUserGetCasinoId = null;

        // 0x3 means view model or full rebind, so this block and the text block below run for
        // either one.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelUserGet = viewModel.getUser();
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsGuest = viewModel.isGuest();
                }
                if (viewModelUserGet != null) {
                    viewModelUserGetUniqueId = viewModelUserGet.getUniqueId();
                    viewModelUserGetId = viewModelUserGet.getId();
                    viewModelUserGetUserName = viewModelUserGet.getUserName();
                }
                // The unique-id text is built even when the id is null, and this flag hides the
                // view in that case.
                viewModelUserGetUniqueIdNotNull = (viewModelUserGetUniqueId) != (null);
            android.content.res.Resources footerTextResources = uniqueId.getResources();
            footerTextAndroidStringProfileUniqueIdViewModelUserGetUniqueid = footerTextResources.getString(R.string.profile_unique_id, viewModelUserGetUniqueId);
            android.content.res.Resources nameTextResources1 = casinoId.getResources();
            // The plain int id is used here, so a missing view model or user shows as id 0.
            androidStrProfileIdViewModelUserGetCasinoId = nameTextResources1.getString(R.string.profile_casino_id, viewModelUserGetId);
        }
        // Only a full rebind sets 0x2, so listeners are attached after construction or
        // invalidateAll but not again when the view model changes. They read mMoreViewModel at tap
        // time instead.
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconView.setOnClickListener(profileNameListener);
            this.mboundView10.setOnClickListener(faqListener);
            this.mboundView7.setOnClickListener(responsibleGamingListener);
            this.mboundView8.setOnClickListener(privacyPolicyListener);
            this.mboundView9.setOnClickListener(termsListener);
            this.versionCard.setOnClickListener(profileAvatarListener);
            this.contentLayout.setOnClickListener(profileIdListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.casinoId, androidStrProfileIdViewModelUserGetCasinoId);
                // Logout and versionCard are shown only for non-guests, and the same negated flag
                // drives both.
                com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.show(this.logout, !androidxDatabindingViewDataBindingSafeUnboxViewModelIsGuest);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, viewModelUserGetUserName);
                com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.show(this.versionCard, !androidxDatabindingViewDataBindingSafeUnboxViewModelIsGuest);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.uniqueId, footerTextAndroidStringProfileUniqueIdViewModelUserGetUniqueid);
                com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.show(this.uniqueId, viewModelUserGetUniqueIdNotNull);
        }
    }

    /**
     * Reads the view model when the tap happens rather than when the listeners were attached, so a
     * view model set later is still used. With a null view model, every tap does nothing. Sources
     * 1, 2 and 3 all call onProfileClick.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {

        boolean viewModelIsNotNull = false;
                com.selvetia.belote.architecture.homegraph.more.MoreViewModel viewModel = mMoreViewModel;


        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelIsNotNull = (viewModel) != (null);
                if (viewModelIsNotNull) {

                    viewModel.onProfileClick();

                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelIsNotNull = (viewModel) != (null);
                if (viewModelIsNotNull) {

                    viewModel.onProfileClick();

                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelIsNotNull = (viewModel) != (null);
                if (viewModelIsNotNull) {

                    viewModel.onFAQClicked();

                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelIsNotNull = (viewModel) != (null);
                if (viewModelIsNotNull) {

                    viewModel.onResponsibleGamingClicked();

                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelIsNotNull = (viewModel) != (null);
                if (viewModelIsNotNull) {

                    viewModel.onProfileClick();

                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelIsNotNull = (viewModel) != (null);
                if (viewModelIsNotNull) {

                    viewModel.onPrivacyPolicyClicked();

                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelIsNotNull = (viewModel) != (null);
                if (viewModelIsNotNull) {

                    viewModel.onTermsAndConditionsClicked();

                }
                break;
            }
        }
    }

    /**
     * Accepts only id 81, the same id setViewModel notifies with. Any other id is refused with
     * false and nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (81 == variableId) {
            setViewModel((com.selvetia.belote.architecture.homegraph.more.MoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
