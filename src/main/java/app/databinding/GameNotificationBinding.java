/*
 * Binds a NotificationParams object onto a game notification card, deciding for each icon and text
 * whether it is shown and what it says. setParams or invalidateAll set a dirty bit and request a
 * rebind. executeBindings later takes and clears the flags under the object lock, derives the
 * visible state from the params' GameParams and GameConfig, and pushes it through the show,
 * setText and tournamentTypeName adapters. Bit 0 of mDirtyFlags means new params and bit 1 a full
 * invalidation; without either, no view is touched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvetia.belote.R;
import com.selvetia.belote.architecture.notification.GameParams;
import com.selvetia.belote.architecture.notification.NotificationParams;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.response.game.initialdata.GameConfig;
import com.google.android.material.card.MaterialCardView;
import kotlin.Pair;

public final class GameNotificationBinding extends NotificationBinding {

    /**
     * Maps layout ids of child views that carry no binding expression to slots 11 to 14 of the
     * array mapBindings fills; slots 0 to 10 hold the root card and the bound views.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with bit 1 before
     * any pass runs.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textBody, 11);
        sViewsWithIds.put(R.id.buttonReject, 12);
        sViewsWithIds.put(R.id.buttonPlay, 13);
        sViewsWithIds.put(R.id.viewLine, 14);
    }

    public GameNotificationBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the view tree into a 15-slot array, which the private constructor then
        // casts slot by slot into the superclass's view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private GameNotificationBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The argument order must match the NotificationBinding constructor's parameters: slots 13
        // (buttonPlay) and 12 (buttonReject) come first, and slot 11 (textBody) sits between the
        // image views and the remaining texts.
        super(
                bindingComponent,
                root,
                (Button) bindings[13],
                (Button) bindings[12],
                (ImageView) bindings[7],
                (ImageView) bindings[9],
                (ImageView) bindings[8],
                (TextView) bindings[11],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[10],
                (TextView) bindings[3],
                (ImageView) bindings[6],
                (ImageView) bindings[4],
                (ImageView) bindings[5]);

        // Drops the layout tags that mapBindings used to find these views, then tags the root with
        // this binding under R.id.dataBinding so the binding can be retrieved from the view.
        this.iconOne.setTag(null);
        this.iconTwo.setTag(null);
        this.iconThree.setTag(null);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        this.detailText.setTag(null);
        this.actionText.setTag(null);
        this.badgeIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.extraIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Schedules the first pass so every view receives its initial state.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-invalidation
            // bit, which alone makes the next pass recompute and rebind everything.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final void setParams(final NotificationParams params) {
        // The reference is stored before bit 0 is set, so the pass triggered by requestRebind
        // reads the new params; 52 is the same variable id that setVariable accepts.
        this.params = params;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared together under the lock, so a setParams call racing
            // with this pass sets bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // Bit 0 marks new params, bit 1 a full invalidation; the higher bits record
        // which intermediate values have to be computed in this pass.
        NotificationParams params = this.params;
        boolean showGameType = false;
        long paramsDirty = dirtyFlags & 3L;
        GameParams gameParams;
        GameConfig gameConfig;
        boolean hasParams;
        Integer tournamentTour;
        boolean tournament;
        boolean hasConfig;
        String tourText;
        // The two parts of params are fetched once; a null params leaves both null, and every
        // later derived value falls back to false or null.
        if (paramsDirty != 0L) {
            if (params != null) {
                gameParams = params.getGameParams();
                gameConfig = params.getGameConfig();
            } else {
                gameParams = null;
                gameConfig = null;
            }
            hasParams = params != null;
            if (paramsDirty != 0L) {
                if (hasParams) {
                    // These bits select the with-params branches further down for game type id,
                    // score text, hasGameParams and time respectively; the else bits select their
                    // fallbacks.
                    dirtyFlags = dirtyFlags | 0x8000L | 0x800000000L | 0x2000000000000L | 0x8000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x4000L | 0x400000000L | 0x1000000000000L | 0x4000000000000L;
                }
            }
            if (gameParams != null) {
                tournamentTour = gameParams.getTournamentTour();
                tournament = gameParams.isTournament();
            } else {
                tournamentTour = null;
                tournament = false;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (tournament) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            hasConfig = gameConfig != null;
            if ((dirtyFlags & 3L) != 0L) {
                // Each bit here gates one GameConfig flag read further down: twoPointsForCapot,
                // doubleStake, withQuanshSur, changeCards, withTrump and without4CardsAnd100.
                if (hasConfig) {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x2000000L | 0x200000000L | 0x200000000000L
                            | 0x20000000000000L | 0x80000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x1000000L | 0x100000000L | 0x100000000000L
                            | 0x10000000000000L | 0x40000000000000L;
                }
            }
            // The tour number is formatted into the resource string whether or not the game is a
            // tournament; visibility is decided separately by showTour.
            tourText = this.detailText.getResources().getString(R.string.tournament_tour_notification, tournamentTour);
        } else {
            hasParams = false;
            tourText = null;
            gameParams = null;
            gameConfig = null;
            tournamentTour = null;
            tournament = false;
            hasConfig = false;
        }

        Pair time;
        boolean hasTime;
        // time and gameTypeId are read only when the with-params bits were set above.
        if ((dirtyFlags & 0x8000000000000L) != 0L) {
            if (gameParams != null) {
                time = gameParams.getTime();
            } else {
                time = null;
            }
            hasTime = time != null;
        } else {
            time = null;
            hasTime = false;
        }

        Integer gameTypeId;
        boolean hasGameTypeId;
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (gameParams != null) {
                gameTypeId = gameParams.getGameTypeId();
            } else {
                gameTypeId = null;
            }
            hasGameTypeId = gameTypeId != null;
        } else {
            gameTypeId = null;
            hasGameTypeId = false;
        }

        boolean without4CardsAnd100;
        if ((dirtyFlags & 0x80000000000000L) != 0L && gameConfig != null) {
            without4CardsAnd100 = gameConfig.getWithout4CardsAnd100();
        } else {
            without4CardsAnd100 = false;
        }
        boolean twoPointsForCapot;
        if ((dirtyFlags & 0x20000L) != 0L && gameConfig != null) {
            twoPointsForCapot = gameConfig.getTwoPointsForCapot();
        } else {
            twoPointsForCapot = false;
        }
        // safeUnbox turns a null score into 0, so a GameParams without a score yields "0"; the
        // text is cleared later when params is null.
        String scoreText = (dirtyFlags & 0x800000000L) != 0L
                ? String.valueOf(ViewDataBinding.safeUnbox(gameParams != null ? gameParams.getScore() : null)) : null;
        boolean doubleStake = (dirtyFlags & 0x2000000L) != 0L && gameConfig != null ? gameConfig.getDoubleStake() : false;
        boolean hasGameParams = (dirtyFlags & 0x2000000000000L) != 0L && gameParams != null;
        boolean withQuanshSur;
        if ((dirtyFlags & 0x200000000L) != 0L && gameConfig != null) {
            withQuanshSur = gameConfig.getWithQuanshSur();
        } else {
            withQuanshSur = false;
        }
        boolean withTrump;
        if ((dirtyFlags & 0x20000000000000L) != 0L && gameConfig != null) {
            withTrump = gameConfig.getWithTrump();
        } else {
            withTrump = false;
        }
        boolean changeCards;
        if ((dirtyFlags & 0x200000000000L) != 0L && gameConfig != null) {
            changeCards = gameConfig.getChangeCards();
        } else {
            changeCards = false;
        }
        // True only when the game is a tournament with a tour number; the reset below clears it
        // again for non-tournament games.
        boolean showTour = (dirtyFlags & 0x2000L) != 0L && tournamentTour != null;

        long resolveDirty = dirtyFlags & 3L;
        boolean paramsHaveGameType;
        boolean showScore;
        boolean paramsHaveTime;
        // Config-derived flags are forced to false when GameConfig is missing, so every config
        // icon stays hidden in that case.
        if (resolveDirty != 0L) {
            if (!tournament) {
                showTour = false;
            }
            paramsHaveGameType = hasParams && hasGameTypeId;
            if (!hasConfig) {
                twoPointsForCapot = false;
            }
            if (!hasConfig) {
                doubleStake = false;
            }
            if (!hasConfig) {
                withQuanshSur = false;
            }
            if (!hasParams) {
                scoreText = null;
            }
            if (!hasConfig) {
                changeCards = false;
            }
            // showScore means params and GameParams both exist; paramsHaveTime additionally needs
            // a time pair.
            showScore = hasParams && hasGameParams;
            paramsHaveTime = hasParams && hasTime;
            if (!hasConfig) {
                withTrump = false;
            }
            if (!hasConfig) {
                without4CardsAnd100 = false;
            }
            // Each branch bit recorded here lets later steps recompute only the values whose
            // branch was taken, for example 0x200 for showScore and 8 for paramsHaveTime.
            if (resolveDirty != 0L) {
                if (paramsHaveGameType) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= twoPointsForCapot ? 549755813888L : 274877906944L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= withQuanshSur ? 128L : 64L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= changeCards ? 2199023255552L : 1099511627776L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (showScore) {
                    dirtyFlags = dirtyFlags | 0x200L | 2147483648L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100L | 1073741824L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (paramsHaveTime) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= withTrump ? 140737488355328L : 70368744177664L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= without4CardsAnd100 ? 8388608L : 4194304L;
            }
        } else {
            paramsHaveTime = false;
            changeCards = false;
            showTour = false;
            withQuanshSur = false;
            withTrump = false;
            paramsHaveGameType = false;
            doubleStake = false;
            showScore = false;
            scoreText = null;
            twoPointsForCapot = false;
            without4CardsAnd100 = false;
        }

        String timeText;
        // 0x208 covers showScore (0x200) and paramsHaveTime (8), and the time pair is re-read from
        // GameParams in either case.
        if ((dirtyFlags & 0x208L) != 0L) {
            if (gameParams != null) {
                time = gameParams.getTime();
            }
            if ((dirtyFlags & 8L) != 0L) {
                Integer seconds;
                Integer minutes;
                if (time != null) {
                    seconds = (Integer) time.getSecond();
                    minutes = (Integer) time.getFirst();
                } else {
                    minutes = null;
                    seconds = null;
                }
                // The pair holds minutes first and seconds second, so a pair of 5 and 30 formats
                // as "5m / 30s".
                timeText = String.format("%dm / %ds", minutes, seconds);
            } else {
                timeText = null;
            }
            if ((0x200L & dirtyFlags) != 0L) {
                // Combined with the reset when showScore is false, hasTime ends up meaning
                // showScore and a non-null time.
                hasTime = time != null;
            }
        } else {
            timeText = null;
        }

        if ((dirtyFlags & 0x800L) != 0L && gameParams != null) {
            gameTypeId = gameParams.getGameTypeId();
        }

        long scoreDirty = dirtyFlags & 3L;
        boolean scoredTournament;
        if (scoreDirty != 0L) {
            // scoredTournament gates the game-type label and needs both GameParams present and a
            // tournament game.
            scoredTournament = showScore && tournament;
            if (scoreDirty != 0L) {
                if (scoredTournament) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            scoredTournament = false;
        }

        // The mask is the union of the true-branch bits of the five config flags, so GameParams
        // presence is refreshed whenever any of them is true.
        if ((dirtyFlags & 0x828000800080L) != 0L) {
            hasGameParams = gameParams != null;
        }

        long flagsDirty = dirtyFlags & 3L;
        boolean quanshSurAllowed;
        boolean without4CardsAllowed;
        boolean twoPointsAllowed;
        boolean changeCardsAllowed;
        Integer shownGameTypeId;
        if (flagsDirty != 0L) {
            if (!paramsHaveTime) {
                timeText = null;
            }
            // Each config icon also needs GameParams. After the withTrump reset below,
            // hasGameParams means withTrump is true and GameParams is present, which later drives
            // extraIcon.
            quanshSurAllowed = withQuanshSur && hasGameParams;
            if (!showScore) {
                hasTime = false;
            }
            // A game type id reaches the name adapter only when params exist and the id is
            // non-null; otherwise null is passed.
            shownGameTypeId = paramsHaveGameType ? gameTypeId : null;
            without4CardsAllowed = without4CardsAnd100 && hasGameParams;
            twoPointsAllowed = twoPointsForCapot && hasGameParams;
            changeCardsAllowed = changeCards && hasGameParams;
            if (!withTrump) {
                hasGameParams = false;
            }
            if (flagsDirty != 0L) {
                dirtyFlags |= quanshSurAllowed ? 524288L : 262144L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (hasTime) {
                    dirtyFlags |= 0x2000000000L;
                } else {
                    dirtyFlags |= 0x1000000000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= without4CardsAllowed ? 536870912L : 268435456L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= twoPointsAllowed ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= changeCardsAllowed ? 8796093022208L : 4398046511104L;
            }
            if ((dirtyFlags & 3L) != 0L) {
                dirtyFlags |= hasGameParams ? 144115188075855872L : 72057594037927936L;
            }
        } else {
            quanshSurAllowed = false;
            timeText = null;
            shownGameTypeId = null;
            changeCardsAllowed = false;
            without4CardsAllowed = false;
            hasTime = false;
            twoPointsAllowed = false;
            hasGameParams = false;
        }

        if ((0x20L & dirtyFlags) != 0L) {
            hasGameTypeId = (gameParams != null ? gameParams.getGameTypeId() : gameTypeId) != null;
        }

        // The mask unions the true bits of the four allowed flags and hasGameParams, so
        // notTournament equals !tournament whenever any of those icons could show, which hides
        // them for tournament games.
        boolean notTournament = (0x200080020280000L & dirtyFlags) != 0L && !tournament;
        // With the hasTime check below, the footer time shows only when GameParams exists, a time
        // is set and the game is not a tournament.
        boolean showTime = (dirtyFlags & 0x2000000000L) != 0L && !(gameParams != null && gameParams.isTournament());

        long visibilityDirty = dirtyFlags & 3L;
        boolean showQuanshSur;
        boolean showTwoPointsForCapot;
        boolean showWithout4Cards;
        boolean showChangeCards;
        if (visibilityDirty != 0L) {
            if (!scoredTournament) {
                hasGameTypeId = false;
            }
            // Each rule icon shows only when its config flag is true, GameParams exists and the
            // game is not a tournament; extraIcon's flag also needs withTrump.
            showQuanshSur = quanshSurAllowed && notTournament;
            showTwoPointsForCapot = twoPointsAllowed && notTournament;
            showWithout4Cards = without4CardsAllowed && notTournament;
            if (!hasTime) {
                showTime = false;
            }
            showChangeCards = changeCardsAllowed && notTournament;
            if (!hasGameParams) {
                notTournament = false;
            }
            if (visibilityDirty != 0L) {
                dirtyFlags |= hasGameTypeId ? 134217728L : 67108864L;
            }
        } else {
            showQuanshSur = false;
            showTwoPointsForCapot = false;
            showTime = false;
            showChangeCards = false;
            showWithout4Cards = false;
            notTournament = false;
            hasGameTypeId = false;
        }

        long bindDirty = dirtyFlags & 3L;
        // Example: a tournament game with GameParams and a game type id shows the type label; if
        // any of those is missing, showGameType stays false.
        if (bindDirty != 0L && hasGameTypeId) {
            showGameType = tournament;
        }
        // Views are written only when bit 0 or 1 was set, so a pass without new params or
        // invalidation leaves them unchanged.
        if (bindDirty != 0L) {
            ViewBindingAdaptersKt.show(this.iconOne, showChangeCards);
            ViewBindingAdaptersKt.show(this.iconTwo, doubleStake);
            ViewBindingAdaptersKt.show(this.iconThree, showWithout4Cards);
            TextViewBindingAdapter.setText(this.bodyText, scoreText);
            ViewBindingAdaptersKt.show(this.bodyText, showScore);
            TextViewBindingAdapter.setText(this.footerText, timeText);
            ViewBindingAdaptersKt.show(this.footerText, showTime);
            TextViewBindingAdapter.setText(this.detailText, tourText);
            ViewBindingAdaptersKt.show(this.detailText, showTour);
            ViewBindingAdaptersKt.show(this.actionText, showGameType);
            TextViewBindingAdaptersKt.tournamentTypeName(this.actionText, shownGameTypeId);
            ViewBindingAdaptersKt.show(this.badgeIcon, showTwoPointsForCapot);
            ViewBindingAdaptersKt.show(this.closeIcon, showQuanshSur);
            ViewBindingAdaptersKt.show(this.extraIcon, notTournament);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 52 is the params variable id; any other id is reported as not handled.
        if (52 == variableId) {
            setParams((NotificationParams) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
