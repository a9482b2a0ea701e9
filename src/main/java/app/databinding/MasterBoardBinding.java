/*
 * Abstract binding for a master-board screen. It exposes an achievement flexbox, two buttons, two
 * constraint Groups, three text views and a RecyclerView. It holds one MasterBoardViewModel, set
 * through the subclass's setViewModel. Its single observable-field slot lets the subclass register
 * one observable from the view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.architecture.homegraph.masterboard.MasterBoardViewModel;
import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class MasterBoardBinding extends ViewDataBinding {

    @NonNull
    public final FlexboxLayout achievementContainer;
    @NonNull
    public final MaterialButton createAccountButton;
    @NonNull
    public final Group masterBoardWrapper;
    @NonNull
    public final Group guestLoginCard;
    @NonNull
    public final MaterialTextView masterBoardFilterAllBet;
    @NonNull
    public final MaterialTextView filter;
    @NonNull
    public final MaterialButton guestLoginButton;
    @NonNull
    public final RecyclerView boardAdapter;
    @NonNull
    public final MaterialTextView masterBoardFilterTotalSum;
    public MasterBoardViewModel mViewModel;

    public MasterBoardBinding(Object _bindingComponent, View root, FlexboxLayout cardsLayout,
        MaterialButton leftButton, Group firstGroup, Group secondGroup,
        MaterialTextView titleText, MaterialTextView subtitleText, MaterialButton rightButton,
        RecyclerView list, MaterialTextView emptyText) {
        // One slot for the subclass to register into; a second observable would need a larger
        // count here.
        super(_bindingComponent, root, 1);
        // Arguments map in order: cardsLayout to achievementContainer, leftButton to
        // createAccountButton, firstGroup to masterBoardWrapper, secondGroup to guestLoginCard,
        // titleText to masterBoardFilterAllBet, subtitleText to filter, rightButton to
        // guestLoginButton, list to boardAdapter and emptyText to masterBoardFilterTotalSum.
        this.achievementContainer = cardsLayout;
        this.createAccountButton = leftButton;
        this.masterBoardWrapper = firstGroup;
        this.guestLoginCard = secondGroup;
        this.masterBoardFilterAllBet = titleText;
        this.filter = subtitleText;
        this.guestLoginButton = rightButton;
        this.boardAdapter = list;
        this.masterBoardFilterTotalSum = emptyText;
    }

    public abstract void setViewModel(@Nullable MasterBoardViewModel viewModel);

    public MasterBoardViewModel getViewModel() {
        return mViewModel;
    }
}
