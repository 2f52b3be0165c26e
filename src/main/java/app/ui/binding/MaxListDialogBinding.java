/*
 * Abstract binding that only keeps final references to a dialog's confirm button, its size-limited
 * list and its empty-state label, which a concrete subclass passes in through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.MaxLimitRecyclerView;

public abstract class MaxListDialogBinding extends ViewDataBinding {
    public final Button btnOk;
    public final MaxLimitRecyclerView recyclerList;
    public final TextView textEmpty;

    public MaxListDialogBinding(Object obj, View view, int i, Button btnOk, MaxLimitRecyclerView recyclerList, TextView textEmpty) {
        super(obj, view, i);
        this.btnOk = btnOk;
        this.recyclerList = recyclerList;
        this.textEmpty = textEmpty;
    }
}
