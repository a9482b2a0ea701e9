/*
 * Binds a Document to a card holding three included rows. A header row takes the whole document.
 * Two text-pair rows show the document name and time as their second text, and labels from
 * resources as their first text. Setters and child-change callbacks only set dirty bits.
 * executeBindings reads and clears those bits, pushes values into the child bindings and then runs
 * each child's pending bindings. Invalidation, pending checks and the lifecycle owner are passed
 * on to the children.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.selvetia.belote.R;
import com.selvetia.belote.data.model.response.document.Document;
import com.google.android.material.card.MaterialCardView;

public final class DocumentStatusBinding extends DocumentBinding {
    /**
     * Only slot 1, the LinearLayoutCompat, includes other layouts; its three includes fill slots
     * 2, 3 and 4 of the five-slot array, with the matching layout resources.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);

    static {
        sIncludes.setIncludes(1, new String[]{"item_document_status_row", "item_document_status_row", "item_document_status_header_row"},
                new int[]{2, 3, 4},
                new int[]{R.layout.item_document_status_row, R.layout.item_document_status_row, R.layout.item_document_status_header_row});
    }

    /**
     * Bits: 0x1 documentBinding, 0x2 type row, 0x4 time row, 0x8 document set, 0x10 full
     * invalidation. The value -1 counts every bit as dirty until invalidateAll narrows it to 0x10.
     */
    public long dirtyFlags = -1L;

    public DocumentStatusBinding(@NonNull final DataBindingComponent dataBindingComponent, @NonNull final View root) {
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root,
                        5,
                        sIncludes,
                        null));
    }

    // Receives the views and included bindings already mapped from the layout.
    private DocumentStatusBinding(final DataBindingComponent dataBindingComponent, final View root, final Object[] bindings) {
        super(dataBindingComponent, root,
                (DocumentBinding2) bindings[4],
                (TextPairBinding2) bindings[2],
                (TextPairBinding2) bindings[3]);

        // Each included binding is registered as contained so it belongs to this parent; the null
        // tags clear the mapping markers on the card and the layout.
        setContainedBinding(this.documentBinding);
        ((MaterialCardView) bindings[0]).setTag(null);
        ((LinearLayoutCompat) bindings[1]).setTag(null);
        setContainedBinding(this.typeRowBinding);
        setContainedBinding(this.timeRowBinding);

        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. The 0x10 bit alone also lies inside the 0x18 mask in
            // executeBindings, so a full invalidation refreshes both the labels and the document
            // texts.
            dirtyFlags = 0x10L;
        }

        typeRowBinding.invalidateAll();
        timeRowBinding.invalidateAll();
        documentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (typeRowBinding.hasPendingBindings()) {
            return true;
        }

        if (timeRowBinding.hasPendingBindings()) {
            return true;
        }

        if (documentBinding.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public final boolean onFieldChange(final int fieldId, @Nullable final Object object, final int fieldChangeId) {
        // Local ids 0, 1 and 2 are documentBinding and the two text rows; returning true reports
        // that this binding became dirty.
        switch (fieldId) {
            case 0:
                return onChangeDocumentBinding((DocumentBinding2) object, fieldChangeId);

            case 1:
                return onChangeTypeRowBinding((TextPairBinding2) object, fieldChangeId);

            case 2:
                return onChangeTimeRowBinding((TextPairBinding2) object, fieldChangeId);
        }

        return false;
    }

    @Override
    public final void setDocument(@Nullable final Document document) {
        this.mDocument = document;
        synchronized (this) {
            // Sets only bit 0x8; 17 is the variable id that setVariable routes here.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String timeToShow = null;
        Document document = this.mDocument;

        String documentNameToShow = null;

        // 0x18 joins the document bit and the full-invalidation bit. Example: after setDocument
        // alone the flags are 0x8, so this block runs but the 0x10 label block below does not.
        long l = dirtyFlags & 0x18L;

        if (l != 0) {
            // With a null document both texts stay null, so the rows get null second texts and
            // documentBinding receives the null document.
            if (document != null) {
                timeToShow = document.getTime();
                documentNameToShow = document.getDocumentName();
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            this.documentBinding.setDocument(document);
            this.typeRowBinding.setSecondText(documentNameToShow);
            this.timeRowBinding.setSecondText(timeToShow);
        }

        if ((dirtyFlags & 0x10L) != 0) {
            this.typeRowBinding.setFirstText(getRoot().getResources().getString(R.string.document_type));
            this.timeRowBinding.setFirstText(getRoot().getResources().getString(R.string.upload_data));
        }

        // Children run after their inputs are set, so they show the values just pushed, whichever
        // bits were dirty.
        executeBindingsOn(typeRowBinding);
        executeBindingsOn(timeRowBinding);
        executeBindingsOn(documentBinding);
    }

    private boolean onChangeDocumentBinding(final DocumentBinding2 DocumentBinding2, final int fieldId) {
        // Only change id 0 sets the bit; any other id returns false and leaves the flags
        // unchanged. The two row handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeTypeRowBinding(final TextPairBinding2 TextPairBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeTimeRowBinding(final TextPairBinding2 TextPairBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }

            return true;
        }

        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable final LifecycleOwner owner) {
        // Each included row gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(owner);
        typeRowBinding.setLifecycleOwner(owner);
        timeRowBinding.setLifecycleOwner(owner);
        documentBinding.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setDocument((Document) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
