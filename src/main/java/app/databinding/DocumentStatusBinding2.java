/*
 * Binds a Document to a framed title and body pair. The title is always the fixed documentStatus
 * string, and the body takes the document's status text resource and colour. setDocument sets bit
 * 1 and invalidateAll sets bit 2. executeBindings clears both under the lock, rewrites the title
 * only on a full invalidation, and rewrites the body for either bit.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.selvetia.belote.R;
import com.selvetia.belote.bindingadapters.TextViewBindingAdaptersKt;
import com.selvetia.belote.data.model.response.document.Document;

public final class DocumentStatusBinding2 extends DocumentBinding2 {
    public long dirtyFlags;

    public DocumentStatusBinding2(DataBindingComponent bindingComponent, View view) {
        // No views are found by id, so all three slots (root, title and body) are located by
        // binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    @Override
    public final void setDocument(Document document) {
        this.mDocument = document;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(58);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        int statusText;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Document document = this.mDocument;
        int statusTextColor = 0;
        // Mask 3 is document or all. With a null document, both the resource id and the colour
        // stay 0. For example, setDocument(null) gives dirty 1, so colour 0 is applied to the body
        // and the title is left as it is.
        if ((dirty & 3) == 0 || document == null) {
            statusText = 0;
        } else {
            statusText = document.getStatusText();
            statusTextColor = document.getStatusTextColor();
        }
        // The title never changes, so it is written only when invalidateAll has set bit 2.
        if ((dirty & 2) != 0) {
            TextView textView = this.titleText;
            TextViewBindingAdapter.setText(textView, textView.getResources().getString(R.string.documentStatus));
        }
        if ((dirty & 3) != 0) {
            TextViewBindingAdaptersKt.setColor(this.bodyText, statusTextColor);
            // statusText is a string resource id; with no document it is 0 and the text is cleared.
            TextViewBindingAdaptersKt.setTextByResId(this.bodyText, statusText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private DocumentStatusBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (TextView) bindings[2]);
        // Starts with every bit set; invalidateAll at the end narrows it to bit 2, the
        // full-invalidation bit.
        this.dirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.bodyText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (58 == variableId) {
            setDocument((Document) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
