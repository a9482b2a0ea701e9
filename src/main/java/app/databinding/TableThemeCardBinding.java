/*
 * Binds one table theme option: the TableTheme.Item in mTheme supplies the text for nameText and
 * the background drawable for colorView. setTheme sets bit 0x1 and invalidateAll sets bit 0x2, and
 * executeBindings rewrites both views when either bit is set.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selvetia.belote.R;
import com.selvetia.belote.data.model.enums.TableTheme;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TableThemeCardBinding extends TableThemeBinding  {

  public long dirtyFlags = -1;

  public TableThemeCardBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private TableThemeCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the card, slot 2 the name text and slot 1 the colour view, passed in the order the
    // super constructor takes them.
    super(bindingComponent, root,
    		(MaterialCardView) bindings[0],
    		(MaterialTextView) bindings[2]
    		,
    		(View) bindings[1]
		);

    cardView.setTag(null);
    nameText.setTag(null);
    colorView.setTag(null);
    root.setTag(R.id.dataBinding,this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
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
      localDirtyFlags = dirtyFlags;
      dirtyFlags = 0;
    }
    java.lang.String textBinding = null;
    Drawable themeColorBinding = null;
    TableTheme.Item localTheme = mTheme;
    long dirtyFlagsArgs0 = localDirtyFlags & 3L;
    if (dirtyFlagsArgs0 != 0L) {
    	// A null theme leaves both values null, so the name text is cleared and the colour view
    	// loses its background instead of keeping the previous theme's.
    	if(localTheme != null) {
	    	Drawable themeColorBinding1 = localTheme.getBg();
	    	themeColorBinding = themeColorBinding1;
    		String textBinding1 = localTheme.getText();
    		textBinding = textBinding1;
    	}
    	
    }

    // Example: after setTheme(item) the flags are 0x1, and 0x1 & 3 is nonzero, so both views are
    // set from item.getText() and item.getBg().
    if ((localDirtyFlags & 3L) != 0) {
    		TextViewBindingAdapter.setText(this.nameText, textBinding);
	        this.colorView.setBackground(themeColorBinding);
    	
    }
  }
  
  @Override
  public final void setTheme(@Nullable TableTheme.Item theme) {
  	
  	this.mTheme = theme;
  	synchronized (this) {
  		dirtyFlags |= 1L;
  	} 
  	// Property id 70 is the one that setVariable maps to setTheme.
  	notifyPropertyChanged(70);
  	
  	super.requestRebind();
  		
  }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (70 == variableId) {
            setTheme((TableTheme.Item) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
