package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a title plus message layout. Both strings come from setters and nothing here is
 * observed.
 */
public abstract class TitleMessageBinding extends ViewDataBinding {

    public final LinearLayout layoutRoot;

    public final TextView textMessage;

    public final TextView textTitle;

    public String messageText;

    public String titleText;

    public TitleMessageBinding(final Object _bindingComponent, final View _root, final LinearLayout layoutRoot, final TextView textTitle, final TextView textMessage) {
        // The 0 means there are no observable slots, so only the setters trigger a rebind.
        super(_bindingComponent, _root, 0);
        this.layoutRoot = layoutRoot;
        this.textTitle = textTitle;
        this.textMessage = textMessage;
    }

    public abstract void setMessage(final String messageText);

    public abstract void setTitle(final String titleText);
}
