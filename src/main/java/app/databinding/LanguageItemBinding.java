/*
 * Binds one LanguagesItem to a single TextView: its name becomes the text and its current flag is
 * passed to bindSelected. setLanguage stores the item, marks bit 0x1 and requests a rebind, while
 * invalidateAll marks 0x2. executeBindings takes and clears the flags under the lock, then pushes
 * both values whenever either bit is set. setVariable routes id 36 to setLanguage.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.response.config.LanguagesItem;

public final class LanguageItemBinding extends LanguageBinding {

    public long dirtyFlags;

    public LanguageItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root TextView, which is also nameText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private LanguageItemBinding(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[0]);
        // All bits set until invalidateAll narrows them to 0x2.
        this.dirtyFlags = -1;
        this.nameText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void setLanguage(@Nullable LanguagesItem language) {
        this.language = language;
        synchronized (this) {
            // OR keeps any pending 0x2 from invalidateAll.
            dirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 36 changed before the rebind is scheduled.
        notifyPropertyChanged(36);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copy and reset under the lock, so a setter running during the bind leaves its bit for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LanguagesItem language = this.language;
        boolean languageCurrent1 = false;
        String languageName = null;

        // Example: after setLanguage alone, flags are 0x1 and 0x1 & 0x3 is non-zero, so both
        // values are read; a null language leaves the name null and current false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (language != null) {
                    // read language.name
                    languageName = language.getName();
                    // read language.current
                    languageCurrent1 = language.isCurrent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdaptersKt.bindSelected(this.nameText, languageCurrent1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, languageName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            setLanguage((LanguagesItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
