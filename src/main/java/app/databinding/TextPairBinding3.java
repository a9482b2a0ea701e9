/*
 * Abstract binding for two TextViews with three variables: a text for each view and a checked
 * state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding3 extends ViewDataBinding {
     public final TextView firstView;
     public String firstText;
     /**
      * A boxed Boolean, so null is a third state besides true and false.
      */
     public Boolean checked;
     public final TextView secondView;
     public String secondText;

    public TextPairBinding3(Object obj, View view, TextView firstView, TextView secondView) {
        super(obj, view, 0);
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public abstract void setFirstText(String firstText)  ;
    public abstract void setChecked(Boolean checked)  ;
    public abstract void setSecondText(String secondText)  ;
}
