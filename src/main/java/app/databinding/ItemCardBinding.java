/*
 * Binds a card with an icon, a title, an optional subtitle and a click listener. Each setter marks
 * its own dirty bit, and executeBindings pairs that bit with the initial bit 0x10 to decide which
 * views to refresh. Whether a subtitle is present chooses how the texts are laid out: the title
 * goes to both title views, and show gets opposite flags for titleView and titleOnlyView.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.google.android.material.card.MaterialCardView;

public final class ItemCardBinding extends OptionCardBindingBase {

    // dirty flag: 0x1 subtitle, 0x2 icon, 0x4 clickHandler, 0x8 title, 0x10 initial binding
    public long dirtyFlags = -1L;
    public ItemCardBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots: card 0, image 1, titleView 2, titleOnlyView 3,
        // subtitleView 4; the base constructor takes them in the order image, titleView, card,
        // titleOnlyView, subtitleView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatImageView) bindings[1]
            , (TextView) bindings[2]
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        // Clears the binding tags on each mapped view before this binding registers itself on the
        // root.
        this.image.setTag(null);
        this.titleView.setTag(null);
        this.card.setTag(null);
        this.titleOnlyView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Sets the flags to 0x10 alone; every mask in executeBindings includes that bit, so the next
     * pass refreshes all views.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks bit 0x1, notifies property id 80 and requests a rebind; the icon (0x2, id 27), click
     * handler (0x4, id 8) and title (0x8, id 72) setters follow the same pattern.
     */
    @Override
    public final void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        requestRebind();
    }
    @Override
    public final void setIcon(Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        requestRebind();
    }
    @Override
    public final void setClickHandler(View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }
    @Override
    public final void setTitle(String Title) {
        this.mTitle = Title;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(72);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // subtitle
        String subtitle = this.subtitle;
        // icon
        Drawable icon = this.mIcon;
        // clickHandler
        View.OnClickListener clickHandler = this.clickHandler;
        // title
        String title = this.mTitle;
        // subtitle == null
        boolean subtitleJavaLangObjectNull = false;
        // subtitle != null
        boolean subtitleJavaLangObjectNull2 = false;

        // (dirtyFlags & 0x11L) != 0
        boolean dirtyFlagsAndL5 = (dirtyFlags & 0x11L) != 0;
        // Subtitle presence is recomputed only when the subtitle or initial bit is set; otherwise
        // both flags stay false and are not used.
        if (dirtyFlagsAndL5) {
            subtitleJavaLangObjectNull = (subtitle) == (null);
            subtitleJavaLangObjectNull2 = (subtitle) != (null);
        }

        if ((dirtyFlags & 0x12L) != 0) {
            this.image.setImageDrawable(icon);
        }
        // Both title views always receive the same text, so a change in subtitle presence needs no
        // title rebind.
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.titleOnlyView, title);
        }
        // With subtitle "Rules", titleView and subtitleView get true and titleOnlyView gets false;
        // with null the flags flip and subtitleView also receives null text.
        if (dirtyFlagsAndL5) {
            ViewBindingAdaptersKt.show(this.titleView, subtitleJavaLangObjectNull2);
            ViewBindingAdaptersKt.show(this.titleOnlyView, subtitleJavaLangObjectNull);
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            ViewBindingAdaptersKt.show(this.subtitleView, subtitleJavaLangObjectNull2);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // A null click handler clears the card's listener.
            this.card.setOnClickListener(clickHandler);
        }
    }

    /**
     * Unknown ids return false, and values of the wrong type throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (80 == variableId) {
            setSubtitle((String) variable);
        }
        else if (27 == variableId) {
            setIcon((Drawable) variable);
        }
        else if (8 == variableId) {
            setClickHandler((View.OnClickListener) variable);
        }
        else if (72 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
