/*
 * Binds a new-game dialog on top of DialogButtonsBinding. The constructor picks the two buttons
 * and two check boxes out by slot and creates four listeners, each carrying this binding and an id
 * from 1 to 4. executeBindings attaches the listeners and sets the close background on a full
 * invalidation. The checked states come from LiveData slots 0 and 1, but both are registered as
 * null, so whenever their bits are dirty the boxes are set unchecked.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.CheckedChangeListener;
import callback.ClickListener;

import com.selvetia.belote.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;

public final class NewGameBinding extends DialogButtonsBinding implements ClickListener.ClickHandler, CheckedChangeListener.CheckedCallback {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    // btnNew is found by id into slot 5; no field keeps it.
    viewIdMap.put(R.id.btnNew, 5);
  }

  /**
   * Bits 0x1 and 0x2 mark changes in observable slots 0 and 1, and 0x10 marks a full invalidation.
   */
  public long mDirtyFlags = -1;

  public final ClickListener onNewClick;

  public final ClickListener onCloseClick;

  public final CheckedChangeListener onCheckedFirst;

  public final CheckedChangeListener onCheckedSecond;

  public NewGameBinding(DataBindingComponent bindingComponent, View root) {
    // Six slots: 0 is the root ConstraintLayout, 1 to 4 the buttons and check boxes, and 5 the
    // btnNew view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, viewIdMap));
  }

  private NewGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots map to confirm (1), cancel (4), first check box (2) and second check box (3).
    super(bindingComponent, root,
        (MaterialButton) bindings[1],
        (MaterialButton) bindings[4],
        (MaterialCheckBox) bindings[2],
        (MaterialCheckBox) bindings[3]);
    this.confirmButton.setTag(null);
    this.cancelButton.setTag(null);
    this.firstCheckBox.setTag(null);
    this.secondCheckBox.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Each listener's id matches the slot of the view it is attached to: 1 confirm, 4 cancel, 2
    // and 3 the check boxes.
    this.onNewClick = new ClickListener(this, 1);
    this.onCloseClick = new ClickListener(this, 4);
    this.onCheckedFirst = new CheckedChangeListener(this, 2);
    this.onCheckedSecond = new CheckedChangeListener(this, 3);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // 0x14 is bit 0x4 or a full invalidation; in this class only invalidateAll sets a matching
    // bit, so the close drawable is loaded only on a full rebind.
    long closeBackgroundFlags = dirtyFlags & 0x14L;
    Drawable closeBackground;
    if (closeBackgroundFlags != 0) {
      if (closeBackgroundFlags != 0) {
        dirtyFlags |= 0x20L;
      }
      closeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(cancelButton.getContext(), R.drawable.bg_btn_close_game);
    } else {
      closeBackground = null;
    }
    // No live data backs the checked states, so both unbox to false.
    boolean secondChecked = false;
    boolean firstChecked;
    // 0x1b covers either check box bit (0x1, 0x2) plus 0x8 and 0x10; the inner masks 0x19 and 0x1a
    // pick the first and the second box.
    if ((dirtyFlags & 0x1bL) != 0) {
      if ((dirtyFlags & 0x19L) != 0) {
        // Passing null unregisters whatever slot 0 observed, and safeUnbox of null yields false.
        updateLiveDataRegistration(0, null);
        firstChecked = ViewDataBinding.safeUnbox((java.lang.Boolean) null);
      } else {
        firstChecked = false;
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        updateLiveDataRegistration(1, null);
        secondChecked = ViewDataBinding.safeUnbox((java.lang.Boolean) null);
      }
    } else {
      firstChecked = false;
    }
    // Listeners are attached only on a full invalidation because they do not change after
    // construction.
    if ((dirtyFlags & 0x10L) != 0) {
      this.confirmButton.setOnClickListener(this.onNewClick);
      this.cancelButton.setOnClickListener(this.onCloseClick);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.firstCheckBox, onCheckedFirst, null);
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.secondCheckBox, onCheckedSecond, null);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // Example: after invalidateAll the flags are 0x10, so this runs; a later slot 0 change gives
      // 0x1, which skips it and only resets the first box.
      this.cancelButton.setBackground(closeBackground);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.firstCheckBox, firstChecked);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.secondCheckBox, secondChecked);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsNewGame((LiveData<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelIsClose((LiveData<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsNewGame(
      LiveData<java.lang.Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsClose(
      LiveData<java.lang.Boolean> object, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void onClick(int sourceId, View callbackArg_0) {}

  @Override
  public void onCheckedChanged(int sourceId, boolean callbackArg_0) {}

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
