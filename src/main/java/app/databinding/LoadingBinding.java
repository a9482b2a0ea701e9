/*
 * Concrete binding for a loader layout with more than one root view; it binds no expressions, so
 * its dirty flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import com.selvetia.belote.R;

public final class LoadingBinding extends FrameLayoutBinding {

  public static final SparseIntArray viewIdMap = new SparseIntArray();
  static {
    viewIdMap.put(R.id.loadingCircle, 1);
  }

  public long mDirtyFlags = -1;

  public LoadingBinding(DataBindingComponent bindingComponent, View[] roots) {
    // mapBindings scans every root into a 2-slot array: slot 1 comes from the loadingCircle id,
    // and slot 0 is the FrameLayout handed up as rootLayout.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, null, viewIdMap));
  }

  private LoadingBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    super(bindingComponent, roots[0], (FrameLayout) bindings[0]);
    this.rootLayout.setTag(null);
    // Tags each root with this binding so it can be found from any of them.
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so a pass only clears the flag.
    synchronized (this) {
      mDirtyFlags = 0L;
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
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object,
      int fieldId) {
    // No observables are registered, so this always reports no change.
    return false;
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
