/*
 * Abstract data-binding base for a search header, holding a search label and the scan and my-QR
 * entries as final fields.
 */
package app.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SearchBaseBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layoutMyQr;

  @NonNull
  public final LinearLayout layoutScan;

  @NonNull
  public final TextView textSearch;

  /**
   * The parameter order is layoutMyQr, layoutScan, textSearch, and subclass calls must match it.
   */
  public SearchBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutMyQr, LinearLayout layoutScan, TextView textSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMyQr = layoutMyQr;
    this.layoutScan = layoutScan;
    this.textSearch = textSearch;
  }
}
