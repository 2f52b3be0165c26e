package binding.support;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

/** The component a binding's static inflate and bind pass on when the caller gives none. */
public class BindingDefaults {

    public static final DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
}
