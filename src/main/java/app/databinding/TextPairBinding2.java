/*
 * Base binding for a frame holding two text views, together with two string variables, mFirstText
 * and mSecondText. The constructor stores titleView as mboundView1 and subtitleView as
 * mboundView2. The abstract setters leave storing and showing the strings to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {
    public final FrameLayout container;


    public String mSecondText;

    public final TextView mboundView1;
    public String mFirstText;
    public final TextView mboundView2;
    public TextPairBinding2(final Object bindingComponent, final View root,
                            final FrameLayout container, final TextView titleView, final TextView subtitleView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.mboundView1 = titleView;
        this.mboundView2 = subtitleView;
    }

    public abstract void setFirstText(String firstText);

    public abstract void setSecondText(String secondText);
}
