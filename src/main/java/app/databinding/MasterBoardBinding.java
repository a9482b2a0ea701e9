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

/**
 * Base for the master board screen: a flexbox of cards, two groups, a list with empty text and two
 * buttons.
 */
public abstract class MasterBoardBinding extends ViewDataBinding {

    @NonNull
    public final FlexboxLayout cardsLayout;
    @NonNull
    public final MaterialButton leftButton;
    @NonNull
    public final Group firstGroup;
    @NonNull
    public final Group secondGroup;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialButton rightButton;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final MaterialTextView emptyText;
    public MasterBoardViewModel mViewModel;

    public MasterBoardBinding(Object _bindingComponent, View root, FlexboxLayout cardsLayout,
        MaterialButton leftButton, Group firstGroup, Group secondGroup,
        MaterialTextView titleText, MaterialTextView subtitleText, MaterialButton rightButton,
        RecyclerView list, MaterialTextView emptyText) {
        // 1 is the single observed field the subclass registers.
        super(_bindingComponent, root, 1);
        this.cardsLayout = cardsLayout;
        this.leftButton = leftButton;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rightButton = rightButton;
        this.list = list;
        this.emptyText = emptyText;
    }

    /**
     * A null view model is allowed; implementations store it in mViewModel.
     */
    public abstract void setViewModel(@Nullable MasterBoardViewModel viewModel);
}
