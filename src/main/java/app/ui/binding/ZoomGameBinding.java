/*
 * Abstract binding for the zoomable game screen. It holds final references to the undo, redo and
 * hint buttons; the top, content, star and bottom containers; the zooming list; and the level,
 * step, hint and outlined labels. A concrete subclass finds these views and passes them in.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.yy.comm.widget.StrokeTextView;
import com.yy.eco.ui.game.widget.ZoomRecyclerView;

public abstract class ZoomGameBinding extends ViewDataBinding {
    public final ImageButton btnUndo;
    public final ImageButton btnRedo;
    public final ImageButton btnHint;
    public final RelativeLayout layoutTop;
    public final FrameLayout layoutContent;
    public final LinearLayout layoutStar;
    public final RelativeLayout layoutBottom;
    public final ZoomRecyclerView recyclerZoom;
    public final TextView textLevel;
    public final TextView textSteps;
    public final TextView textHint;
    public final StrokeTextView textStroke;

    public ZoomGameBinding(Object obj, View view, int i,
                                    ImageButton btnUndo, ImageButton btnRedo, ImageButton btnHint,
                                    RelativeLayout layoutTop, FrameLayout layoutContent, LinearLayout layoutStar,
                                    RelativeLayout layoutBottom, ZoomRecyclerView recyclerZoom,
                                    TextView textLevel, TextView textSteps, TextView textHint, StrokeTextView textStroke) {
        // The int is handed to ViewDataBinding as the number of observed fields; this class binds
        // no model of its own.
        super(obj, view, i);
        // Each argument is stored in the field of the same name, one to one.
        this.btnUndo = btnUndo;
        this.btnRedo = btnRedo;
        this.btnHint = btnHint;
        this.layoutTop = layoutTop;
        this.layoutContent = layoutContent;
        this.layoutStar = layoutStar;
        this.layoutBottom = layoutBottom;
        this.recyclerZoom = recyclerZoom;
        this.textLevel = textLevel;
        this.textSteps = textSteps;
        this.textHint = textHint;
        this.textStroke = textStroke;
    }

}
