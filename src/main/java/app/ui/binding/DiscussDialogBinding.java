package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;
import com.yy.comm.widget.StrokeTextView;

import androidx.databinding.DataBindingComponent;

/**
 * Binds a discussion dialog made of a title, a time label and a confirm button under a
 * LinearLayout root. The public constructor maps the views by id, and the private one passes them
 * to StrokeTextButtonBinding. It then registers this binding on the root and marks a rebind as
 * pending. With no observed fields, executeBindings just resets the flag.
 */
public class DiscussDialogBinding extends StrokeTextButtonBinding {
	/**
	 * Maps ids to slots, with slot 0 reserved for the root. R.id.text_title goes to slot 1 and is
	 * the last argument to the super constructor.
	 */
	public static final SparseIntArray viewIds;
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.text_title, 1);
		viewIds.put(R.id.text_time, 2);
		viewIds.put(R.id.btn_discuss_ok, 3);
	}
	
	public final LinearLayout rootLayout;
	public DiscussDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Asks for 4 slots, three for the ids and one for the root.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
	}
	// Receives the mapped views so they can be handed to the super constructor.
	private DiscussDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (Button) bindings[3]
			, (StrokeTextView) bindings[2]
			, (StrokeTextView) bindings[1]
			);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Ends the constructor with dirtyFlags set to 1, so hasPendingBindings reports true until
		// executeBindings runs.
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
		// Returns false because this binding observes no fields, so no change triggers a rebind.
		return false;
	}

	public long dirtyFlags = -1;
}
