package app.ui.base.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bottom list of items and a cancel row; a tap on an item hands its index and text to the
 * callback and closes the dialog.
 */
public class BottomItemDialog extends BaseDialog2 {

    public interface GenderSelectCallback {
        void onSelected(int index, String item);
    }

    public List<String> items = new ArrayList<>();

    public GenderSelectCallback callback;

    public void setItems(List<String> items) {
        this.items = items;
    }

    public void setCallback(GenderSelectCallback callback) {
        this.callback = callback;
    }

    @Override
    public int setLayoutId() {
        return 0;
    }

    private TextView row(LinearLayout parent, String text) {
        TextView view = new TextView(parent.getContext());
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(Color.BLACK);
        view.setBackgroundColor(Color.WHITE);
        view.setText(text);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        lp.topMargin = 1;
        parent.addView(view, lp);
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.LTGRAY);
        for (int i = 0; i < items.size(); i++) {
            final int index = i;
            row(list, items.get(i)).setOnClickListener(v -> {
                if (callback != null) {
                    callback.onSelected(index, items.get(index));
                }
                dismissAllowingStateLoss();
            });
        }
        row(list, getString(android.R.string.cancel)).setOnClickListener(v -> dismissAllowingStateLoss());
        mRootView = list;
        return list;
    }
}
