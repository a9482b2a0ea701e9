/*
 * Binds two plain String variables, a title and a message, to two text views. Each setter stores
 * its value, sets its dirty bit and requests a rebind. executeBindings then updates only the text
 * view whose own bit, or the full-invalidation bit, is set. No observables are watched, so
 * onFieldChange never schedules work.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;


public final class TextPairBinding extends TitleMessageBinding {

    /**
     * Bits are 1 for message, 2 for title and 4 for full invalidation. The field starts with all
     * bits set, and the constructor replaces it with 4.
     */
    public long mDirtyFlags = -1L;

    public TextPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots and no id map: 0 is the root layout, 1 the title view and 2 the message
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    @Override
    public final void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(42);
        requestRebind();
    }

    @Override
    public final void setMessage(@Nullable String message) {
        this.mMessage = message;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    private TextPairBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[0], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout.setTag(null);
        this.textMessage.setTag(null);
        this.textTitle.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and clearing under the lock keeps a setter call made during binding from being
        // lost.
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String message = this.mMessage;
        String title = this.mTitle;
        // 6 is the title bit plus invalidation, and 5 is the message bit plus invalidation. For
        // example, after setTitle alone flags is 2, so only textTitle is set.
        long j = flags & 6;
        if ((flags & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textMessage, message);
        }
        if (j != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 42 and 61 match the ids the setters report through notifyPropertyChanged.
        if (42 == variableId) {
            setTitle((String) variable);
        }
        else if (61 == variableId) {
            setMessage((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
