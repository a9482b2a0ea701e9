/*
 * Binds a status layout, which contains an included trump-choice layout, to a QuanshSurStatus and
 * a Suit. The status supplies title, icon and message resource ids to two text views and an image
 * view; the suit is forwarded to the included TrumpChoiceBinding held in statusView. The setters
 * set dirty bits and request a rebind, and executeBindings clears the bits, applies only the
 * affected parts, and then flushes the included binding. Invalidation, the pending check and the
 * lifecycle owner are all passed on to statusView, which keeps the two bindings in step.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.enums.QuanshSurStatus;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;

public final class QuanshStatusBinding extends QuanshSurDialogBindingBase   {


    /**
     * Declares one included layout inside the root (index 0), inflated from layout_button_trump,
     * whose binding goes to slot 4. The 5 is the total number of mapped slots.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
            0
            , new String[] {"layout_button_trump"}
            , new int[] {4}
            , new int[] { R.layout.layout_button_trump});
    }

    // dirty flag bits: 0x1 statusView, 0x2 quanshSurStatus, 0x4 suit, 0x8 everything
    public long mDirtyFlags = -1;

    @Override
    public final void setQuanshSurStatus(@Nullable QuanshSurStatus quanshSurStatus) {
        // Stores the status before setting 0x2 so that the scheduled pass reads it. The id 66
        // matches the one in setVariable.
        this.mQuanshSurStatus = quanshSurStatus;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        requestRebind();
    }

    @Override
    public final void setSuit(@Nullable Suit suit) {
        // Stores the suit before setting 0x4, which only the suit block in executeBindings reads.
        // The id 67 matches the one in setVariable.
        this.mSuit = suit;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Also invalidates statusView, so a full rebind reaches the included layout's own views as
        // well as this one's.
        statusView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding counts as pending here too.
        if (statusView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included statusView, is routed here; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeStatusView((TrumpChoiceBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object change of statusView sets 0x1. No mask in executeBindings tests that bit; it
     * only keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeStatusView(TrumpChoiceBinding StatusView, int fieldId) {
        if (fieldId == com.selvetia.belote.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner down to statusView after this binding takes it.
        super.setLifecycleOwner(lifecycleOwner);
        statusView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, as in the other bindings.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // quanshSurStatus
        QuanshSurStatus quanshSurStatus = mQuanshSurStatus;
        // suit
        Suit suit = mSuit;
        // The resource ids default to 0 and stay 0 when no status is set.
        int resourceInt = 0;
        int resourceInt1 = 0;
        int resourceInt2 = 0;

        // 0xa is status 0x2 plus everything 0x8, so a suit change alone does not re-read the
        // status.
        if ((dirtyFlags & 0xaL) != 0) {
            if (quanshSurStatus != null) {
                resourceInt = quanshSurStatus.getTitle();
                resourceInt1 = quanshSurStatus.getIcon();
                resourceInt2 = quanshSurStatus.getMessageText();
            }
        }
        // 0xc is suit 0x4 plus everything 0x8. For example, setSuit alone sets only 0x4, so only
        // this block runs and the texts and icon keep their values. The suit is forwarded even
        // when it is null.
        if ((dirtyFlags & 0xcL) != 0) {
                statusView.setSuit(suit);
        }

        if ((dirtyFlags & 0xaL) != 0) {

                // The icon resource id taken from the status is applied through srcCompat.
                ViewBindingAdaptersKt.srcCompat(this.extraIcon, resourceInt1);
            // A null status's 0 ids clear the texts.
            TextViewBindingAdaptersKt.setTextByResId(this.firstText, resourceInt);
            TextViewBindingAdaptersKt.setTextByResId(this.secondText, resourceInt2);
        }
        // batch finished
        executeBindingsOn(statusView);
    }

    /**
     * mapBindings fills five slots using sIncludes; there is no table of id-only views.
     */
    public QuanshStatusBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, null));
    }

    // bindings holds the views and included bindings mapped from the layout
    private QuanshStatusBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 holds the TrumpChoiceBinding that mapBindings created for the include; slots 0–3
        // are this layout's own views.
        super(bindingComponent, root
            , (TrumpChoiceBinding) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Attaches statusView to this binding as its container before the tags are cleared and the
        // first invalidateAll runs.
        this.setContainedBinding(this.statusView);
        this.extraIcon.setTag(null);
        this.infoLayout.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The first full pass also invalidates statusView through invalidateAll.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Id 66 sets the status and id 67 sets the suit, each with a cast. Any other id returns
        // false without changing state.
        boolean variableSet = true;
        if (66 == variableId) {
            setQuanshSurStatus((QuanshSurStatus) variable);
        }
        else if (67 == variableId) {
            setSuit((Suit) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
