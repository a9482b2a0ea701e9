/*
 * Routes LiveData values to RegistrationViewModel callbacks: kinds 0 and 1 carry a String, and any
 * other kind carries a Boolean to onCheckChanged. Each instance keeps the view model and mediator
 * it was built with and passes both on every change.
 */
package com.selvetia.belote.architecture.authgraph;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class RegistrationStringObserver implements Observer {
    // Selects which callback the observed value is forwarded to.
    public final int kind;
    public final RegistrationViewModel model;
    public final MediatorLiveData data;

    public RegistrationStringObserver(RegistrationViewModel model, MediatorLiveData data, int kind) {
        this.kind = kind;
        this.model = model;
        this.data = data;
    }

    /**
     * This is a shortcut for the Boolean route: it fixes kind 2, so it always reaches the default
     * branch. Its parameter order, mediator first, differs from the three-argument constructor.
     */
    public RegistrationStringObserver(MediatorLiveData data, RegistrationViewModel model) {
        kind = 2;
        this.data = data;
        this.model = model;
    }

    @Override
    public final void onChanged(Object value) {
        // The default branch also catches any kind above 1 passed to the other constructor, such
        // as 3, and casts to Boolean, so a String value there throws ClassCastException.
        switch (kind) {
            case 0:
                RegistrationViewModel.onStringInputChanged(model, data, (String) value);
                return;
            case 1:
                RegistrationViewModel.onStringValueChanged(model, data, (String) value);
                return;
            default:
                RegistrationViewModel.onCheckChanged(data, model, (Boolean) value);
                return;
        }
    }
}
