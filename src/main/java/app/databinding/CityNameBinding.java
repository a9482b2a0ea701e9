/*
 * Binds a City to a single text view that shows its name. setCity marks a bit in mDirtyFlags and
 * requests a rebind, and executeBindings later takes and clears those bits and writes the view
 * only if its input changed. Bit 0x1 marks the city and bit 0x2 marks a full refresh, so the mask
 * 3 covers both.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.belote.R;
import com.selvetia.belote.data.model.response.city.City;
import com.google.android.material.textview.MaterialTextView;

public final class CityNameBinding extends CityBinding {
  public final MaterialTextView cityName;

  /**
   * Starts with all bits set (-1) so nothing counts as clean before the first pass; the
   * constructor's invalidateAll then replaces it with 0x2.
   */
  public long mDirtyFlags = -1L;

  public CityNameBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns an array of 1 view, and index 0 becomes cityName.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private CityNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.cityName = (MaterialTextView) bindings[0];
    this.cityName.setTag(null);
    // Storing this binding under R.id.dataBinding on the root lets DataBindingUtil find it again
    // from the view.
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    // The flags are copied and reset under the lock, so a setter running at the same time sets
    // bits for the next pass instead of losing them.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    City city = mCity;
    java.lang.String cityName = null;

    if ((dirtyFlags & 3L) != 0) {

                // With a null city, cityName stays null and the text view receives null.
                if (city != null) {
                    // read city.name
                    cityName = city.getName();
                }
    }
    if ((dirtyFlags & 3L) != 0) {
        TextViewBindingAdapter.setText(this.cityName, cityName);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flags under the same lock the setters use, so a bit set just before is seen.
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
  public void setCity(City City) {
    this.mCity = City;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 7 is the same variable id that setVariable matches for the city.
    notifyPropertyChanged(7);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves the binding unchanged and returns false, telling the caller this
        // layout has no such variable.
        if (7 == variableId) {
            setCity((City) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
