package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Three labels with no bindable variables and no observable fields.
 */
public abstract class TextTripleBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    @NonNull
    public final MaterialTextView labelOne;
    @NonNull
    public final MaterialTextView labelThree;
    @NonNull
    public final MaterialTextView labelTwo;

    public TextTripleBinding(Object component, View root,
                             MaterialTextView labelOne,
                             MaterialTextView labelTwo,
                             MaterialTextView labelThree) {
        super(component, root, defaultIndex);
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
    }
}
