package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jubens.R;

import androidx.databinding.DataBindingComponent;

/**
 * Binds an edit dialog whose root is a CardView holding one text input and cancel and ok controls.
 * The public constructor collects the views by id. The private one casts them and passes them to
 * InputDialogBinding5, tags the root with this binding, and requests a first rebind. Rebinding
 * only resets the pending flag.
 */
public class EditDialogBinding extends InputDialogBinding5 {
	/**
	 * Maps ids to slots, with slot 0 left for the CardView root. R.id.text_ok maps to slot 3, the
	 * last Button passed up.
	 */
	public static final SparseIntArray viewIds;
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.edit, 1);
		viewIds.put(R.id.text_cancel, 2);
		viewIds.put(R.id.text_ok, 3);
	}
	
	public final CardView cardView;
	public EditDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
	}
	// Receives the mapped views so they can be handed to the super constructor.
	private EditDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each cast throws ClassCastException if the layout's view under that id is not of the
		// cast type. For example, text_cancel must be a Button.
		super(bindingComponent, root, 0
			, (EditText) bindings[1]
			, (Button) bindings[2]
			, (Button) bindings[3]
			);
		this.cardView = (CardView) bindings[0];
		// Clears the tag on the CardView that marked it for mapBindings.
		this.cardView.setTag(null);
		
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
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
			// Nothing is bound to the views, so clearing the flag is the whole rebind.
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	public long dirtyFlags = -1;
}
