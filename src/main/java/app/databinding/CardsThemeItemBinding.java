package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.enums.CardsTheme;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base for one card-theme list item: icon, name, card and a selected marker.
 */
public abstract class CardsThemeItemBinding extends ViewDataBinding {
    public final MaterialCardView cardView;
    public CardsTheme.Item mItem;
    public final MaterialTextView nameView;
    public final AppCompatImageView selectedIcon;
    public final AppCompatImageView themeIcon;

    public abstract void setItem(CardsTheme.Item item2);

    public CardsThemeItemBinding(Object _bindingComponent, View _root, AppCompatImageView themeIcon2, MaterialCardView cardView2, AppCompatImageView selectedIcon2, MaterialTextView nameView2) {
        // Zero observable slots, so the item is only applied when it is set.
        super(_bindingComponent, _root, 0);
        this.themeIcon = themeIcon2;
        this.cardView = cardView2;
        this.selectedIcon = selectedIcon2;
        this.nameView = nameView2;
    }

    public CardsTheme.Item getItem() {
        return mItem;
    }
}
