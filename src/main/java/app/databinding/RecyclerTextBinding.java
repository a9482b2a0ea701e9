/*
 * Pairs a RecyclerView with an empty-state text view; the text variable both fills that view and
 * decides whether it is shown. Bit 0x1 marks the text and 0x2 a full refresh, so mask 3 covers
 * both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;


import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.textview.MaterialTextView;

public final class RecyclerTextBinding extends TextListBinding {

  public static final SparseIntArray sViewIds;
  static {
    sViewIds = new SparseIntArray();
    // Maps R.id.Rv to slot 2, so mapBindings puts the RecyclerView at index 2 of the 3-slot array,
    // with a ConstraintLayout at 0 and the empty text at 1.
    sViewIds.put(R.id.Rv, 2);
  }

  public long mDirtyFlags = -1L;

  public RecyclerTextBinding(DataBindingComponent bindingComponent, View root) {
    // sViewIds is passed so views found by id land in their reserved slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewIds));
  }

  private RecyclerTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RecyclerView) bindings[2], (MaterialTextView) bindings[1]);
    this.emptyText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    java.lang.String text = mText;
    java.lang.String textTrim = null;
    boolean textLengthInt0Text = false;
    int textLength = 0;

    // The text is shown only when it is non-empty after trimming. "  " trims to "" (length 0) and
    // gets false, " No games " trims to "No games" (length 8) and gets true, and null counts as
    // length 0. The untrimmed text is what is written to the view.
    if ((dirtyFlags & 3L) != 0) {

                if (text != null) {
                    // read text.trim()
                    textTrim = text.trim();
                }

                // read text.trim().length()
                textLength = textTrim != null ? textTrim.length() : 0;

                // read text.trim().length() > 0
                textLengthInt0Text = (textLength) > (0);
    }
    if ((dirtyFlags & 3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, text);
        ViewBindingAdaptersKt.show(this.emptyText, textLengthInt0Text);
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
      mDirtyFlags = 2L;
    }
    // 2 is outside the text bit but inside mask 3, so the next pass rewrites the empty text.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void setText(String Text) {
    this.mText = Text;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(72);
    super.requestRebind();
  }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 72 is the text id, the same one setText notifies.
        if (72 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
