/*
 * Binds one combination entry: a Combination fills the label from its message resource and tags
 * the container with its name, and an OnCombinationChosenCallBack makes the container clickable.
 * Setters store a value, mark a dirty bit and request a rebind. executeBindings later consumes
 * those bits and touches only the views whose inputs changed. Clicks arrive through the
 * ClickListener held in clickHandler and are forwarded, with the current combination, to whatever
 * callback is set at that moment.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import callback.ClickListener;
import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.game.popup.OnCombinationChosenCallBack;
import com.selvetia.belote.data.model.enums.Combination;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;

/**
 * Implementing ClickListener.ClickHandler lets this binding be passed as the handler of its own
 * ClickListener.
 */
public final class CombinationItemBinding extends CombinationItemBindingBase implements ClickListener.ClickHandler {

    // dirty flag: 0x1 combination, 0x2 callback, 0x4 initial binding
    public long dirtyFlags = -1L;
    // views
    public final FrameLayout container;
    public final TextView label;
    // listeners
    public final ClickListener clickHandler;
    public CombinationItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects the two tagged views of the layout into a two-slot array, with the
        // container at index 0 and the label at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private CombinationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        this.container = (FrameLayout) bindings[0];
        // Clearing the binding tags leaves the views' plain tags free; the container's tag is
        // later reused for the combination name.
        this.container.setTag(null);
        this.label = (TextView) bindings[1];
        this.label.setTag(null);
        // Storing this binding under R.id.dataBinding on the root lets it be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        // listeners
        this.clickHandler = new ClickListener(this, 1);
        // invalidateAll runs last, after every final field is assigned, so the first pass can bind
        // both views from the initial bit.
        invalidateAll();
    }

    /**
     * Resets the flags to the initial bit alone, 0x4, which both masks in executeBindings include,
     * so the next pass rebinds everything and any pending single bits are covered anyway.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction or any setter until executeBindings clears the flags.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the combination, marks bit 0x1, announces property id 9 to observers and schedules a
     * rebind; the views are not touched until executeBindings runs.
     */
    @Override
    public final void setCombination(Combination Combination) {
        this.combination = Combination;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }
    /**
     * Same sequence for the callback, with bit 0x2 and property id 45.
     */
    @Override
    public final void setCallback(OnCombinationChosenCallBack Callback) {
        this.callback = Callback;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    /**
     * No observable fields are registered here, so no field change ever asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Both fields are read at click time rather than at bind time, so a click reflects the latest
     * setters; with no callback the click does nothing, and a null combination is passed on as
     * null.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // combination
        Combination combination = this.combination;
        // callback
        OnCombinationChosenCallBack callback = this.callback;
        // callback != null
        boolean callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            callback.onCombinationChosen(callbackArg_0, combination);
        }
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during this pass
        // sets its bit again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // combination
        Combination combination = this.combination;
        // combination != null ? combination.name() : null
        String combinationJavaLangObjectNullCombinationName = null;
        // combination != null ? combination.getCombinationMessageResId() : 0
        int combinationJavaLangObjectNullCombinationGetCombinationMessageResId = 0;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        OnCombinationChosenCallBack callback = this.callback;

        // (dirtyFlags & 0x5L) != 0
        boolean dirtyFlagsAndL = (dirtyFlags & 0x5L) != 0;
        // Mask 0x5 is combination or initial: after setCallback alone the flags are 0x2, this test
        // fails, and the label text and container tag keep their values.
        if (dirtyFlagsAndL) {
            if (combination != null) {
                // read combination.getCombinationMessageResId()
                combinationJavaLangObjectNullCombinationGetCombinationMessageResId = combination.getCombinationMessageResId();
                // read combination.name()
                combinationJavaLangObjectNullCombinationName = combination.name();
            }
        }

        // (dirtyFlags & 0x6L) != 0
        boolean dirtyFlagsAndL2 = (dirtyFlags & 0x6L) != 0;
        // Mask 0x6 is callback or initial; a null callback still installs clickHandler but yields
        // false for the clickable state.
        if (dirtyFlagsAndL2) {
            // callback != null
            callbackJavaLangObjectNull = (callback) != (null);
        }

        if (dirtyFlagsAndL) {
            this.container.setTag(combinationJavaLangObjectNullCombinationName);
            // Passed as a resource id; with no combination this is 0, and the text is cleared
            // instead.
            TextViewBindingAdaptersKt.setTextByResId(this.label, combinationJavaLangObjectNullCombinationGetCombinationMessageResId);
        }
        if (dirtyFlagsAndL2) {
            // setOnClick applies the listener and the clickable state together.
            ViewBindingAdapter.setOnClick(this.container, clickHandler, callbackJavaLangObjectNull);
        }
    }

    /**
     * Routes by property id, 9 to setCombination and 45 to setCallback; any other id is left unset
     * and reported with false, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setCombination((Combination) variable);
        }
        else if (45 == variableId) {
            setCallback((OnCombinationChosenCallBack) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
