/*
 * Base binding for the "more" screen. It references an icon, several texts, two cards, the content
 * layout and an item list, along with the MoreViewModel a subclass sets. The constructor assigns
 * by position: nameText goes to casinoId, nameCard to logout and footerText to uniqueId, so keep
 * the argument order in step with those fields. It passes no observable local fields up.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.architecture.homegraph.more.MoreViewModel;
import com.google.android.material.card.MaterialCardView;

public abstract class MoreBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final RecyclerView itemList;

    /**
     * getViewModel returns this field unchanged; it is null before any model is stored.
     */
    public MoreViewModel mMoreViewModel;
    public final TextView uniqueId;
    public final AppCompatImageView iconView;
    public final TextView casinoId;
    public final MaterialCardView logout;
    public final TextView versionText;
    public final MaterialCardView versionCard;
    public MoreBinding(final Object bindingComponent, final View root, final AppCompatImageView iconView, final TextView nameText, final MaterialCardView nameCard, final TextView versionText, final MaterialCardView versionCard, final ConstraintLayout contentLayout, final RecyclerView itemList, final TextView footerText) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.casinoId = nameText;
        this.logout = nameCard;
        this.versionText = versionText;
        this.versionCard = versionCard;
        this.contentLayout = contentLayout;
        this.itemList = itemList;
        this.uniqueId = footerText;
    }

    public abstract void setViewModel(MoreViewModel viewModel);

    public MoreViewModel getViewModel() {
        return mMoreViewModel;
    }
}
