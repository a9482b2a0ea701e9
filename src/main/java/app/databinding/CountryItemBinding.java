/*
 * Base binding for a country row that holds a Country and a nullable Boolean selection flag, with
 * both setters left to a concrete subclass; getSelected returns mSelected as stored, possibly
 * null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selvetia.belote.data.model.response.country.Country;

public abstract class CountryItemBinding extends ViewDataBinding {
  public Country country;

  public Boolean mSelected;

  public CountryItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setCountry(Country country);

  public abstract void setSelected(Boolean selected);

    public Boolean getSelected() {
        return mSelected;
    }
}
