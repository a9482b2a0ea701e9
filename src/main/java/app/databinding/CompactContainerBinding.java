package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * Base for a titled container; it has no bindable variables and tracks no observable fields.
 */
public abstract class CompactContainerBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    @NonNull
    public final FrameLayout container;
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView titleText;

    public CompactContainerBinding(Object component, View root,
                                   FrameLayout container,
                                   LinearLayoutCompat contentLayout,
                                   MaterialTextView titleText,
                                   MaterialTextView subtitleText) {
        super(component, root, defaultIndex);
        this.container = container;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
