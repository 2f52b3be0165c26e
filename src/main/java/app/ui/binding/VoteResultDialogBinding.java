package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

/**
 * Holds the views of the vote result dialog layout; bind() resolves a concrete subclass for an
 * existing root.
 */
public abstract class VoteResultDialogBinding extends ViewDataBinding {
  @NonNull public final Button confirmButton;

  @NonNull public final View divider;

  @NonNull public final ImageView iconImage;

  @NonNull public final RecyclerView listView;

  @NonNull public final RecyclerView gridView;

  @NonNull public final TextView titleText;

  @NonNull public final TextView descText;

  public VoteResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, View divider, ImageView iconImage, RecyclerView listView,
      RecyclerView gridView, TextView titleText, TextView descText) {
    // The base class is set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.iconImage = iconImage;
    this.listView = listView;
    this.gridView = gridView;
    this.titleText = titleText;
    this.descText = descText;
  }

  @NonNull
  public static VoteResultDialogBinding bind(@NonNull View root) {
    // The cast assumes the root was inflated from dialog_game_vote_result; a root from another
    // layout makes the cast or the lookup fail.
    return (VoteResultDialogBinding)
        ViewDataBinding.bind(y.j.f.b, root,
            R.layout.dialog_game_vote_result);
  }
}
