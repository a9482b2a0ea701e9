/*
 * Abstract data-binding holder for one card-theme list item: a card, a name label and two images,
 * plus the CardsTheme.Item being shown. setItem is left to a subclass, and getItem returns
 * whatever mItem holds at that moment.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.enums.CardsTheme;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class CardsThemeItemBinding extends ViewDataBinding {
    public final MaterialCardView card;
    public CardsTheme.Item mItem;
    public final MaterialTextView nameText;
    public final AppCompatImageView frontImage;
    public final AppCompatImageView backImage;

    public abstract void setItem(CardsTheme.Item item2);

    public CardsThemeItemBinding(Object _bindingComponent, View _root, AppCompatImageView themeIcon2, MaterialCardView cardView2, AppCompatImageView selectedIcon2, MaterialTextView nameView2) {
        // No observable local fields are tracked; the item is bound only through setItem.
        super(_bindingComponent, _root, 0);
        this.backImage = themeIcon2;
        this.card = cardView2;
        this.frontImage = selectedIcon2;
        this.nameText = nameView2;
    }

    public CardsTheme.Item getItem() {
        return mItem;
    }
}
