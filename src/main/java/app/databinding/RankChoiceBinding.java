/*
 * Shows one card rank's symbol in a frame and passes a click on the frame to a rank-chosen
 * callback together with that rank. The dirty bits are 0x1 for the callback, 0x2 for the rank and
 * 0x4 for a full refresh, so mask 5 covers the click wiring and mask 6 the rank text. onClick
 * reads mCallback and mRank when the click happens, not from the last rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.game.card.data.Rank;
import com.selvetia.belote.architecture.homegraph.game.popup.OnCombinationRankChosenCallBack;
import com.google.android.material.textview.MaterialTextView;

import callback.ClickListener;

public final class RankChoiceBinding extends RankSelectionBinding implements ClickListener.ClickHandler {

  // views for binding
  public final FrameLayout frame;
  public final MaterialTextView label;

  // listeners
  public final ClickListener rankClickHandler;

  public long mDirtyFlags = -1L;

  public RankChoiceBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings returns 2 views: the frame at index 0 and the label at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private RankChoiceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    this.frame = (FrameLayout) bindings[0];
    this.frame.setTag(null);
    this.label = (MaterialTextView) bindings[1];
    this.label.setTag(null);
    root.setTag(R.id.dataBinding, this);
    // The handler is built with this binding and id 1 before invalidateAll, so it already exists
    // when the first executeBindings attaches it.
    this.rankClickHandler = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    OnCombinationRankChosenCallBack callback = mCallback;
    Rank rank = mRank;
    boolean callbackNotNull = false;
    java.lang.String rankSymbol = null;

    // callbackNotNull becomes the clickable argument of ViewBindingAdapter.setOnClick. With a null
    // callback the frame still gets the listener but is set not clickable.
    if ((dirtyFlags & 5L) != 0) {

                // read callback != null
                callbackNotNull = (callback) != (null);
    }
    if ((dirtyFlags & 6L) != 0) {

                // A null rank leaves rankSymbol null, so the label receives null.
                if (rank != null) {
                    // read rank.getSymbol()
                    rankSymbol = rank.getSymbol();
                }
    }
    if ((dirtyFlags & 5L) != 0) {
        ViewBindingAdapter.setOnClick(this.frame, this.rankClickHandler, callbackNotNull);
    }
    if ((dirtyFlags & 6L) != 0) {
        TextViewBindingAdapter.setText(this.label, rankSymbol);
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
  public void setRank(Rank Rank) {
    this.mRank = Rank;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setCallback(OnCombinationRankChosenCallBack Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(46);
    super.requestRebind();
  }

  @Override
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    boolean callbackJavaLangObjectNull = false;
    OnCombinationRankChosenCallBack callback = mCallback;
    Rank rank = mRank;

    callbackJavaLangObjectNull = (callback) != (null);
    // The null check is repeated at click time because the callback can change after the last
    // rebind; with none, the click does nothing. The rank passed on may be null, and the third
    // argument is always false.
    if (callbackJavaLangObjectNull) {

        callback.onRankChosen(callbackArg_0, rank, false);
    }
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 10 selects the rank and 46 the callback, the same ids the setters notify.
        if (10 == variableId) {
            setRank((Rank) variable);
        }
        else if (46 == variableId) {
            setCallback((OnCombinationRankChosenCallBack) variable);
        }
        else {
            // Any other id returns false.
            variableSet = false;
        }
        return variableSet;
    }
}
