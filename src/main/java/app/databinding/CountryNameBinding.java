/*
 * Shows a country's name in one text view and switches to the name-with-code form while the row is
 * selected. setCountry and setSelected set bits 1 and 2, and invalidateAll sets bit 4.
 * executeBindings turns the selected flag into one of two derived bits, 8 or 0x10, so it fetches
 * only the string it will show. The root view is itself the text view, in slot 0 of the one-slot
 * array from mapBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selvetia.belote.R;
import com.selvetia.belote.data.model.response.country.Country;
import com.google.android.material.textview.MaterialTextView;

public final class CountryNameBinding
extends CountryItemBinding {

    /**
     * Starts with every bit set; the constructor's invalidateAll then reduces it to bit 4.
     */
    public long dirtyFlags = -1L;
    public final MaterialTextView nameText;

    public CountryNameBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private CountryNameBinding(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        super(bindingComponent, view);
        MaterialTextView materialTextView = (MaterialTextView)objectArray[0];
        this.nameText = materialTextView;
        materialTextView.setTag(null);
        view.setTag(R.id.dataBinding, (Object)this);
        this.invalidateAll();
    }

    @Override
    public final void setCountry(Country country) {
        this.country = country;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(13);
        this.requestRebind();
    }

    @Override
    public final void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(31);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Country country = this.country;
        Boolean selected = this.mSelected;
        boolean isSelected = false;
        long changedFlags = flags & 7L;
        if (changedFlags != 0L) {
            // safeUnbox turns a null Boolean into false, so an unset selection shows the plain
            // name.
            isSelected = ViewDataBinding.safeUnbox(selected);
            if (changedFlags != 0L) {
                // 0x10 marks the name with code, 8 the plain name
                if (isSelected) {
                    flags |= 0x10L;
                } else {
                    flags |= 8L;
                }
            }
        }
        String text = null;
        String name;
        String nameWithCode;
        // Example: with selected true and a country set, flags gains 0x10, so only getNameWithCode
        // is called and name stays null. A null country leaves both strings null, and the text is
        // cleared.
        if ((0x18L & flags) != 0L) {
            name = (flags & 8L) != 0L && country != null ? country.getName() : null;
            nameWithCode = (flags & 0x10L) != 0L && country != null ? country.getNameWithCode() : null;
        } else {
            nameWithCode = null;
            name = null;
        }
        long textFlags = flags & 7L;
        if (textFlags != 0L) {
            text = isSelected ? nameWithCode : name;
        }
        if (textFlags != 0L) {
            TextViewBindingAdapter.setText(this.nameText, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls inside the 7 mask, so a full refresh recomputes the text even if neither
            // variable was ever set.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 13 and 31 match those the two setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (13 == variableId) {
            setCountry((Country) variable);
        }
        else if (31 == variableId) {
            setSelected((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
