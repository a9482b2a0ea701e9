/*
 * Abstract binding carrying one nullable String variable; setText is left to the subclass, and
 * getText returns mText, which stays null until set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StringBinding extends ViewDataBinding {

    public String mText;

    public StringBinding(Object _bindingComponent, View root) {
        super(_bindingComponent, root, 0);
    }

    public abstract void setText(@Nullable String text);

    public String getText() {
        return mText;
    }
}
