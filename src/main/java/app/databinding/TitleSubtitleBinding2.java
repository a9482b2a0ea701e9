/*
 * Abstract binding for a title view and a subtitle view, with abstract setters for both and a
 * getter for the stored title.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding2 extends ViewDataBinding {

    public final TextView titleView;

    public final TextView subtitleView;

    public String mTitle;

    public String mSubtitle;

    public TitleSubtitleBinding2(Object _bindingComponent, View _root,
        TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setTitle(String title);

    public abstract void setSubtitle(String subtitle);

    public String getTitle() {
        return mTitle;
    }
}
