package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Icon in a container with no bindable variables and no observable fields.
 */
public abstract class IconBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final FrameLayout iconContainer;

    public IconBinding(Object component, View root,
                       AppCompatImageView iconView,
                       FrameLayout iconContainer) {
        super(component, root, defaultIndex);
        this.iconView = iconView;
        this.iconContainer = iconContainer;
    }
}
