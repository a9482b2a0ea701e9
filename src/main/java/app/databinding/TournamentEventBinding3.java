/*
 * Fills a tournament event detail view from one TournamentEventTemplate. setEvent sets bit 1 and
 * invalidateAll sets bit 2. executeBindings reads every needed field from the template once, then
 * pushes the values through stock and custom adapters to the icon and eight text views. A null
 * event still runs the adapters, with null strings, zero counts and a null template. Six static
 * labels and a RecyclerView are located only through sViewsWithIds and get no data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.ImageViewBindingAdaptersKt;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.data.model.response.GameKinds;
import com.selvetia.belote.data.model.response.TournamentEventTemplate;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class TournamentEventBinding3
extends TournamentEventBinding2 {

    /**
     * Gives the six fixed labels slots 9 to 14 and the RecyclerView slot 15 of the sixteen-slot
     * array; slots 0 to 8 hold the root and the bound views.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.textView3, 9);
        sparseIntArray.put(R.id.textView4, 10);
        sparseIntArray.put(R.id.textView5, 11);
        sparseIntArray.put(R.id.textView6, 12);
        sparseIntArray.put(R.id.textView7, 13);
        sparseIntArray.put(R.id.textView8, 14);
        sparseIntArray.put(R.id.betRangesRV, 15);
    }

    public TournamentEventBinding3(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewsWithIds));
    }

    private TournamentEventBinding3(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        super(bindingComponent, view, (RecyclerView)objectArray[15], (ShapeableImageView)objectArray[1], (MaterialTextView)objectArray[3], (MaterialTextView)objectArray[6], (MaterialTextView)objectArray[4], (MaterialTextView)objectArray[8], (MaterialTextView)objectArray[7], (MaterialTextView)objectArray[5], (MaterialTextView)objectArray[2]);
        MaterialTextView materialTextView = (MaterialTextView)objectArray[9];
        MaterialTextView materialTextView2 = (MaterialTextView)objectArray[10];
        MaterialTextView materialTextView3 = (MaterialTextView)objectArray[11];
        MaterialTextView materialTextView4 = (MaterialTextView)objectArray[12];
        MaterialTextView materialTextView5 = (MaterialTextView)objectArray[13];
        MaterialTextView materialTextView6 = (MaterialTextView)objectArray[14];
        this.dirtyFlags = -1L;
        ((NestedScrollView)objectArray[0]).setTag(null);
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.statusText.setTag(null);
        this.prizeText.setTag(null);
        this.countText.setTag(null);
        this.detailText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setEvent(TournamentEventTemplate tournamentEventTemplate) {
        this.mEvent = tournamentEventTemplate;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(68);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TournamentEventTemplate tournamentEventTemplate = this.mEvent;
        String imgUrl = null;
        // Bit 1 means a new event and bit 2 a full refresh; with neither set, no view changes.
        long eventFlags = flags & 3L;
        String finishDateFormatted;
        String name;
        int prizePlaces;
        String startDateFormatted;
        int minPoints;
        GameKinds gameKinds;
        // The template is read only when something changed and it is non-null; otherwise every
        // value falls back to null or 0.
        if (eventFlags != 0L && tournamentEventTemplate != null) {
            gameKinds = tournamentEventTemplate.getGameKinds();
            finishDateFormatted = tournamentEventTemplate.getFinishDateFormatted();
            imgUrl = tournamentEventTemplate.getImgUrl();
            name = tournamentEventTemplate.getName();
            prizePlaces = tournamentEventTemplate.getPrizePlaces();
            startDateFormatted = tournamentEventTemplate.getStartDateFormatted();
            minPoints = tournamentEventTemplate.getMinPoints();
        } else {
            finishDateFormatted = null;
            gameKinds = null;
            name = null;
            startDateFormatted = null;
            prizePlaces = 0;
            minPoints = 0;
        }
        if (eventFlags != 0L) {
            // Field names and values don't line up one to one: dateText gets the finish date,
            // countText the start date, priceText the game kinds, statusText the minimum points
            // and prizeText the prize places.
            ImageViewBindingAdaptersKt.loadUrl(this.icon, imgUrl, false);
            TextViewBindingAdapter.setText(this.titleText, name);
            TextViewBindingAdapter.setText(this.dateText, finishDateFormatted);
            TextViewBindingAdaptersKt.gameKinds(this.priceText, gameKinds);
            // These two counts go through the integer form of the custom setText adapter; with a
            // null event both receive 0.
            TextViewBindingAdaptersKt.setText(this.statusText, minPoints);
            TextViewBindingAdaptersKt.setText(this.prizeText, prizePlaces);
            TextViewBindingAdapter.setText(this.countText, startDateFormatted);
            // The whole template goes to this adapter, and it is null when no event is set.
            TextViewBindingAdaptersKt.tournamentKingStatus(this.detailText, tournamentEventTemplate);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside the 3 mask, so a full refresh rebinds every view from the current
            // event.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Id 68 matches the id setEvent passes to notifyPropertyChanged; other ids return false.
        if (68 == variableId) {
            setEvent((TournamentEventTemplate) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
