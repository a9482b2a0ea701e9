/*
 * Renders one tournament prize row: the winnings for a place range, optional king points and an
 * optional satellite ticket. setPrizes stores the item, sets bit 1 of dirtyFlags and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings takes and clears the flags under a lock.
 * When either bit is set, it reads every field from the item, builds three strings and two
 * visibility flags, and pushes them to the views. All views are refreshed together, with no
 * per-field dirty tracking.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.bindingadapters.ViewBindingAdaptersKt;
import com.selvetia.belote.data.model.response.tournament.TournamentPrizes;
import com.google.android.material.textview.MaterialTextView;
import app.util.AmountFormatter;

public final class TournamentPrizesItemBindingImpl extends TournamentPrizesBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the amount item is found by id, in slot 5. Slots 0 to 4 come from binding tags,
        // which the constructor clears.
        sViewsWithIds.put(R.id.amount, 5);
    }

    /**
     * These two views belong to this implementation. The superclass constructor receives two other
     * text views.
     */
    public final MaterialTextView placesText;
    public final MaterialTextView satelliteTicketText;
    public long dirtyFlags = -1L;

    public TournamentPrizesItemBindingImpl(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private TournamentPrizesItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (MaterialTextView) bindings[4], (MaterialTextView) bindings[1]);
        final LinearLayout item = (LinearLayout) bindings[5];
        this.firstText.setTag(null);
        final ConstraintLayout amountContainer = (ConstraintLayout) bindings[0];
        amountContainer.setTag(null);
        this.placesText = (MaterialTextView) bindings[2];
        this.placesText.setTag(null);
        this.satelliteTicketText = (MaterialTextView) bindings[3];
        this.satelliteTicketText.setTag(null);
        this.secondText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;

        String kingPoints = null;
        Object tournamentKingPoint = null;
        boolean shouldShowKingPoints = false;

        Integer satelliteTicketId = null;
        String satelliteTicket = null;
        boolean shouldShowSatelliteTicket = false;

        Integer maxPlace = null;
        Integer placesQuantity = null;
        int maxPlaceValue = 0;
        int placesQuantityValue = 0;
        String places = null;

        Double prizePercent = null;
        Double prizeAmount = null;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The item is read after the flags are cleared. A setPrizes that lands during this pass
        // sets bit 1 again, so another rebind follows.
        TournamentPrizes tournamentPrizes = this.mPrizes;

        if ((dirtyFlags & 3L) != 0) {

            // With a null item every value stays null. Both optional texts are then hidden, and
            // the place range and amounts fall back to zero.
            if (tournamentPrizes != null) {
                tournamentKingPoint = tournamentPrizes.getTournamentKingPoint();
                prizePercent = tournamentPrizes.getPrizePercent();
                satelliteTicketId = tournamentPrizes.getSatelliteTicketId();
                maxPlace =  tournamentPrizes.getMaxPlace();
                placesQuantity = tournamentPrizes.getPlacesQuantity();
                prizeAmount = tournamentPrizes.getPrizeAmount();
            }

            // King points show only when present. The string is still formatted with a null
            // argument, but its view is hidden.
            shouldShowKingPoints = tournamentKingPoint != null;

            kingPoints = firstText
                    .getResources()
                    .getString(R.string.tournament_tournament_king_points, tournamentKingPoint);

            final double unboxedPrizePercent = safeUnbox(prizePercent);

            satelliteTicket = satelliteTicketText
                    .getResources()
                    .getString(R.string.tournament_satellite_ticket_id, satelliteTicketId);

            // For example, a satelliteTicketId of 7 shows the ticket text, while null hides it
            // even though a string was formatted.
            shouldShowSatelliteTicket = satelliteTicketId != null;

            // Null place values unbox to 0, so an empty item passes 0 and 0 to
            // tournamentPlaceNumbers.
            maxPlaceValue = safeUnbox(maxPlace);
            placesQuantityValue = safeUnbox(placesQuantity);

            final double unboxedPrizeAmount = safeUnbox(prizeAmount);
            final String formattedPrizePercent = AmountFormatter.formatGroupedDouble(unboxedPrizePercent);
            final String formattedPrizeAmount = AmountFormatter.formatGroupedDouble(unboxedPrizeAmount);

            // The formatted amount comes before the formatted percentage in the format arguments.
            // Both pass through formatGroupedDouble first.
            places = placesText
                    .getResources()
                    .getString(
                            R.string.tournament_places_wining, formattedPrizeAmount, formattedPrizePercent
                    );
        }

        // Uses the same mask as the computation block, so the views are only written when the
        // values were rebuilt in this pass. Otherwise the null defaults would overwrite them.
        if ((dirtyFlags & 3L) != 0) {
            TextViewBindingAdapter.setText(this.firstText, kingPoints);
            ViewBindingAdaptersKt.show(this.firstText, shouldShowKingPoints);
            TextViewBindingAdapter.setText(this.placesText, places);
            TextViewBindingAdapter.setText(this.satelliteTicketText, satelliteTicket);
            ViewBindingAdaptersKt.show(this.satelliteTicketText, shouldShowSatelliteTicket);
            TextViewBindingAdaptersKt.tournamentPlaceNumbers(this.secondText, maxPlaceValue, placesQuantityValue);
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 2, which mask 3 also matches, forcing a full refresh.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public final void setPrizes(@Nullable TournamentPrizes tournamentPrizes) {
        this.mPrizes = tournamentPrizes;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Uses the same id that setVariable matches.
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (36 == variableId) {
            setPrizes((TournamentPrizes) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
