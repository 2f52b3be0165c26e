/*
 * Abstract data-binding holder for a screen that combines an AMap MapView with a search bar, a
 * list, a title and a back icon inside a container layout. The constructor hands the setup to
 * ViewDataBinding and keeps each view as a field. Nothing in this class drives the map.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.yy.comm.widget.SearchBar;

public abstract class MapListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SearchBar searchBar;

  @NonNull
  public final TextView titleText;

  public MapListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, LinearLayout container, MapView mapView, RecyclerView listView,
      SearchBar searchBar, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.container = container;
    this.mapView = mapView;
    this.listView = listView;
    this.searchBar = searchBar;
    this.titleText = titleText;
  }
}
