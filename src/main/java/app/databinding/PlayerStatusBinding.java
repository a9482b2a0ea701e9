/*
 * Binds a player status panel: a label, a suit and a status held in fields inherited from
 * GameTimerProgressBarBinding drive a title text, a stake container and three included child
 * bindings, bonusView, trumpView and scoreView. Each setter stores its value, sets a dirty bit and
 * requests a rebind. executeBindings turns the bits into visibility and text updates, passes suit
 * and status down to trumpView and scoreView, then flushes all three children in the same pass.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also call into the three children, so
 * all three must be non-null after construction.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvetia.belote.R;
import com.selvetia.belote.architecture.homegraph.game.card.data.Suit;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.enums.QuanshSurStatus;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PlayerStatusBinding extends GameTimerProgressBarBinding  {

  /**
   * Fifteen binding slots; the view at slot 5 hosts three included layouts, which become slots 7,
   * 8 and 9 in the order the names are listed.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(15);
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(5,
                new String[] {"layout_player_doubled_stake", "layout_player_trump", "layout_player_quansh_sur"},
                new int[] {7, 8, 9},
                new int[] {R.layout.layout_player_doubled_stake,
                R.layout.layout_player_trump,
                R.layout.layout_player_quansh_sur});
    // Views that have ids but no binding expressions take slots 10 to 14, so mapBindings can still
    // hand them to the super constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.background, 10);
    sViewsWithIds.put(R.id.avatar, 11);
    sViewsWithIds.put(R.id.loading, 12);
    sViewsWithIds.put(R.id.progressBar, 13);
    sViewsWithIds.put(R.id.tvProgress, 14);
  }

  
  public long dirtyFlags = -1;
  @NonNull
  public final FrameLayout stakeContainer;
  

  /**
   * The layout has several root views, so roots is an array and setRootTag tags each of them.
   */
  public PlayerStatusBinding(DataBindingComponent bindingComponent, View[] roots) {
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 15, sIncludes, sViewsWithIds));
  }

  private PlayerStatusBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slots 7, 8 and 9 are the doubled-stake, trump and quansh_sur includes, typed
    // MaterialCardBinding, SuitSelectionBinding and QuanshCardBindingBase, which the rest of the
    // class uses as bonusView, trumpView and scoreView.
    super(bindingComponent, roots[0]
		, (LinearLayout) bindings[5]
		, (AppCompatImageView) bindings[11]
		, (AppCompatImageView) bindings[1]
		, (MaterialCardBinding) bindings[7]
		, (View) bindings[0]
		, (AppCompatImageView) bindings[12]
		, (MaterialTextView) bindings[4]
		, (ConstraintLayout) bindings[2]
		, (ProgressBar) bindings[13]
		, (QuanshCardBindingBase) bindings[9]
		, (MaterialCardView) bindings[6]
		, (SuitSelectionBinding) bindings[8]
		, (MaterialTextView) bindings[14]
);

    noteLayout.setTag(null);
    this.bgImage.setTag(null);
    // Linking each included child makes its own rebind requests go through this binding.
    if (this.bonusView != null) {
        setContainedBinding(this.bonusView);
    }
    this.footer.setTag(null);
    stakeContainer = (FrameLayout) bindings[3];
    stakeContainer.setTag(null);
    this.titleText.setTag(null);
    timerContainer.setTag(null);
    if (this.scoreView != null) {
        setContainedBinding(this.scoreView);
    }
    this.cardFrame.setTag(null);
    if (this.trumpView != null) {
        setContainedBinding(this.trumpView);
    }
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x80 means "rebind everything". The other bits are 0x1 trumpView, 0x2 bonusView, 0x4
        // scoreView, 0x10 status, 0x20 label and 0x40 suit.
        dirtyFlags = 0x80L;
    }
    // The children are invalidated too, so a full rebind also refreshes their own bindings.
    bonusView.invalidateAll();
    trumpView.invalidateAll();
    scoreView.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any child counts as pending work for this binding.
    if (bonusView.hasPendingBindings()) {
            return true;
        }
            if (trumpView.hasPendingBindings()) {
            return true;
        }
            if (scoreView.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids 0, 1 and 2 are trumpView, bonusView and scoreView, matching the dirty bits
    // 0x1, 0x2 and 0x4.
    switch (localFieldId) {
        case 0 :
            return onChangeBidView((SuitSelectionBinding) object, fieldId);
        case 1 :
            return onChangePlayingCard((MaterialCardBinding) object, fieldId);
        case 2 :
            return onChangeScoreView((QuanshCardBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBidView(SuitSelectionBinding BidView, int fieldId) {
    // fieldId 0 stands for a change of the whole child object; a change of a single child property
    // returns false and leaves the flags unchanged.
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangePlayingCard(MaterialCardBinding PlayingCard, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeScoreView(QuanshCardBindingBase ScoreView, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
                dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  
  @Override
  public final void executeBindings() {
    long localDirtyFlags = 0;
    synchronized(this) {
      localDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    QuanshSurStatus jv_status = super.mStatus;
    java.lang.String jv_label = super.mLabel;
    Suit jv_suit = super.mSuit;
    boolean jv_statusNotNone = true;
    boolean jv_areaForegroundState = false;
    boolean jv_areaLabel;

    // Status is handled when its bit 0x10 or the full bit 0x80 is set; jv_areaLabel then records
    // whether status is non-null.
    long dirtyFlagsArgs0 = localDirtyFlags & 0x90L;
    if (dirtyFlagsArgs0 != 0L) {
    if (jv_status != null) {
    jv_areaLabel = true;
    } else {
    jv_areaLabel = false;
    }
    if (dirtyFlagsArgs0 != 0L) {
    		// 0x200 marks a status that is set, 0x100 one that is null
    		localDirtyFlags |= (jv_areaLabel) ? 0x200L : 0x100L;
    }
    } else {
    jv_areaLabel = false;
    }
    long dirtyFlagsArgs1 = localDirtyFlags & 0xa0L;
    // The stake noteLayout is shown only for a label that is neither null nor empty.
    boolean jv_onSeesAreaLabel = dirtyFlagsArgs1 != 0L ? !TextUtils.isEmpty(jv_label) : false;
    long dirtyFlagsArgs2 = localDirtyFlags & 0xc0L;
    // Example: setSuit(null) sets 0x40; 0x40 & 0xc0 is nonzero but suit is null, so show receives
    // false for trumpView, and null is still passed to trumpView.setSuit.
    boolean jv_hasSuit = dirtyFlagsArgs2 != 0L && jv_suit != null;
    // jv_statusNotNone ends true only when status is set and is not QuanshSurStatus.NONE. Example:
    // setStatus(NONE) gives flags 0x10, which become 0x210 above; status equals NONE, so the flag
    // is false, jv_areaForegroundState stays false and show gets false for scoreView. Any other
    // non-null status makes it true, while null sets 0x100 and gives false.
    if ((localDirtyFlags & 0x200L) == 0L || jv_status == QuanshSurStatus.NONE) {
    jv_statusNotNone = false;
    }
    long dirtyFlagsArgs3 = localDirtyFlags & 0x90L;
    if (dirtyFlagsArgs3 != 0L && jv_areaLabel) {
    jv_areaForegroundState = jv_statusNotNone;
    }

    // In this class only invalidateAll sets a bit inside 0x88, so bonusView is hidden and reset
    // only on a full rebind.
    if ((localDirtyFlags & 0x88L) != 0) {
		ViewBindingAdaptersKt.show(super.bonusView.getRoot(), Boolean.FALSE);
		super.bonusView.applyDefaults();
	
    }
    // Example: setLabel("") sets 0x20; 0x20 & 0xa0 is nonzero and the label is empty, so show gets
    // false for stakeContainer while titleText still receives the empty string.
    if (dirtyFlagsArgs1 != 0) {
    		ViewBindingAdaptersKt.show(this.stakeContainer, jv_onSeesAreaLabel);
    		TextViewBindingAdapter.setText(this.titleText, jv_label);
	
    }
    if (dirtyFlagsArgs3 != 0) {
    		ViewBindingAdaptersKt.show(this.scoreView.getRoot(), jv_areaForegroundState);
    		super.scoreView.setStatus(jv_status);
	
    }
    if (dirtyFlagsArgs2 != 0) {
		ViewBindingAdaptersKt.show(super.trumpView.getRoot(), jv_hasSuit);
		super.trumpView.setSuit(jv_suit);
	
    }
    // The children are flushed last, after status and suit were handed to them, so their views
    // reflect the new values in this same pass.
    executeBindingsOn(super.bonusView);
    executeBindingsOn(super.trumpView);
    executeBindingsOn(super.scoreView);
  }
  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Passing the same owner to every child ties their LiveData observation to one lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    super.bonusView.setLifecycleOwner(lifecycleOwner);
    super.trumpView.setLifecycleOwner(lifecycleOwner);
    super.scoreView.setLifecycleOwner(lifecycleOwner);
  }
  
  @Override
  public final void setSuit(@Nullable Suit suit) {
  	
  	super.mSuit = suit;
  	synchronized (this) {
  		// 64 is 0x40, the suit bit that executeBindings tests through the mask 0xc0; property id
  		// 76 matches setVariable.
  		dirtyFlags |= 64L;
  	} 
  	notifyPropertyChanged(76);
  	
  	super.requestRebind();
  		
  }
  
  @Override
  public final void setLabel(@Nullable String label) {
  	
  	super.mLabel = label;
  	synchronized (this) {
  		// 32 is 0x20, the label bit that executeBindings tests through the mask 0xa0.
  		dirtyFlags |= 32L;
  	} 
  	notifyPropertyChanged(42);
  	
  	super.requestRebind();
  		
  }
  @Override
  public final void setStatus(@Nullable QuanshSurStatus status) {
  	
  	super.mStatus = status;
  	synchronized (this) {
  		// 16 is 0x10, the status bit that executeBindings tests through the mask 0x90.
  		dirtyFlags |= 16L;
  	} 
  	notifyPropertyChanged(57);
  	
  	super.requestRebind();
  		
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 76, 42 and 57 go to setSuit, setLabel and setStatus; any other id returns false and
        // changes nothing.
        if (76 == variableId) {
            setSuit((Suit) variable);
        }
        else if (42 == variableId) {
            setLabel((String) variable);
        }
        else if (57 == variableId) {
            setStatus((QuanshSurStatus) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
