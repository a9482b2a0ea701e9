/*
 * Writes a title and a subtitle string into two text views. The bits are 0x1 for the subtitle, 0x2
 * for the title and 0x4 for a full refresh. The title uses mask 6 and the subtitle mask 5, so
 * setting only one string rewrites only its own view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.belote.R;

public final class TwoTextBinding extends TitleSubtitleBinding2 {

  public long mDirtyFlags = -1L;

  public TwoTextBinding(DataBindingComponent bindingComponent, View root) {
    // 3 slots: index 0 is a ConstraintLayout, 1 the title view and 2 the subtitle view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private TwoTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
    this.titleView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.subtitleView.setTag(null);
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
    java.lang.String subtitle = mSubtitle;
    java.lang.String title = mTitle;
    // Example: after setTitle alone the flags are 0x2, so 0x2&6 is nonzero and the title is
    // written, while 0x2&5 is zero and the subtitle is skipped.
    if ((dirtyFlags & 6L) != 0) {
        TextViewBindingAdapter.setText(this.titleView, title);
    }
    if ((dirtyFlags & 5L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleView, subtitle);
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
      // 4 is inside both masks, so both views are rewritten.
      mDirtyFlags = 4L;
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
  public void setTitle(String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // 51 is the title id and 80 the subtitle id, the same pair setVariable checks.
    notifyPropertyChanged(51);
    super.requestRebind();
  }
  @Override
  public void setSubtitle(String Subtitle) {
    this.mSubtitle = Subtitle;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(80);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (51 == variableId) {
            setTitle((String) variable);
        }
        else if (80 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            // Other ids return false and change nothing.
            variableSet = false;
        }
        return variableSet;
    }
}
