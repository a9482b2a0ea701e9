package app.databinding;

import android.view.View;
import android.widget.CheckedTextView;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.R;

/**
 * Binding with a single checked text view and no variables, so a rebind only clears the flags.
 */
public final class CheckedTextBinding extends CheckedTextBindingBase {
    public long dirtyFlags = -1;

    public CheckedTextBinding(androidx.databinding.e bindingComponent, View view) {
        // Exactly one view is mapped and there is no id map, so slot 0 is the checked text view
        // itself.
        super(bindingComponent, view, (CheckedTextView) ViewDataBinding.p(bindingComponent, view, 1, null, null)[0]);
        this.checkedTextView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        m();
    }

    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean k() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void m() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        t();
    }

    @Override
    public final boolean r(int i, Object obj, int fieldId) {
        return false;
    }
}
