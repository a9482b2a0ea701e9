/*
 * Binds a card-style action row: a click listener, a title and a subtitle are held in fields
 * inherited from ActionBinding and pushed onto a MaterialCardView and two text views. Each setter
 * stores its value, sets its own bit in dirtyFlags under the lock and requests a rebind.
 * executeBindings later takes and clears the bits, then updates only the views whose bit, or the
 * full-rebind bit 0x8, is set. setVariable routes the generic variable ids 8, 37 and 39 to the
 * three setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selvetia.belote.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CardActionBinding extends ActionBinding  {

  
  /**
   * Bits are 0x1 click listener, 0x2 subtitle, 0x4 title and 0x8 rebind everything; invalidateAll
   * in the constructor replaces the starting -1.
   */
  public long dirtyFlags = -1;
  @NonNull
  public final MaterialCardView cardView;
  
  @NonNull
  public final MaterialTextView primaryText;
  
  @NonNull
  public final MaterialTextView secondaryText;
  

  public CardActionBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings collects three tagged views with no includes and no id-only views, so indexes 0
    // to 2 are the card and the two text views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private CardActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);

    cardView = (MaterialCardView) bindings[0];
    // The layout tags that mapBindings used to locate each view are cleared once the view is held
    // in a field.
    cardView.setTag(null);
    primaryText = (MaterialTextView) bindings[1];
    primaryText.setTag(null);
    secondaryText = (MaterialTextView) bindings[2];
    secondaryText.setTag(null);
    // Tagging the root lets DataBindingUtil find this binding again from the view.
    root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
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
    long localDirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing the bits in one locked step means a setter that runs during binding
      // sets a fresh bit for the next pass instead of losing it.
      localDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    android.view.View.OnClickListener clickListener_ = super.mClickListener;
    java.lang.String subtitle_ = super.subtitle;
    java.lang.String title_ = super.mTitle;
    if ((localDirtyFlags & 0x9L) != 0) {
    		this.cardView.setOnClickListener(clickListener_);
	
    }
    // Example: after setTitle alone the flags are 0x4; 0x4 & 0x9 and 0x4 & 0xa are both zero, so
    // only primaryText is updated.
    if ((localDirtyFlags & 0xcL) != 0) {
    		TextViewBindingAdapter.setText(this.primaryText, title_);
	
    }
    if ((localDirtyFlags & 0xaL) != 0) {
    		TextViewBindingAdapter.setText(this.secondaryText, subtitle_);
	
    }
  }
  
  @Override
  public final void setClickListener(@Nullable View.OnClickListener clickListener) {
  	
  	super.mClickListener = clickListener;
  	synchronized (this) {
  		dirtyFlags |= 0x1L;
  	} 
  	// Property id 8 is the same id that setVariable maps to this setter.
  	notifyPropertyChanged(8);
  	
  	super.requestRebind();
  		
  }
  
  @Override
  public final void setTitle(@Nullable String title) {
  	
  	super.mTitle = title;
  	synchronized (this) {
  		dirtyFlags |= 0x4L;
  	} 
  	notifyPropertyChanged(37);
  	
  	super.requestRebind();
  		
  }
  
  @Override
  public final void setSubtitle(@Nullable String subtitle) {
  	
  	super.subtitle = subtitle;
  	synchronized (this) {
  		dirtyFlags |= 0x2L;
  	} 
  	notifyPropertyChanged(39);
  	
  	super.requestRebind();
  		
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else if (37 == variableId) {
            setTitle((String) variable);
        }
        else if (39 == variableId) {
            setSubtitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
