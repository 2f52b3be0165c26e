/*
 * Binds a reward dialog showing a status, conditions, a description, a reward list and an ok
 * button under a RelativeLayout root. The public constructor maps views by id, and the private one
 * casts and passes them to BaseRewardDialogBinding. It then tags the root with this binding and
 * requests a first rebind. Nothing is observed, so rebinding only clears the pending flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jubens.R;

import androidx.databinding.DataBindingComponent;

public class RewardDialogBinding extends BaseRewardDialogBinding {
	/**
	 * Slot 0 holds the root. R.id.text_name sits in slot 9 and is passed as the second-to-last
	 * TextView, while text_status in slot 1 comes last.
	 */
	public static final SparseIntArray viewIds;
	static {
		viewIds = new SparseIntArray();
		viewIds.put(R.id.text_status, 1);
		viewIds.put(R.id.image_ok, 2);
		viewIds.put(R.id.text_condition, 3);
		// no_condition is cast only to View, so any widget type works for it.
		viewIds.put(R.id.no_condition, 4);
		viewIds.put(R.id.text_desc, 5);
		viewIds.put(R.id.layout_reward, 6);
		viewIds.put(R.id.recycler_view, 7);
		viewIds.put(R.id.btn_ok, 8);
		viewIds.put(R.id.text_name, 9);
	}
	
	public final RelativeLayout rootLayout;
	public RewardDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Asks for 10 slots, nine for ids plus the root.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIds));
	}
	// Receives the mapped views so they can be handed to the super constructor.
	private RewardDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (Button) bindings[8]
			, (ImageView) bindings[2]
			, (LinearLayout) bindings[6]
			, (View) bindings[4]
			, (RecyclerView) bindings[7]
			, (TextView) bindings[3]
			, (TextView) bindings[5]
			, (TextView) bindings[9]
			, (TextView) bindings[1]
			);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Sets dirtyFlags to 1 and calls requestRebind, so a rebind is scheduled as soon as the
		// binding exists.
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
			// Clearing the flag is the whole rebind, since no expression writes to the views.
			this.dirtyFlags = 0;
		}
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	public long dirtyFlags = -1;
}
