package app.binding;

import androidx.databinding.BaseObservable;

public class BaseViewModel2 extends BaseObservable {
}
