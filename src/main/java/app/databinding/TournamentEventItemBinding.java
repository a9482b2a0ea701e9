/*
 * Concrete binding for a tournament event card that shows a template's image, name, duration,
 * prize places and formatted prize. setTemplate, and setVariable through it, store the template,
 * set dirty bit 1 and request a rebind, while invalidateAll sets bit 2. executeBindings copies and
 * clears the flags, reads the template fields, formats three strings from resources and pushes
 * every value into the views when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.ImageViewBindingAdaptersKt;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.data.model.response.TournamentEventTemplate;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class TournamentEventItemBinding extends TournamentEventBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final MaterialTextView mboundView6;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The card is found by id and placed in slot 7; the other seven of the eight slots come
        // from the root frame at slot 0 and six bound views.
        sViewsWithIds.put(R.id.mainCard, 7);
    }

    public TournamentEventItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private TournamentEventItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (MaterialCardView) bindings[7]
                , (ShapeableImageView) bindings[1]
                , (MaterialTextView) bindings[3]
                , (MaterialTextView) bindings[4]
                , (MaterialTextView) bindings[5]
                , (MaterialTextView) bindings[2]
        );
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView6 = (MaterialTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.imageView.setTag(null);
        this.nameText.setTag(null);
        this.durationText.setTag(null);
        this.prizePlacesText.setTag(null);
        this.kingStatusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setTemplate(@Nullable TournamentEventTemplate template) {
        this.mTemplate = template;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.mDirtyFlags;
            // Copy and clear under the lock, so a template set during a pass marks the binding
            // again for the next one.
            this.mDirtyFlags = 0L;
        }
        TournamentEventTemplate template = this.mTemplate;
        String duration = null;
        String prizePlaces = null;
        String prizeFormatted = null;
        String imgUrl = null;
        String name = null;
        String prizePlacesTemplate = null;
        int prizePlacesQuantity = 0;
        String durationTemplate = null;
        if ((flags & 3L) != 0L) {
            // With a null template every value keeps its default: the strings stay null and the
            // prize place count stays 0.
            if (template != null) {
                // read template.duration
                duration = template.getDuration();
                // read template.prizeFormatted
                prizeFormatted = template.getPrizeFormatted();
                // read template.imgUrl
                imgUrl = template.getImgUrl();
                // read template.name
                name = template.getName();
                // read template.prizePlaces
                prizePlacesQuantity = template.getPrizePlaces();
            }
            // Formatting still runs for a null template, so the duration, prize places and prize
            // strings are built from null and 0 arguments rather than skipped.
            durationTemplate = this.durationText.getResources().getString(R.string.duration_format, duration);
            prizePlacesTemplate = this.prizePlacesText.getResources().getString(R.string.prize_places_format, prizePlacesQuantity);
            // The formatted prize goes through R.string.amd_string and is shown in mboundView6,
            // the one bound view not handed to the parent class.
            prizePlaces = this.mboundView6.getResources().getString(R.string.amd_string, prizeFormatted);
        }

        // Views update only on a pass triggered by setTemplate or invalidateAll; with neither bit
        // set, nothing is written.
        if ((flags & 3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, prizePlaces);
            ImageViewBindingAdaptersKt.loadUrl(this.imageView, imgUrl, false);
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.durationText, durationTemplate);
            TextViewBindingAdapter.setText(this.prizePlacesText, prizePlacesTemplate);
            // The whole template, which may be null, is passed to tournamentKingStatus rather than
            // a single field.
            TextViewBindingAdaptersKt.tournamentKingStatus(this.kingStatusView, template);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only this variable id is handled; other ids return false without touching the binding.
        if (14 == variableId) {
            setTemplate((TournamentEventTemplate) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
