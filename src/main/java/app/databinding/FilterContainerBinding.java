/*
 * Binds a label and an included filter card. The label shows the first text and is hidden when
 * that text is null, while the click listener and the second and third texts are handed to the
 * child binding of the included layout. Each setter sets its own bit (1, 2, 4, 8) and
 * invalidateAll sets bit 16. executeBindings forwards only the changed values, then runs the
 * child's bindings in the same pass. Pending state, invalidation and the lifecycle owner are all
 * passed on to the child.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.textview.MaterialTextView;

public final class FilterContainerBinding
extends ButtonTextBinding {

    /**
     * Declares that the root (slot 0) includes the item_filter layout, whose binding lands in slot
     * 2 of the three-slot array, so mapBindings creates that child binding instead of a plain
     * view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public long dirtyFlags;
    public final CardButtonBinding filterBinding;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"item_filter"}, new int[]{2}, new int[]{R.layout.item_filter});
    }

    public FilterContainerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, null));
    }

    private FilterContainerBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        super(bindingComponent, view, (MaterialTextView)objectArray[1], (ConstraintLayout)objectArray[0]);
        this.dirtyFlags = -1L;
        this.label.setTag(null);
        this.container.setTag(null);
        this.filterBinding = (CardButtonBinding)objectArray[2];
        // setContainedBinding links the child to this binding so it is rebound along with it.
        if (this.filterBinding != null) {
            setContainedBinding(this.filterBinding);
        }
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(8);
        this.requestRebind();
    }

    @Override
    public final void setFirstText(String text) {
        this.mFirstText = text;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(24);
        this.requestRebind();
    }

    @Override
    public final void setSecondText(String text) {
        this.mSecondText = text;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(72);
        this.requestRebind();
    }

    @Override
    public final void setThirdText(String text) {
        this.mThirdText = text;
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(80);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        View.OnClickListener clickListener = this.mClickListener;
        String firstText = this.mFirstText;
        String secondText = this.mSecondText;
        String thirdText = this.mThirdText;
        // Each mask pairs one variable's bit with bit 16, so a full refresh pushes all four
        // values; for example, flags of 0x04 update only the card title.
        long clickListenerFlags = 0x11L & flags;
        boolean showLabel = false;
        long firstTextFlags = 0x12L & flags;
        // Example: a firstText of "Sort" with bit 2 set shows the label with that text; a null
        // firstText clears the text and passes false to show, hiding the label.
        if (firstTextFlags != 0L && firstText != null) {
            showLabel = true;
        }
        long secondTextFlags = 0x14L & flags;
        long thirdTextFlags = flags & 0x18L;
        if (firstTextFlags != 0L) {
            TextViewBindingAdapter.setText(this.label, firstText);
            ViewBindingAdaptersKt.show(this.label, showLabel);
        }
        if (clickListenerFlags != 0L) {
            this.filterBinding.setClickListener(clickListener);
        }
        if (secondTextFlags != 0L) {
            this.filterBinding.setTitle(secondText);
        }
        if (thirdTextFlags != 0L) {
            this.filterBinding.setSubtitle(thirdText);
        }
        // Runs the child's pending bindings now, after the new values were handed over, so the
        // card reflects them in this pass.
        executeBindingsOn(this.filterBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The child is checked after the lock is released; a dirty state on either side counts as
        // pending.
        if (this.filterBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16L;
        }
        // Resets the child too, so both layouts are fully rebound.
        this.filterBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes LiveData against the same owner.
        this.filterBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The four ids match those the setters pass to notifyPropertyChanged; other ids return
        // false.
        if (8 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (24 == variableId) {
            setFirstText((String) variable);
        }
        else if (72 == variableId) {
            setSecondText((String) variable);
        }
        else if (80 == variableId) {
            setThirdText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
