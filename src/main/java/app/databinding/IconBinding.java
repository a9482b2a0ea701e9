/*
 * Abstract binding for a small layout that wraps an image view in a frame, with no bindable
 * variables; inflate creates it from R.layout.loader_view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selvetia.belote.R;

public abstract class IconBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    @NonNull
    public final AppCompatImageView ivLoader;
    @NonNull
    public final FrameLayout loaderContainer;

    public IconBinding(Object component, View root,
                       AppCompatImageView iconView,
                       FrameLayout iconContainer) {
        super(component, root, defaultIndex);
        // iconView and iconContainer are exposed as ivLoader and loaderContainer.
        this.ivLoader = iconView;
        this.loaderContainer = iconContainer;
    }

    public static IconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Follows the LayoutInflater contract: a non-null root with attachToRoot true adds the
        // inflated view to it.
        return DataBindingUtil.inflate(inflater, R.layout.loader_view, root, attachToRoot);
    }
}
