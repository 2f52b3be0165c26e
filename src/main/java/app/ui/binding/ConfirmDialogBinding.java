/*
 * Binds a confirm dialog's views and tracks whether a rebind is pending. The public constructor
 * finds the views by id in an inflated tree. The private one casts each array slot to its widget
 * type, hands them to ActionSheetBinding, tags the root so the binding can be found from it, and
 * schedules a first rebind. No field is observed, so a rebind only clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import androidx.databinding.DataBindingComponent;

public class ConfirmDialogBinding extends ActionSheetBinding {
	/**
	 * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is kept for the
	 * root layout, so R.id.btn_ok lands in slot 6 and becomes the second Button handed to the
	 * super constructor.
	 */
	public static final SparseIntArray viewIds;
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.text_title, 1);
		viewIds.put(R.id.text_desc, 2);
		viewIds.put(R.id.text_desc2, 3);
		viewIds.put(R.id.btn_cancel, 4);
		viewIds.put(R.id.divider, 5);
		viewIds.put(R.id.btn_ok, 6);
		viewIds.put(R.id.image_flag, 7);
	}
	
	public final RelativeLayout rootLayout;
	public ConfirmDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Asks for 8 slots, one for each of the seven mapped ids plus slot 0 for the root.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIds));
	}
	// Receives the mapped views so they can be handed to the super constructor.
	private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (Button) bindings[4]
			, (Button) bindings[6]
			, (View) bindings[5]
			, (ImageView) bindings[7]
			, (TextView) bindings[2]
			, (TextView) bindings[3]
			, (TextView) bindings[1]
			);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		
		// Lets DataBindingUtil.getBinding(root) return this instance.
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Any nonzero value counts as pending, and 1 is the only bit this class sets.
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
			// Only clears the pending flag, because no view value is written here.
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	public long dirtyFlags = -1;
}
