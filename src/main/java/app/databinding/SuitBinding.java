/*
 * Shows a suit's stroke icon in an image view and passes to show, for the trump card, whether the
 * suit is a real one. The input bits are 0x1 for the suit and 0x2 for a full refresh, with mask 3
 * for both. Inside executeBindings, the extra bits 0x4 to 0x20 are set only on the local copy to
 * choose which branch values get computed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.card.MaterialCardView;

public final class SuitBinding extends SuitSelectionBinding {

  public long mDirtyFlags = -1L;

  public SuitBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private SuitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Index 1 is cast to the ImageView and index 0 to the card, matching the super call's order.
    super(bindingComponent, root, (ImageView) bindings[1], (MaterialCardView) bindings[0]);
    this.suitIcon.setTag(null);
    this.trumpView.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Suit suit = mSuit;
    boolean suitNotNull = false;
    boolean suitNotUnset = false;
    boolean suitCardVisible = false;
    int suitIconStroke = 0;
    int suitIconRes = 0;

    // Bits 0x8 and 0x20 mark the non-null branch, and 0x4 and 0x10 the null one. They exist only
    // in the local dirtyFlags, which lets the next blocks skip reading a null suit.
    if ((dirtyFlags & 3L) != 0) {

                // read suit != null
                suitNotNull = (suit) != (null);
            if((dirtyFlags & 3L) != 0) {
                if(suitNotNull) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
    }
    // Suit.UNSET gives false; any other non-null suit gives true.
    if ((dirtyFlags & 8L) != 0) {

                // read !(suit == Suit.UNSET)
                suitNotUnset = !(suit == Suit.UNSET);
    }
    if ((dirtyFlags & 0x20L) != 0) {

                if (suit != null) {
                    // read suit.getIconIdResStroke()
                    suitIconStroke = suit.getIconIdResStroke();
                }
    }
    // Traced cases: a null suit gives R.drawable.ic_empty and false; UNSET gives its stroke icon
    // and false; any other suit gives its stroke icon and true.
    if ((dirtyFlags & 3L) != 0) {

                // read suit == null ? false : !(suit == Suit.UNSET)
                suitCardVisible = suitNotNull ? suitNotUnset : false;

                // read suit == null ? R.drawable.ic_empty : suit.getIconIdResStroke()
                suitIconRes = suitNotNull ? suitIconStroke : R.drawable.ic_empty;
    }
    if ((dirtyFlags & 3L) != 0) {
        ViewBindingAdaptersKt.srcCompat(this.suitIcon, suitIconRes);
        ViewBindingAdaptersKt.show(this.trumpView, suitCardVisible);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2 falls inside mask 3, so the icon and the card are both redone.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setSuit(Suit Suit) {
    this.mSuit = Suit;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 76 is the suit id that setVariable also matches.
    notifyPropertyChanged(76);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (76 == variableId) {
            setSuit((Suit) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
