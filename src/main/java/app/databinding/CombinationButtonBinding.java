/*
 * Binds one combination button. The combination sets the root's tag and the label text, and the
 * callback decides whether the root takes clicks. Setters mark bit 0x1 or 0x2 and request a
 * rebind; executeBindings reads and clears the bits under the lock and applies only what their
 * masks select. The click listener object is made once and is only attached or detached, and
 * onClick reads the current fields itself when a click arrives.
 */
package app.databinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import callback.ClickListener;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;

/**
 * Binds one combination choice; clicks go through mCallback1, which calls back with source id 1.
 */
public final class CombinationButtonBinding extends CombinationChoiceBinding implements ClickListener.ClickHandler {

    /**
     * Slot 0 from mapBindings: the root that carries the tag and the click listener.
     */
    public final android.widget.FrameLayout mboundView0;
    /**
     * Slot 1: the label whose text comes from the combination's resource id.
     */
    public final android.widget.TextView mboundView1;
    public final ClickListener mCallback1;

    public CombinationButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots, no included layouts and no extra views collected by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private CombinationButtonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        // Queues the first full rebind once both views and mCallback1 exist, since that rebind is
        // what attaches mCallback1.
        invalidateAll();
    }

    /**
     * 0x4 is the "everything" bit, covered by both masks 0x5 and 0x6.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value, so the first pass sees only the
                // full bit.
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
    public final void setCombination(com.selvetia.belote.data.model.enums.Combination Combination) {
        this.mCombination = Combination;
        synchronized(this) {
            // Bit 0x1 meets only mask 0x5, so a new combination rewrites the tag and text but
            // leaves the listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * Bit 0x2 marks the callback; only the click listener is rebound on this change.
     */
    @Override
    public final void setCallback(com.selvetia.belote.architecture.homegraph.game.popup.OnCombinationChosenCallBack Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so only the two setters and invalidateAll ever mark
        // this binding dirty.
        return false;
    }

    /**
     * Reads the fields at click time, so a click uses the latest combination and callback even
     * before a rebind has run.
     */
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // combination
        com.selvetia.belote.data.model.enums.Combination combination = mCombination;
        // callback
        com.selvetia.belote.architecture.homegraph.game.popup.OnCombinationChosenCallBack callback = mCallback;
        // null != callback
        boolean callbackJavaLangObjectNull = false;



        // A null callback makes the click a no-op; the combination itself may be null and is
        // passed as is.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onCombinationChosen(callbackArg_0, combination);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock as the read means a setter running during this pass
            // sets its bit again, and that change is applied in the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String combinationName = null;
        com.selvetia.belote.data.model.enums.Combination combination = mCombination;
        int combinationGetTextResId = 0;
        com.selvetia.belote.architecture.homegraph.game.popup.OnCombinationChosenCallBack callback = mCallback;
        boolean callbackJavaLangObjectNull = false;

        // Example: setCallback alone leaves 0x2. Then 0x2 & 0x5 is zero, so the tag and text are
        // untouched, while 0x2 & 0x6 is nonzero and the listener is set again below.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null combination keeps the name null and the resource id 0.
                if (combination != null) {
                    // read combination.name()
                    combinationName = combination.name();
                    // read combination.textResId
                    combinationGetTextResId = combination.getTextResId();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // read (callback) != (null)
                callbackJavaLangObjectNull = (callback) != (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The third argument controls whether the listener is attached, so the row takes no
            // clicks while no callback is set.
            ViewBindingAdapter.setOnClick(this.mboundView0, mCallback1, callbackJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The enum name is stored as the root view's tag; with a null combination the tag is
            // cleared.
            this.mboundView0.setTag(combinationName);
            // setText(int) treats the value as a resource id; the 0 given by a null combination
            // clears the text instead.
            TextViewBindingAdaptersKt.setTextByResId(this.mboundView1, combinationGetTextResId);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false, so the caller can tell the variable is not used here. A value of
        // another type fails the cast.
        if (9 == variableId) {
            setCombination((com.selvetia.belote.data.model.enums.Combination) variable);
        }
        else if (45 == variableId) {
            setCallback((com.selvetia.belote.architecture.homegraph.game.popup.OnCombinationChosenCallBack) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
