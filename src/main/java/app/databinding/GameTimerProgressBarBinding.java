/*
 * Declares the binding base for the game timer layout. It holds the inflated views and three
 * nested child bindings as final fields, plus label, status and suit variables whose setters a
 * subclass must supply. The constructor only stores what it is given. inflate goes through
 * DataBindingUtil, which creates the concrete subclass for the layout. The getters read the
 * m-prefixed fields directly, so they return whatever was last stored there and null before any
 * assignment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.architecture.homegraph.game.card.data.Suit;
import com.selvetia.belote.data.model.enums.QuanshSurStatus;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.selvetia.belote.R;

/**
 * Binding for the game timer progress bar. It nests three child bindings (trumpView, bonusView and scoreView)
 * alongside its own views.
 */
public abstract class GameTimerProgressBarBinding extends ViewDataBinding {

    public static final int INITIAL_INDEX = 0;

    /**
     * Child binding rather than a view. Its lifecycle follows this parent binding.
     */
    @NonNull
    public final SuitSelectionBinding trumpView;

    @NonNull
    public final MaterialCardView cardFrame;

    @NonNull
    public final ConstraintLayout timerContainer;

    @NonNull
    public final LinearLayout noteLayout;

    @NonNull
    public final View footer;

    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final MaterialCardBinding bonusView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final AppCompatImageView bgImage;

    @NonNull
    public final QuanshCardBindingBase scoreView;

    @NonNull
    public final AppCompatImageView loading;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView tvProgress;

    /**
     * The three variables are nullable and start as null. Nothing in this class writes them, so
     * only subclass code changes them.
     */
    @Nullable
    public String mLabel;

    @Nullable
    public QuanshSurStatus mStatus;

    @Nullable
    public Suit mSuit;

    /**
     * There are fourteen view arguments, several of the same type. Swapping two ImageViews or
     * TextViews here still compiles, so the order must match the subclass call exactly.
     */
    public GameTimerProgressBarBinding(Object _bindingComponent, View _root, LinearLayout noteLayout,
            AppCompatImageView firstIcon, AppCompatImageView bgImage,
            MaterialCardBinding bonusView, View footer, AppCompatImageView badgeIcon,
            MaterialTextView titleText, ConstraintLayout timerContainer, ProgressBar progressBar,
            QuanshCardBindingBase scoreView, MaterialCardView cardFrame, SuitSelectionBinding trumpView,
            MaterialTextView valueText) {
        // The third argument reserves three observed-field slots in the base binding; the subclass
        // decides what is registered in them.
        super(_bindingComponent, _root, 3);
        this.noteLayout = noteLayout;
        // Parameter and field names differ here: firstIcon goes to avatar, badgeIcon to loading
        // and valueText to tvProgress. Match views by these assignments, not by the names.
        this.avatar = firstIcon;
        this.bgImage = bgImage;
        this.bonusView = bonusView;
        this.footer = footer;
        this.loading = badgeIcon;
        this.titleText = titleText;
        this.timerContainer = timerContainer;
        this.progressBar = progressBar;
        this.scoreView = scoreView;
        this.cardFrame = cardFrame;
        this.trumpView = trumpView;
        this.tvProgress = valueText;
    }

    /**
     * Abstract, so each concrete binding supplies its own rebind logic; the base class only
     * exposes the stored value through getLabel.
     */
    public abstract void setLabel(@Nullable String label);

    public abstract void setStatus(@Nullable QuanshSurStatus status);

    public abstract void setSuit(@Nullable Suit suit);

    public String getLabel() {
        return mLabel;
    }

    public QuanshSurStatus getStatus() {
        return mStatus;
    }

    public Suit getSuit() {
        return mSuit;
    }

    public static GameTimerProgressBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The generic return of DataBindingUtil.inflate is taken as this type. With attachToRoot
        // true the inflated root is added to root at once.
        return DataBindingUtil.inflate(inflater, R.layout.layout_game_timer_progress_bar, root, attachToRoot);
    }
}
