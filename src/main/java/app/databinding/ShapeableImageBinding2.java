/*
 * Concrete binding for a layout with one ShapeableImageView and no variables. The constructor maps
 * that single view, tags the root with this binding and marks everything dirty. executeBindings
 * only clears the flags, since there is nothing to push to the view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.selvetia.belote.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeableImageBinding2 extends ShapeableImageBinding {

  public long dirtyFlags = -1;

  public ShapeableImageBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings is asked for one slot, so index 0 is the image view handed to the super
    // constructor.
    super(bindingComponent, root, (ShapeableImageView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    imageView.setTag(null);
    root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // The single bit only records that a pass is pending; hasPendingBindings reports true
        // until executeBindings clears it.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
