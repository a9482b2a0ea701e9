/*
 * Forwards String values from a LiveData to RegistrationViewModel, calling onTextInputChanged for
 * kind 0 and onTextValueChanged for any other kind, together with the stored view model and
 * mediator.
 */
package com.selvetia.belote.architecture.authgraph;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class RegistrationTextObserver implements Observer {
    // Selects which callback the observed value is forwarded to.
    public final int kind;
    public final RegistrationViewModel model;
    public final MediatorLiveData data;

    public RegistrationTextObserver(RegistrationViewModel model, MediatorLiveData data, int kind) {
        this.kind = kind;
        this.model = model;
        this.data = data;
    }

    @Override
    public final void onChanged(Object value) {
        // Only two routes exist, so kinds 1, 2 or -3 all end up at onTextValueChanged. A null
        // value passes the cast and is forwarded as null.
        switch (kind) {
            case 0:
                RegistrationViewModel.onTextInputChanged(model, data, (String) value);
                return;
            default:
                RegistrationViewModel.onTextValueChanged(model, data, (String) value);
                return;
        }
    }
}
