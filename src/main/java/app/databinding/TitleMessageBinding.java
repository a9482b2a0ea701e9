/*
 * Abstract data-binding base for a layout with a title and a message text inside a LinearLayout.
 * Subclasses implement the setters that fill mTitle and mMessage, which the getters return.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleMessageBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;

    public final TextView textTitle;

    public final TextView textMessage;

    public String mMessage;

    public String mTitle;

    public TitleMessageBinding(final Object _bindingComponent, final View _root, final LinearLayout rootLayout, final TextView textMessage, final TextView textTitle) {
        // No observable local-field slots are reserved, so values arrive through the two setters.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.textMessage = textMessage;
        this.textTitle = textTitle;
    }

    public abstract void setMessage(final String messageText);

    public abstract void setTitle(final String titleText);

    public String getMessage() {
        return mMessage;
    }

    public String getTitle() {
        return mTitle;
    }
}
