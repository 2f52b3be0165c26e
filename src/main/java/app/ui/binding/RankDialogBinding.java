/*
 * Binds a rank dialog with a title bar, a close icon, two lists and an ok control. The public
 * constructor maps views by id, and the private one passes them to ListPageBinding2. It then keeps
 * the RelativeLayout root in rootLayout2, tags the root with this binding and requests a rebind.
 * No field is observed, so rebinding just clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;
import com.yy.comm.widget.ButtonDrawable;
import com.yy.comm.widget.MaxLimitRecyclerView;

import androidx.databinding.DataBindingComponent;

public class RankDialogBinding extends ListPageBinding2 {
	/**
	 * Slot 0 is the root. R.id.recycler_view_rank goes to slot 4 and must be a
	 * MaxLimitRecyclerView, while recycler_view_role in slot 5 only needs to be a RecyclerView.
	 */
	public static final SparseIntArray viewIds;
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.layout_title, 1);
		viewIds.put(R.id.text_title, 2);
		viewIds.put(R.id.image_close, 3);
		viewIds.put(R.id.recycler_view_rank, 4);
		viewIds.put(R.id.recycler_view_role, 5);
		viewIds.put(R.id.btn_ok, 6);
	}
	
	public final RelativeLayout rootLayout2;
	public RankDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Asks for 7 slots, six for ids plus the root.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
	}
	// Receives the mapped views so they can be handed to the super constructor.
	private RankDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Argument order follows the super constructor, not slot order: slot 6 is passed first and
		// slot 2 last.
		super(bindingComponent, root, 0
			, (ButtonDrawable) bindings[6]
			, (ImageView) bindings[3]
			, (RelativeLayout) bindings[1]
			, (MaxLimitRecyclerView) bindings[4]
			, (RecyclerView) bindings[5]
			, (TextView) bindings[2]
			);
		this.rootLayout2 = (RelativeLayout) bindings[0];
		this.rootLayout2.setTag(null);
		
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Leaves dirtyFlags at 1, so the first executeBindings has work to clear.
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			dirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0;
		}
	}
	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Returns false because no observable field is registered.
		return false;
	}

	public long dirtyFlags = -1;
}
