/*
 * Abstract binding holding final references to a panel's confirm button, close icon, list, title
 * and message label, all supplied by a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PanelListBinding extends ViewDataBinding {
    public final Button btnConfirm;
    public final ImageView imageClose;
    public final RecyclerView recyclerList;
    public final TextView textTitle;
    public final TextView textMessage;

    public PanelListBinding(Object obj, View view, int i,
                            Button btnConfirm, ImageView imageClose, RecyclerView recyclerList,
                            TextView textTitle, TextView textMessage) {
        // The int goes to ViewDataBinding as the number of fields the subclass observes.
        super(obj, view, i);
        this.btnConfirm = btnConfirm;
        this.imageClose = imageClose;
        this.recyclerList = recyclerList;
        this.textTitle = textTitle;
        this.textMessage = textMessage;
    }
}
