/*
 * Abstract binding that groups a header binding and two text-pair row bindings around one Document
 * variable; the subclass implements setDocument, and getDocument returns the mDocument field it is
 * expected to fill.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.document.Document;

public abstract class DocumentBinding extends ViewDataBinding {

    @NonNull
    public final DocumentBinding2 documentBinding;
    @NonNull
    public final TextPairBinding2 typeRowBinding;
    @NonNull
    public final TextPairBinding2 timeRowBinding;
    public Document mDocument;

    public DocumentBinding(Object _bindingComponent, View root,
        DocumentBinding2 headerBinding, TextPairBinding2 firstPairBinding,
        TextPairBinding2 secondPairBinding) {
        // Three observable-field slots for the subclass to register into.
        super(_bindingComponent, root, 3);
        this.documentBinding = headerBinding;
        this.typeRowBinding = firstPairBinding;
        this.timeRowBinding = secondPairBinding;
    }

    public abstract void setDocument(@Nullable Document document);

    public Document getDocument() {
        return mDocument;
    }
}
