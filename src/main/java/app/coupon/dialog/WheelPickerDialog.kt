/*
 * Shows a wheel of strings and reports the chosen position and text to onSelectedListener when OK
 * is pressed. initView binds the layout and fills the wheel through StringWheelAdapter. It then
 * moves the wheel to the row equal to selectedValue, or to the first row when that is blank.
 * Cancel and the icon only dismiss. `title` and `items` are saved and restored across recreation,
 * and `selectedValue` is not.
 */
package app.coupon.dialog

import android.content.Context
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.push.net.ViewUtils
import app.ui.base.dialog.BaseDialog2
import app.ui.binding.WheelPickerBinding as DialogScrollSelectBinding
import app.ui.binding.ImageFourTextBinding
import app.ui.wheel.WheelAdapter
import app.ui.wheel.WheelChangeListener
import app.ui.wheel.WheelScrollListener
import com.jubens.R
import com.yy.comm.widget.wheelView.WheelView

class WheelPickerDialog(
    var title: String = ""
) : BaseDialog2(), WheelChangeListener, WheelScrollListener {

    lateinit var pickerView: WheelView
    var items: List<String> = ArrayList()
    var selectedValue: String = ""
    var onSelectedListener: ((Int, String) -> Unit)? = null

    override fun setLayoutId(): Int {
        return R.layout.dialog_scroll_select
    }

    override fun initView() {
        val binding = DataBindingUtil.bind<DialogScrollSelectBinding>(mRootView)
        if (binding == null) {
            return
        }

        if (title.isNotBlank()) {
            binding.textTitle.text = title
        }

        pickerView = binding.wheelPicker
        // Shows five rows at a time.
        pickerView.visibleItems = 5
        val adapter = StringWheelAdapter(context, items)
        pickerView.viewAdapter = adapter

        // `items` must be non-empty here, or `items[0]` throws.
        if (selectedValue.isBlank()) {
            selectedValue = items[0]
        }
        // A linear search for the row matching selectedValue. A value not in the list leaves index
        // at items.size: with items ["a","b"] and "c", index becomes 2.
        var index = 0
        for (item in items) {
            if (selectedValue == item) {
                break
            }
            index++
        }

        pickerView.currentItem = index
        pickerView.changingListeners.add(this)
        pickerView.scrollingListeners.add(this)

        ViewUtils.onClick(binding.btnCancel) {
            dismissAllowingStateLoss()
        }
        ViewUtils.onClick(binding.imageIcon) {
            dismissAllowingStateLoss()
        }
        ViewUtils.onClick(binding.btnOk) {
            // The result is read from the wheel's current position at the moment OK is pressed,
            // not tracked through the listener callbacks below.
            selectedValue = items[pickerView.currentItem]
            onSelectedListener?.invoke(pickerView.currentItem, selectedValue)
            dismissAllowingStateLoss()
        }
    }

    /**
     * The change and scroll callbacks are registered in initView but do nothing; the selection is
     * taken only on OK.
     */
    override fun onChanged(wheel: WheelView, oldValue: Int, newValue: Int) {

    }

    override fun onScrollingStarted(wheel: WheelView) {

    }

    override fun onScrollingFinished(wheel: WheelView) {

    }

    class StringWheelAdapter(context: Context?, list: List<String>) : WheelAdapter<String>(context, list) {

        init {
            itemResourceId = R.layout.item_pick_value
            itemTextResourceId = R.id.text_time
        }

        /**
         * Each row's text is the string at that index, shown in the text view set in init.
         */
        override fun getItemText(index: Int): CharSequence {
            return items[index].toString()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The title and items survive recreation; the listener is not saved and must be set
        // again.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title", "")
            items = savedInstanceState.getStringArrayList("items") ?: items
        }

    }

    /**
     * selectedValue is not saved, so after recreation it is blank and the first item is
     * preselected; `items` is copied because the bundle takes an ArrayList.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("title", title)
        outState.putStringArrayList("items", ArrayList(items))

        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
