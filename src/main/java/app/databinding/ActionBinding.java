/*
 * Abstract data-binding base for a view with a title, a subtitle and a click listener. Subclasses
 * implement the three setters, and callers read the title and listener back through the getters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActionBinding extends ViewDataBinding {

    @Bindable
    public String mTitle;

    @Bindable
    public String subtitle;

    @Bindable
    public View.OnClickListener mClickListener;

    public ActionBinding(Object _bindingComponent, View _root) {
        // The zero reserves no local observer slots, so this binding watches no observables.
        super(_bindingComponent, _root, 0);
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubtitle(@Nullable String subtitle);

    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public String getTitle() {
        return mTitle;
    }
}
