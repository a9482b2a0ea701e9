/*
 * Forwards observed values to RegistrationViewModel either as a Long to onLongInputChanged or as a
 * String to onTextChanged. No kind is passed in; the constructor chosen fixes it, so the argument
 * order decides the callback.
 */
package com.selvetia.belote.architecture.authgraph;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class RegistrationLongObserver implements Observer {
    // Selects which callback the observed value is forwarded to.
    public final int kind;
    public final MediatorLiveData data;
    public final RegistrationViewModel model;

    /**
     * Taking the mediator first yields kind 0, the Long route.
     */
    public RegistrationLongObserver(MediatorLiveData data, RegistrationViewModel model) {
        kind = 0;
        this.data = data;
        this.model = model;
    }

    /**
     * Taking the view model first yields kind 1, the String route, so swapping the two arguments
     * at a call site silently changes which callback runs.
     */
    public RegistrationLongObserver(RegistrationViewModel model, MediatorLiveData data) {
        kind = 1;
        this.model = model;
        this.data = data;
    }

    @Override
    public final void onChanged(Object value) {
        // Only kinds 0 and 1 can ever be set, so the default branch is reached only with kind 1.
        switch (kind) {
            case 0:
                RegistrationViewModel.onLongInputChanged(data, model, (Long) value);
                return;
            default:
                RegistrationViewModel.onTextChanged(model, data, (String) value);
                return;
        }
    }
}
