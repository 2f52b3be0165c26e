/*
 * Holds the views of a room info dialog (two images, two rows and eight text views) plus a
 * RoomInfoState model field whose setter is left to a concrete subclass. bind attaches an already
 * inflated dialog_room_info view to its binding through the default data binding component, so
 * callers get typed fields without looking views up by id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.room.dialog2.RoomInfoDialog.RoomInfoState;

import com.jubens.R;

public abstract class DialogRoomInfoBinding extends ViewDataBinding {
  public final ImageView imageLeft;

  public final ImageView imageRight;

  public final LinearLayout layoutTop;

  public final LinearLayout layoutBottom;

  public final TextView textTitle;

  public final TextView textSubtitle;

  public final TextView textTime;

  public final TextView textCount;

  /**
   * The two access texts and the two pay texts are separate views; nothing in this class ties
   * which one is shown to the model.
   */
  public final TextView textAccessPub;

  public final TextView textAccessPri;

  public final TextView textPayAverage;

  public final TextView textPayScan;

  /**
   * This is the last value handed to setRoomInfoModel. It is null until that method is called.
   */
  public RoomInfoState roomInfoModel;

  public DialogRoomInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight, LinearLayout layoutTop,
      LinearLayout layoutBottom, TextView textTitle, TextView textSubtitle, TextView textTime,
      TextView textCount, TextView textAccessPub, TextView textAccessPri, TextView textPayAverage,
      TextView textPayScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textTime = textTime;
    this.textCount = textCount;
    this.textAccessPub = textAccessPub;
    this.textAccessPri = textAccessPri;
    this.textPayAverage = textPayAverage;
    this.textPayScan = textPayScan;
  }

  /**
   * Abstract here, so the concrete subclass decides how the new state reaches the views.
   */
  public abstract void setRoomInfoModel(RoomInfoState roomInfoModel);

  /**
   * ViewDataBinding.bind looks up the binding class registered for dialog_room_info and binds the
   * given view; the cast holds only when that registered class extends this one.
   */
  public static DialogRoomInfoBinding bind(View view) {
    return (DialogRoomInfoBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_room_info);
  }
}
