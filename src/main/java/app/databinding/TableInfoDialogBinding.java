/*
 * Abstract data binding for the table details dialog that holds a button, a chip group, a text and
 * a LipView, plus a GameTable that a subclass stores through setGameTableData. The static inflate
 * method is the way in: it asks DataBindingUtil for the binding that data binding maps to
 * dialog_table_info, so the object returned is that layout's concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.lobby.GameTable;
import com.selvetia.belote.view.LipView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

/**
 * Base class for the table details dialog. The trailing 0 means no observable fields are registered.
 */
public abstract class TableInfoDialogBinding extends ViewDataBinding {

    public static final int ZERO;

    @NonNull
    public final MaterialButton actionButton;
    public final ChipGroup chipGroup;
    public final MaterialTextView conventions;
    public final LipView lipView;

    @Nullable
    public GameTable mGameTable;

    static {
        // The constant is assigned in the static block and is not used in the shown code.
        ZERO = 0;
    }

    /**
     * The parameter names differ from the fields: tagsGroup is kept as chipGroup and stakeText as
     * conventions.
     */
    public TableInfoDialogBinding(@NonNull Object _bindingComponent, @NonNull View _root, @NonNull MaterialButton actionButton, @NonNull ChipGroup tagsGroup, @NonNull MaterialTextView stakeText, @NonNull LipView lipView) {
        super(_bindingComponent, _root, 0);
        this.actionButton = actionButton;
        this.chipGroup = tagsGroup;
        this.conventions = stakeText;
        this.lipView = lipView;
    }

    public abstract void setGameTableData(@Nullable GameTable gameTable);

    @androidx.annotation.NonNull
    public static TableInfoDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater,
            @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.selvetia.belote.R.layout.dialog_table_info, root, attachToRoot);
    }

    /**
     * Returns mGameTable as the subclass setter left it, which is null until setGameTableData has
     * run.
     */
    public GameTable getGameTableData() {
        return mGameTable;
    }
}
