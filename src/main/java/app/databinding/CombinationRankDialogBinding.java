/*
 * Binds a dialog that offers six combination ranks. Six included rank-button bindings sit inside
 * the content layout, and five variables (title, visible, enabled, rank callback, selected) drive
 * the check box, the title view and two of the buttons. Each setter stores its value, ORs a bit
 * into dirtyFlags under the object lock and requests a rebind. executeBindings then takes and
 * clears those bits, updates only the views whose masks match, and flushes every included binding.
 * invalidateAll, hasPendingBindings and setLifecycleOwner forward to the six children in
 * binding-slot order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.game.card.data.Rank;
import com.selvetia.belote.architecture.homegraph.game.popup.OnCombinationRankChosenCallBack;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.checkbox.MaterialCheckBox;


public final class CombinationRankDialogBinding extends CombinationRankBinding {

    /**
     * Describes the included layouts for the ten-slot array that mapBindings fills in the public
     * constructor.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES =  new ViewDataBinding.IncludedLayouts(10);
    // Bits 0x1-0x20: included rank buttons, 0x40-0x400: bound variables, 0x800: rebind everything.
    public long dirtyFlags = -1L;

    static {
        // Slot 1, the LinearLayout, hosts the six includes, and slots 4 to 9 receive their
        // RankSelectionBinding objects in the order given here.
        INCLUDES.setIncludes(
            1, new String[] {"layout_button_combination_rank", "layout_button_combination_rank", "layout_button_combination_rank", "layout_button_combination_rank", "layout_button_combination_rank", "layout_button_combination_rank"},
            new int[] {4, 5, 6, 7, 8, 9},
            new int[] {R.layout.layout_button_combination_rank, R.layout.layout_button_combination_rank, R.layout.layout_button_combination_rank, R.layout.layout_button_combination_rank, R.layout.layout_button_combination_rank,
                R.layout.layout_button_combination_rank});
    }

    public CombinationRankDialogBinding(DataBindingComponent bindingComponent,
                                        View root) {
        // mapBindings walks the view tree from root and returns a ten-entry array indexed by
        // binding slot, with the includes already bound; the private constructor casts each entry
        // to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, null));
    }

    private CombinationRankDialogBinding(DataBindingComponent bindingComponent,
                                         View root, Object[] bindings) {
        // Slot order differs from button numbering: slot 4 is rankButton1, 5 rankButton3, 6
        // rankButton5, 7 rankButton2, 8 rankButton6 and 9 rankButton4; slot 0 is the root, 2 the
        // check box and 3 the title.
        super(bindingComponent, root, (MaterialCheckBox) bindings[2], (LinearLayout) bindings[1], (RankSelectionBinding) bindings[4], (RankSelectionBinding) bindings[7], (RankSelectionBinding) bindings[5], (RankSelectionBinding) bindings[9], (RankSelectionBinding) bindings[6], (RankSelectionBinding) bindings[8], (ConstraintLayout) bindings[0], (TextView) bindings[3]);
        this.checkBox.setTag(null);
        this.contentLayout.setTag(null);
        // Registering the includes as contained bindings routes a rebind requested by a child to
        // this binding.
        setContainedBinding(this.rankButton1);
        setContainedBinding(this.rankButton2);
        setContainedBinding(this.rankButton3);
        setContainedBinding(this.rankButton4);
        setContainedBinding(this.rankButton5);
        setContainedBinding(this.rankButton6);
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings write ranks, callbacks,
        // visibilities and title.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Plain assignment is enough: every mask tested in executeBindings contains 0x800.
            dirtyFlags = 0x800L;
        }
                // Children are handled in slot order 4 to 9, which is why the button numbers
                // appear out of sequence here and below.
                this.rankButton1.invalidateAll();
                this.rankButton3.invalidateAll();
                this.rankButton5.invalidateAll();
                this.rankButton2.invalidateAll();
                this.rankButton6.invalidateAll();
                this.rankButton4.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Own flags are checked under the lock; the children are asked afterwards, outside it, and
        // the first one with pending work ends the search.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
            if (rankButton1.hasPendingBindings()) {
                return true;
            }
            if (rankButton3.hasPendingBindings()) {
                return true;
            }
            if (rankButton5.hasPendingBindings()) {
                return true;
            }
            if (rankButton2.hasPendingBindings()) {
                return true;
            }
            if (rankButton6.hasPendingBindings()) {
                return true;
            }
            if (rankButton4.hasPendingBindings()) {
                return true;
            }
            return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner as the dialog for any lifecycle-aware data it
        // observes.
        super.setLifecycleOwner(lifecycleOwner);
            this.rankButton1.setLifecycleOwner(lifecycleOwner);
            this.rankButton3.setLifecycleOwner(lifecycleOwner);
            this.rankButton5.setLifecycleOwner(lifecycleOwner);
            this.rankButton2.setLifecycleOwner(lifecycleOwner);
            this.rankButton6.setLifecycleOwner(lifecycleOwner);
            this.rankButton4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 5 map to bits 0x1 to 0x20, one per included button; any other id
        // marks nothing and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRankButton((RankSelectionBinding) object, fieldId, 0x1L);
            case 1 :
                return onChangeRankButton((RankSelectionBinding) object, fieldId, 0x2L);
            case 2 :
                return onChangeRankButton((RankSelectionBinding) object, fieldId, 0x4L);
            case 3 :
                return onChangeRankButton((RankSelectionBinding) object, fieldId, 0x8L);
            case 4 :
                return onChangeRankButton((RankSelectionBinding) object, fieldId, 0x10L);
            case 5 :
                return onChangeRankButton((RankSelectionBinding) object, fieldId, 0x20L);
        }
        return false;
    }

    // Only a change of the whole included binding (field id 0) marks it dirty.
    private boolean onChangeRankButton(RankSelectionBinding rankButton, int fieldId, long flag) {
        // Returning true tells the caller a rebind is needed; any other field id leaves dirtyFlags
        // unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setTitle(String title) {
        // Every setter keeps the same order: store the value, set its bit under the lock, notify
        // the property id, request a rebind. Title uses bit 0x400 and id 20.
        this.mTitle = title;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public final void setVisible(boolean visible) {
        this.mVisible = visible;
        synchronized(this) {
            // Visible sets 0x40, one of the three bits in the check box mask 0xa40.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }

    @Override
    public final void setEnabled(boolean enabled) {
        this.mEnabled = enabled;
        synchronized(this) {
            // Enabled sets 0x200, which feeds both the check box (mask 0xa40) and the visibility
            // of rankButton4 and rankButton6 (mask 0xa00).
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public final void setRankCallback(OnCombinationRankChosenCallBack rankCallback) {
        this.mRankCallback = rankCallback;
        synchronized(this) {
            // Bit 0x80 makes executeBindings hand this callback to all six buttons.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    public final void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            // Bit 0x100 drives only the title view's visibility.
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a setter called while views are
            // being updated sets its bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean showCheckBox = false;
        // Each variable is read once, so all views in one pass see the same values.
        boolean visible = this.mVisible;
        OnCombinationRankChosenCallBack rankCallback = this.mRankCallback;
        boolean selected = this.mSelected;
        boolean enabled = this.mEnabled;
        String title = this.mTitle;

        // 0xa40 is rebind-all (0x800) plus enabled (0x200) plus visible (0x40), the inputs of the
        // check box.
        if ((dirtyFlags & 0xa40L) != 0) {
            dirtyFlags |= enabled ? 0x2000L : 0x1000L;
        }
        if ((dirtyFlags & 0xa40L) != 0) {
            // The check box is shown only while neither enabled nor visible is set.
            showCheckBox = !(enabled ? true : visible);
        }

        if ((dirtyFlags & 0xa40L) != 0) {
            // Example: enabled false and visible true gives !(false ? true : true), which is
            // false, so the check box is hidden.
            ViewBindingAdaptersKt.show(this.checkBox, showCheckBox);
        }
        if ((dirtyFlags & 0x800L) != 0) {
            // Ranks are constant and written only on a full rebind: buttons 1 to 6 get ACE, JACK,
            // KING, NINE, QUEEN and TEN.
            this.rankButton1.setRank(Rank.ACE);
            this.rankButton2.setRank(Rank.JACK);
            this.rankButton3.setRank(Rank.KING);
            this.rankButton4.setRank(Rank.NINE);
            this.rankButton5.setRank(Rank.QUEEN);
            this.rankButton6.setRank(Rank.TEN);
        }
        if ((dirtyFlags & 0x880L) != 0) {
            // Runs on a full rebind or a callback change; the same callback, null included, goes
            // to every button.
            this.rankButton1.setCallback(rankCallback);
            this.rankButton2.setCallback(rankCallback);
            this.rankButton3.setCallback(rankCallback);
            this.rankButton4.setCallback(rankCallback);
            this.rankButton5.setCallback(rankCallback);
            this.rankButton6.setCallback(rankCallback);
        }
        if ((dirtyFlags & 0xa00L) != 0) {
            // rankButton4 (NINE) and rankButton6 (TEN) are shown only while enabled is true; the
            // other four are not touched here.
            ViewBindingAdaptersKt.show(this.rankButton4.getRoot(), enabled);
            ViewBindingAdaptersKt.show(this.rankButton6.getRoot(), enabled);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // Runs on a full rebind or a title change (0x400 within 0xc00).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x900L) != 0) {
            ViewBindingAdaptersKt.show(this.titleView, selected);
        }
            // These run on every pass, whatever the parent's flags, so ranks and callbacks just
            // pushed into the children reach their views in this same pass.
            executeBindingsOn(this.rankButton1);
            executeBindingsOn(this.rankButton3);
            executeBindingsOn(this.rankButton5);
            executeBindingsOn(this.rankButton2);
            executeBindingsOn(this.rankButton6);
            executeBindingsOn(this.rankButton4);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids match those the setters pass to notifyPropertyChanged; an unknown id returns false
        // so the caller knows the variable does not belong here.
        boolean variableSet = true;
        if (20 == variableId) {
            setTitle((String) variable);
        }
        else if (29 == variableId) {
            // Unboxing a null here throws NullPointerException, and the same holds for enabled and
            // selected below.
            setVisible((boolean) variable);
        }
        else if (33 == variableId) {
            setEnabled((boolean) variable);
        }
        else if (46 == variableId) {
            setRankCallback((OnCombinationRankChosenCallBack) variable);
        }
        else if (64 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
