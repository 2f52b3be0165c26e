/*
 * Listens for radio group changes and writes the chosen reply mode into the owner's view model.
 */
package app.ui.listener;

import android.widget.RadioGroup;

import com.jubens.R;

import app.ui.binding.EditSelectionBinding;

public final class ReplyModeListener implements RadioGroup.OnCheckedChangeListener {

    public final ReplyHost owner;
    public final int position;

    public interface ReplyHost {}

    public ReplyModeListener(ReplyHost owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // ReplyHost declares no methods, so the owner must really be an EditSelectionBinding, or
        // this cast throws ClassCastException.
        EditSelectionBinding binding = (EditSelectionBinding) owner;
        if (binding.viewModel != null) {
            // rb_comment gives mode 1. Any other checked id gives mode 2, including -1 when the
            // group is cleared.
            binding.viewModel.mode = (checkedId == R.id.rb_comment) ? 1 : 2;
        }
    }
}
