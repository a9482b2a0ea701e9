/*
 * Binds a combination-case row layout: a title string goes to caseNameText, and the row item's
 * case id goes to both titleText and achievementImage. Each setter stores its value, ORs its own
 * bit into mDirtyFlags (1 for title, 2 for row item) and requests a rebind. executeBindings later
 * takes a copy of the flags, clears them, and writes only the views whose bit, or the
 * full-invalidation bit 4, is set. Reads and writes of the flags are made under the instance lock,
 * so a setter running during a rebind cannot lose a bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.response.masterboard.CardsCombinationCaseRowsItem;
import com.google.android.material.textview.MaterialTextView;

public final class CardsCombinationBinding extends CombinationCaseBinding {

    /**
     * Maps the masterboardRecycle id to slot 4 of the bindings array, so mapBindings finds that
     * view by id rather than by a binding tag.
     */
    public static final SparseIntArray sViewsWithIds;
    public final AppCompatImageView achievementImage;
    public final MaterialTextView caseNameText;
    public long mDirtyFlags;

    @Override
    public final void setTitle(String str) {
        this.mTitle = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.masterboardRecycle, 4);
    }

    public CardsCombinationBinding(DataBindingComponent bindingComponent, View view) {
        // Five slots: 0 is the root LinearLayout, 1 the image, 2 and 3 text views, and 4 the
        // recycler.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private CardsCombinationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialTextView) bindings[2], (RecyclerView) bindings[4]);
        // Every bit is set during construction; invalidateAll at the end narrows this to bit 4, so
        // the first executeBindings writes every bound view.
        this.mDirtyFlags = -1;
        this.titleText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
        this.achievementImage = appCompatImageView;
        appCompatImageView.setTag(null);
        MaterialTextView materialTextView = (MaterialTextView) bindings[3];
        this.caseNameText = materialTextView;
        materialTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setRowItem(CardsCombinationCaseRowsItem cardsCombinationCaseRowsItem) {
        this.mRowItem = cardsCombinationCaseRowsItem;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        String str;
        synchronized (this) {
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String titleValue = this.mTitle;
        CardsCombinationCaseRowsItem cardsCombinationCaseRowsItem = this.mRowItem;
        // Bit 4 belongs to both masks: 5 is title or all, and 6 is row item or all. For example,
        // after setTitle alone dirty is 1, so 1&5 = 1 updates caseNameText and 1&6 = 0 leaves the
        // row-item views alone.
        long titleDirty = 5 & dirty;
        long rowItemDirty = 6 & dirty;
        // A null row item gives a null case id, which is still passed to both adapters whenever
        // bit 2 or 4 is set.
        if (rowItemDirty == 0 || cardsCombinationCaseRowsItem == null) {
            str = null;
        } else {
            str = cardsCombinationCaseRowsItem.getCaseId();
        }
        if (rowItemDirty != 0) {
            TextViewBindingAdaptersKt.achievementName(this.titleText, str);
            ViewBindingAdaptersKt.setAchievementImage(this.achievementImage, str);
        }
        if (titleDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.caseNameText, titleValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setTitle((String) variable);
        }
        else if (36 == variableId) {
            setRowItem((CardsCombinationCaseRowsItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
