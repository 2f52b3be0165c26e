package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jubens.R;

import androidx.viewbinding.ViewBinding;

/**
 * View binding of the item_story_line layout: a stage row's icon, title, description and the
 * opened, waiting and next labels.
 */
public final class ItemStoryLineBinding implements ViewBinding {
  @NonNull public final View rootView;
  @NonNull public final ImageView image;
  @NonNull public final TextView textTitle;
  @NonNull public final TextView textDesc;
  @NonNull public final TextView textCur;
  @NonNull public final TextView textWait;
  @NonNull public final TextView textNext;

  private ItemStoryLineBinding(View rootView) {
    this.rootView = rootView;
    image = find(rootView, R.id.image);
    textTitle = find(rootView, R.id.text_title);
    textDesc = find(rootView, R.id.text_desc);
    textCur = find(rootView, R.id.text_cur);
    textWait = find(rootView, R.id.text_wait);
    textNext = find(rootView, R.id.text_next);
  }

  private static <T extends View> T find(View rootView, int id) {
    T view = rootView.findViewById(id);
    if (view == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoryLineBinding bind(@NonNull View rootView) {
    return new ItemStoryLineBinding(rootView);
  }
}
