/*
 * Fills an achievement card from one CardsCombinationCaseRowsItem and a subtitle string. setItem
 * and setTitle each store a value, set their own dirty bit and request a rebind. executeBindings
 * then reads the item's case id, won flag, counts and board info once, derives the level and
 * progress strings, and hands them to view adapters. Item-driven views refresh under mask 0x9
 * (item or full rebind) and the subtitle under 0xc (title or full rebind), so changing one input
 * leaves the other input's views untouched.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;

public final class MasterBoardAchievementBinding extends CardCombinationBinding {

    // 0x1: item, 0x4: title, 0x8: full rebind
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView levelText;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView progressText;
    @androidx.annotation.NonNull
    public final com.google.android.material.textview.MaterialTextView wonLabel;

    public MasterBoardAchievementBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings collects the layout's tagged views into an array of ten slots, indexed as
        // the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private MasterBoardAchievementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
              , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
              , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
              , (com.google.android.material.textview.MaterialTextView) bindings[4]
              , (com.google.android.material.textview.MaterialTextView) bindings[8]
              , (com.selvetia.belote.view.MasterBoardAchievementCoinsView) bindings[9]
              , (com.google.android.material.card.MaterialCardView) bindings[0]
              , (com.selvetia.belote.view.CardCombinationProgressBar) bindings[3]
              );
        this.startIcon.setTag(null);
        this.endIcon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.coinsView.setTag(null);
        // These three views are declared in this class rather than the parent, so they are taken
        // from the array here instead of being passed to super.
        this.levelText = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.levelText.setTag(null);
        this.progressText = (com.google.android.material.textview.MaterialTextView) bindings[6];
        this.progressText.setTag(null);
        this.wonLabel = (com.google.android.material.textview.MaterialTextView) bindings[5];
        this.wonLabel.setTag(null);
        this.cardView.setTag(null);
        this.progressBar.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, where the data binding
        // library looks it up again.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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

    @Override
    public final void setTitle(@androidx.annotation.Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Setting the item marks bit 0x1, which is enough for both 0x9 checks in executeBindings to
     * rebuild every item-driven view.
     */
    @Override
    public final void setItem(@androidx.annotation.Nullable com.selvetia.belote.data.model.response.masterboard.CardsCombinationCaseRowsItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when item is null: no case id, counts of zero, not
        // won, and level item zero.
        java.lang.String itemCaseId = null;
        int androidxDatabindingViewDataBindingSafeUnboxItemGetAllRequiredQuantityForWin = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemGetPlayerWon = false;
        com.selvetia.belote.data.model.response.masterboard.CardsCombinationCaseRowsItem item = mItem;
        java.lang.String title = mTitle;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemGetPlayerWonJavaLangBooleanFalse = false;
        java.lang.String levelTextAndroidStringMasterboardLvlItemMasterBoardInfoDataGetFirstNotFinishedItem = null;
        java.lang.String formatDDD = null;
        com.selvetia.belote.architecture.homegraph.masterboard.MasterBoardInfoData itemMasterBoardInfoData = null;
        int itemMasterBoardInfoDataGetFirstNotFinishedItem = 0;
        int androidxDatabindingViewDataBindingSafeUnboxItemGetPlayerEventCount = 0;

        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.caseId
                    itemCaseId = item.getCaseId();
                    // read item.playerWon
                    androidxDatabindingViewDataBindingSafeUnboxItemGetPlayerWon = item.getPlayerWon();
                    // read item.allRequiredQuantityForWin
                    androidxDatabindingViewDataBindingSafeUnboxItemGetAllRequiredQuantityForWin = item.getAllRequiredQuantityForWin();
                    // read item.playerEventCount
                    androidxDatabindingViewDataBindingSafeUnboxItemGetPlayerEventCount = item.getPlayerEventCount();
                    // read item.masterBoardInfoData
                    itemMasterBoardInfoData = item.getMasterBoardInfoData();
                }



                // read !(item.playerWon)
                androidxDatabindingViewDataBindingSafeUnboxItemGetPlayerWonJavaLangBooleanFalse = !(androidxDatabindingViewDataBindingSafeUnboxItemGetPlayerWon);

            android.content.res.Resources levelTextResources = levelText.getResources();
            // Formats event count over required count with the default locale. For example, 3
            // events of 10 gives "3 / 10", and with no item it gives "0 / 0".
            formatDDD = java.lang.String.format("%d / %d", androidxDatabindingViewDataBindingSafeUnboxItemGetPlayerEventCount,androidxDatabindingViewDataBindingSafeUnboxItemGetAllRequiredQuantityForWin);
            // A null board info leaves the level argument at 0, so the level string is still built
            // rather than skipped.
            if (itemMasterBoardInfoData != null) {
                itemMasterBoardInfoDataGetFirstNotFinishedItem = itemMasterBoardInfoData.getFirstNotFinishedItem();
            }
            levelTextAndroidStringMasterboardLvlItemMasterBoardInfoDataGetFirstNotFinishedItem = levelTextResources.getString(R.string.masterboard_lvl, itemMasterBoardInfoDataGetFirstNotFinishedItem);
        }
        // This uses the same mask as above because every value used below was computed in that
        // block. Both run for an item change or a full rebind, and neither runs for a title change
        // alone.
        if ((dirtyFlags & 0x9L) != 0) {
            com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.setAchievementImage(this.startIcon, itemCaseId);
            com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.show(this.endIcon, androidxDatabindingViewDataBindingSafeUnboxItemGetPlayerWon);
            com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt.achievementName(this.titleText, itemCaseId);
            // The coin view and progress bar get the whole item, null included, and work out their
            // own content from it.
            com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.drawAchievementCoins(this.coinsView, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelText, levelTextAndroidStringMasterboardLvlItemMasterBoardInfoDataGetFirstNotFinishedItem);
            com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.show(this.wonLabel, androidxDatabindingViewDataBindingSafeUnboxItemGetPlayerWon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, formatDDD);
            // progressText is shown only while the item is not won, the opposite of wonLabel and
            // endIcon. With no item, not won is true, so it shows "0 / 0".
            com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.show(this.progressText, androidxDatabindingViewDataBindingSafeUnboxItemGetPlayerWonJavaLangBooleanFalse);
            com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.setMainProgress(this.progressBar, item, 0);
        }
        // 0xc is title or full rebind. After setTitle alone the flags are 0x4, so only the
        // subtitle is rewritten.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, title);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
