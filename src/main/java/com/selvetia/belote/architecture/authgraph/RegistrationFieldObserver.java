/*
 * Relays each String emitted by an observed LiveData to one of three static RegistrationViewModel
 * field callbacks, passing the stored view model and mediator first. The kind set in the
 * constructor picks the callback and never changes afterwards.
 */
package com.selvetia.belote.architecture.authgraph;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class RegistrationFieldObserver implements Observer {
    // Selects which callback the observed value is forwarded to.
    public final int kind;
    public final RegistrationViewModel model;
    public final MediatorLiveData data;

    /**
     * Parameters come model first, then data, the reverse of RegistrationCountryObserver; the
     * callbacks also take the model first.
     */
    public RegistrationFieldObserver(RegistrationViewModel model, MediatorLiveData data, int kind) {
        this.kind = kind;
        this.model = model;
        this.data = data;
    }

    @Override
    public final void onChanged(Object value) {
        // Every value not matched above, such as 2 or -1, reaches onFieldTextChanged. A non-String
        // value throws ClassCastException, and null is forwarded.
        switch (kind) {
            case 0:
                RegistrationViewModel.onFieldInputChanged(model, data, (String) value);
                return;
            case 1:
                RegistrationViewModel.onFieldValueChanged(model, data, (String) value);
                return;
            default:
                RegistrationViewModel.onFieldTextChanged(model, data, (String) value);
                return;
        }
    }
}
