/*
 * Abstract holder for a layout with a frame container, a content layout and two text views, with
 * no bindable variables; inflate is how callers create it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.selvetia.belote.R;

public abstract class CompactContainerBinding extends ViewDataBinding {

    /**
     * Local field count handed to the base constructor; zero requests no listener slots for
     * observed fields.
     */
    public static final int defaultIndex = 0;

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final MaterialTextView tvSubtitle;
    @NonNull
    public final MaterialTextView tvTitle;

    public CompactContainerBinding(Object component, View root,
                                   FrameLayout container,
                                   LinearLayoutCompat contentLayout,
                                   MaterialTextView titleText,
                                   MaterialTextView subtitleText) {
        super(component, root, defaultIndex);
        this.container = container;
        this.contentLayout = contentLayout;
        // The titleText and subtitleText arguments are stored as tvTitle and tvSubtitle, so
        // callers reach them under those field names.
        this.tvTitle = titleText;
        this.tvSubtitle = subtitleText;
    }

    public static CompactContainerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.layout_lip_view; when root is non-null and attachToRoot is false, the
        // root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.layout_lip_view, root, attachToRoot);
    }
}
