/*
 * Binds a combination-info object and a selected flag onto a row of mapped views: a rank icon, two
 * texts and a selection indicator. Each setter stores its value, sets its own dirty bit, notifies
 * its property id and requests a rebind. executeBindings then snapshots and clears the bits and
 * updates only the views whose bits are set. Bit 0x1 is the combination info, 0x2 the selected
 * flag and 0x4 a full invalidation.
 */
package app.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;

public final class CombinationInfoBindingImpl extends OpenCombinationBinding  {

    public CombinationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private CombinationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.combinationLayout.setTag(null);
        this.rankIcon.setTag(null);
        this.selectedIndicator.setTag(null);
        this.textView.setTag(null);
        this.textView2.setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be retrieved from the
        // inflated view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting only the full-invalidation bit still reaches every view, because both
                // masks in executeBindings include 0x4.
                mDirtyFlags = 0x4L;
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
    public final void setCombinationInfo(com.selvetia.belote.data.model.response.game.open.OpenBeloteCombinationInfo CombinationInfo) {
        this.mCombinationInfo = CombinationInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(63);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during the pass sets bits for
        // the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rankStringRes = null;
        com.selvetia.belote.data.model.response.game.open.OpenBeloteCombinationInfo CombinationInfo = mCombinationInfo;
        boolean selected = mSelected;
        java.lang.String CombinationInfoGetCombinationMessageAndroidContentContext = null;
        int CombinationInfoGetRankSuitDrawable = 0;

        // Mask 0x5 means the info or everything changed. With a null info, the defaults (null
        // texts, drawable 0) are pushed to the views.
        if ((dirtyFlags & 0x5L) != 0) {

                if (CombinationInfo != null) {
                    // read CombinationInfo.rankStringRes
                    rankStringRes = CombinationInfo.getRankStringRes();
                    // read CombinationInfo.getCombinationMessage(context)
                    CombinationInfoGetCombinationMessageAndroidContentContext = CombinationInfo.getCombinationMessage(getRoot().getContext());
                    // read CombinationInfo.getRankSuitDrawable
                    CombinationInfoGetRankSuitDrawable = CombinationInfo.getRankSuitDrawable();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.srcCompat(this.rankIcon, CombinationInfoGetRankSuitDrawable);
            TextViewBindingAdapter.setText(this.textView, CombinationInfoGetCombinationMessageAndroidContentContext);
            TextViewBindingAdapter.setText(this.textView2, rankStringRes);
        }
        // Mask 0x6: after setSelected alone the flags are 0x2, so 0x2 & 0x5 is 0 and only the
        // indicator is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt.show(this.selectedIndicator, selected);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 36 and 63 are the same ids the setters notify. Any other id leaves the binding unchanged
        // and returns false.
        if (36 == variableId) {
            setCombinationInfo((com.selvetia.belote.data.model.response.game.open.OpenBeloteCombinationInfo) variable);
        }
        else if (63 == variableId) {
            // The value is unboxed, so it must be a non-null Boolean.
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
