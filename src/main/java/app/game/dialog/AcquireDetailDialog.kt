/*
 * Shows a grid of acquired game items, where each cell's icon, name, count and click handler are
 * chosen from the item's objectType, or from its elementType when objectType is not positive. All
 * work happens in initData. It sizes the grid, then posts a red-dot event for each clue object to
 * the game view model and the event bus. It then cuts the list to twenty entries and binds the
 * cells. None of this after the sizing runs unless a game view model is found for the hosting
 * activity.
 */
package app.game.dialog

import app.push.net.onClick
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.game.ui.GameRoomHelper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jubens.R
import app.ui.binding.ItemAcqureObjBinding
import com.yy.comm.adapter.adapterListBind
import app.ui.base.BaseActivity
import unnamed.ElementClickListener
import app.util.AppUtils
import app.comm.web.list.decoration.SpaceItemDecoration
import com.yy.eco.model.event.GameRedDotEvent
import com.yy.eco.model.http.bean.NetworkResponse
import kotlinx.android.synthetic.main.dialog_acquire.*

//获得物品列表
class AcquireDetailDialog(private var acquireDetailVOList: List<NetworkResponse.AcquireElementDetailVO>,
                          private val title: String = "") : GameBaseDialog() {

    // In landscape the dialog keeps a 220dp margin, converted to pixels for the current context;
    // in portrait the margin is zero.
    override fun getHorizontalMargin(): Int {
        return if (AppUtils.isPortrait(context)) {
            0
        } else {
            AppUtils.dpToPxInContext(context, 220f)
        }
    }

    override fun initData() {
        super.initData()
        // On an empty list this returns before the grid, adapter or OK button listener are set up.
        if (acquireDetailVOList.isNullOrEmpty()) return

        //判断spanCount
        val row = if (acquireDetailVOList.size > 4) 4 else acquireDetailVOList.size
        // The span count is the list size capped at four: 3 items give 3 columns, and 9 items give
        // 4 columns over three rows.
        recycler_view.layoutManager = GridLayoutManager(context, row)

        // The decoration gets the same column count as the layout manager, so its 16dp spacing
        // lines up with the grid.
        val itemDecoration = SpaceItemDecoration(row, AppUtils.dpToPxStatic(16f), false)

        recycler_view.addItemDecoration(itemDecoration)


        // If no view model comes back, the whole block is skipped: no red dots, no adapter and no
        // OK button listener.
        val gameViewModel = GameRoomHelper.getGameViewModel(context as BaseActivity)
        gameViewModel?.run {
            // This runs over the full list before it is trimmed, so clue objects past the
            // twentieth still get a red-dot event.
            acquireDetailVOList.forEach { acquire ->
                if (acquire.objectType == 4) {
                    val event = GameRedDotEvent(true).apply {
                        tab = GameRedDotEvent.Tab.story
                        type = GameRedDotEvent.Type.clue
                        obj = acquire
                    }

                    redDotEvents.add(event)

                    LiveEventBus.get(GameRedDotEvent::class.java).post(event)
                }
            }

            // Only the first twenty items are shown; 25 items give 20 cells, five rows of four.
            if (acquireDetailVOList.size > 20)
                acquireDetailVOList = acquireDetailVOList.subList(0, 20)

            recycler_view.adapterListBind(acquireDetailVOList, R.layout.item_acqure_obj) {

                onBindViewHolder { bindingRoot, item, posInList ->
                    val binding = ItemAcqureObjBinding.bind(bindingRoot)

                    // Positive objectType values other than 1 to 4 match no branch, so they get no
                    // icon or click listener but still get a name and count.
                    if (item.objectType > 0) {
                        when (item.objectType) {
                            1 -> {
                                binding.image.setImageResource(R.drawable.ic_def_tool)
                                // The first ElementClickListener argument differs by kind: 0, 1
                                // and 2 for objects, 3 to 6 for elements. Object type 3 uses
                                // TaskDetailClick instead.
                                binding.root.onClick(ElementClickListener(0, this@AcquireDetailDialog, item))
                            }
                            2 -> {
                                binding.image.setImageResource(R.drawable.ic_def_skill)
                                binding.root.onClick(ElementClickListener(1, this@AcquireDetailDialog, item))
                            }
                            3 -> {
                                binding.image.setImageResource(R.drawable.ic_def_task)
                                binding.root.onClick(TaskDetailClick(this@AcquireDetailDialog, item))
                            }
                            4 -> {
                                binding.image.setImageResource(R.drawable.ic_def_clue)
                                binding.root.onClick(ElementClickListener(2, this@AcquireDetailDialog, item))
                            }
                        }

                        binding.textName.text = item.obj.name
                        // The count is shown only when positive: num 3 shows "3", while 0 or less
                        // hides the view.
                        item.obj.num.run {
                            if (this > 0) {
                                binding.textNum.visibility = View.VISIBLE
                                binding.textNum.text = "${this}"
                            } else {
                                binding.textNum.visibility = View.GONE
                            }
                        }
                    } else {
                        // elements without an object type: picture, text, video or clue
                        var name = ""
                        // Element codes 101, 3, 4 and 6 each pick a drawable, the sub-object that
                        // supplies the name, and a listener argument. Other codes set neither icon
                        // nor listener.
                        when (item.elementType) {
                            101 -> {
                                item.elementVO.clueElementAppVO.apply {
                                    var coverUrl = ""
                                    when (addType) {
                                        1 -> coverUrl = addUrl
                                        2 -> coverUrl = videoCover
                                    }
                                }

                                binding.image.setImageResource(R.drawable.ic_def_clue)

                                name = item.elementVO.clueElementAppVO.name

                                binding.root.onClick(ElementClickListener(3, this@AcquireDetailDialog, item))
                            }
                            3 -> {
                                binding.image.setImageResource(R.drawable.ic_def_medium)
                                name = item.elementVO.pictureElementAppVO.name
                                binding.root.onClick(ElementClickListener(5, this@AcquireDetailDialog, item))
                            }
                            4 -> {
                                binding.image.setImageResource(R.drawable.ic_def_text)
                                name = item.elementVO.textElementAppVO.name
                                binding.root.onClick(ElementClickListener(4, this@AcquireDetailDialog, item))
                            }
                            6 -> {
                                binding.image.setImageResource(R.drawable.ic_def_medium)
                                name = item.elementVO.videoElementAppVO.name
                                binding.root.onClick(ElementClickListener(6, this@AcquireDetailDialog, item))
                            }
                        }

                        binding.textName.text = name
                        // The count view is always hidden for elements, whatever their type.
                        binding.textNum.visibility = View.GONE
                    }
                }
            }

            btn_ok.onClick {
                // Dismissing with state loss allowed lets the dialog close even after the activity
                // has saved its state.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setLayoutId(): Int {
        // This layout provides the recycler_view and btn_ok views that initData reaches through
        // the synthetic import.
        return R.layout.dialog_acquire
    }
}
