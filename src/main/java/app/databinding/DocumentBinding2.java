/*
 * Abstract holder for a layout with a title and a body text view plus one bindable Document; the
 * subclass implements setDocument to push the document into the views, and getDocument reads back
 * the stored field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.document.Document;

public abstract class DocumentBinding2 extends ViewDataBinding {

    @NonNull
    public final TextView bodyText;
    @NonNull
    public final TextView titleText;

    @Bindable
    public Document mDocument;

    public DocumentBinding2(Object component, View root,
                            TextView titleText,
                            TextView bodyText) {
        // A local field count of zero means no observable fields are tracked.
        super(component, root, 0);
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    public abstract void setDocument(@Nullable Document value);

    public Document getDocument() {
        return mDocument;
    }
}
