/*
 * Shows a dialog for giving goods to players in a game room. initData builds players from the room
 * state and binds them to a horizontal picker. It keeps selectedAll and the select label in step
 * with each PlayerItem's selected flag. A two-tab pager records the current tab in
 * GameGoodsViewModel, and the gift button uses that tab to pick which goods field to read. The
 * button then builds a PresentGiftReq and hands it to GoodsNumDialog, with PresentGiftAction as
 * the count listener, while coin and diamond balances follow UserWalletHolder's LiveData.
 */
package app.game.dialog

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import androidx.viewpager.widget.ViewPager
import app.comm.web.CommFragment
import app.exchange.ExchangeFragment
import app.exchange.RechargeFragment
import app.exchange.UserWalletHolder
import app.game.ui.GameRoomHelper
import app.index.GenericListAdapter
import app.push.net.ViewUtils
import app.text.StringHelper
import app.ui.base.dialog.BaseDialog2
import app.util.AppUtils
import com.google.android.material.tabs.TabLayout
import app.ui.binding.ItemSendGiftUserBinding
import com.yy.comm.base.CommonActivity
import com.yy.comm.oss.AliyunHelper
import com.yy.comm.widget.NoScrollViewPager
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkRequest
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.widget.GameGoodsViewModel
import com.yy.eco.ui.mall.GameMallFragment
import com.yy.eco.ui.mall.GamePackFragment

/**
 * 游戏内部分发道具/礼物弹窗
 */
class GameGiftDialog(var selfPlayer: NetworkResponse.PlayerInfo? = null) : BaseDialog2() {

  /**
   * The order must match TabPagerAdapter.getItem and the gift button's checks: index 0 is
   * GamePackFragment and index 1 is GameMallFragment.
   */
  private val tabTitles = mutableListOf("背包", "商城")
  //是否全选
  var selectedAll = false
  /**
   * Filled in initData, then read by row binding, the select-all handler and the gift button.
   */
  val players = ArrayList<PlayerItem>()

  /**
   * Takes 80% of screen height, truncated; a 2340 px screen gives 1872.
   */
  override fun getContentHeight(): Int {
    return (AppUtils.getScreenHeight(context) * 0.8).toInt()
  }

  override fun setLayoutId(): Int = com.jubens.R.layout.dialog_game_goods

  lateinit var userAdapter: GenericListAdapter<PlayerItem>

  override fun initData() {
    val viewModel = ViewUtils.obtainViewModel(this, context as FragmentActivity, GameGoodsViewModel::class.java)
    // If no game view model is found for the activity, none of the setup in this block runs, and
    // userAdapter stays unassigned.
    GameRoomHelper.getGameViewModel(context as FragmentActivity)?.apply {
      val gameInfo = roomLiveData.value!!
      gameInfo.players?.forEach {
        val item = PlayerItem(it)
        // Only the entry matching selfPlayer starts selected; with a null selfPlayer nothing does.
        if (selfPlayer != null && selfPlayer?.userId == it.userId) {
          item.selected = true
        }
        players.add(item)
      }

      //添加DM信息
      val dmPlayer = getDmPlayer()
      // The DM goes to the front only when findRoleByUserId returns null for its userId, and it
      // gets the same selfPlayer preselection.
      if (dmPlayer != null && findRoleByUserId(dmPlayer.userId) == null) {
        val item = PlayerItem(dmPlayer)
        if (selfPlayer != null && selfPlayer?.userId == dmPlayer.userId) {
          item.selected = true
        }
        players.add(0, item)
      }
      //定义全选
      selectedAll = players.filterNot { it.selected }.isEmpty()
      if (selectedAll) {
        requireView().findViewById<TextView>(R.id.text_select).text = "取消"
      } else {
        requireView().findViewById<TextView>(R.id.text_select).text = "全选"
      }

      requireView().findViewById<RecyclerView>(R.id.recycler_view_user).run {
        layoutManager = LinearLayoutManager(this@GameGiftDialog.context, RecyclerView.HORIZONTAL, false)
      }

      val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view_user)
      val adapter = GenericListAdapter<PlayerItem>()
      //禁用动画
      recyclerView.itemAnimator?.let {
        (it as SimpleItemAnimator).apply {
          // Turning off change animations stops a crossfade on every row each time
          // notifyDataSetChanged redraws selection.
          supportsChangeAnimations = false
          changeDuration = 0
        }
      }
      if (recyclerView.layoutManager == null) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
      }
      adapter.items = players
      adapter.layoutResId = com.jubens.R.layout.item_send_gift_user
      // Each row shows the avatar, then the role title when findRoleById finds the player's role
      // or otherwise the nickname. A selected entry also gets the mask and the selected text
      // state. Row taps go to SelectAllToggleListener with that row's item.
      adapter.bindItem = { itemView, itemData, _ ->
        val binding = ItemSendGiftUserBinding.bind(itemView)
        ViewUtils.loadImage(
          AliyunHelper.getInstance().getAvatarUrlFromKey(itemData.player.avatarUrl),
          binding.imageAvatar, com.jubens.R.drawable.ic_def_role_circle, true
        )
        val role = findRoleById(itemData.player.roleId)
        if (role == null) {
          binding.textNickname.text = itemData.player.nickname
        } else {
          binding.textNickname.text = role.title
        }
        if (itemData.selected) {
          binding.imageMask.visibility = View.VISIBLE
          binding.textNickname.isSelected = true
        } else {
          binding.imageMask.visibility = View.GONE
          binding.textNickname.isSelected = false
        }
        ViewUtils.onClick(binding.root, SelectAllToggleListener(this@GameGiftDialog, itemData))
      }
      recyclerView.adapter = adapter
      adapter.dataLoader?.let { StringHelper.registerCallback(adapter, it) }
      userAdapter = adapter


      // Sets every entry to the opposite of selectedAll and redraws all rows. It then flips the
      // label and the flag together, so the next tap reverses it.
      ViewUtils.onClick(requireView().findViewById<TextView>(R.id.text_select)) {
        if (selectedAll) {
          players.forEach { it.selected = false }
          userAdapter.notifyDataSetChanged()
          requireView().findViewById<TextView>(R.id.text_select).text = "全选"
          selectedAll = false
        } else {
          players.forEach { it.selected = true }
          userAdapter.notifyDataSetChanged()
          requireView().findViewById<TextView>(R.id.text_select).text = "取消"
          selectedAll = true
        }
      }

      requireView().findViewById<NoScrollViewPager>(R.id.view_pager)
        .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
          override fun onPageScrollStateChanged(state: Int) {

          }

          // This runs on every scroll callback, so each page move resets quantity to 1 and stores
          // the page index.
          override fun onPageScrolled(
            position: Int, positionOffset: Float, positionOffsetPixels: Int
          ) {
            viewModel.quantity.postValue(1)
            viewModel.selectedPosition = position
          }

          override fun onPageSelected(position: Int) {

          }
        })
      requireView().findViewById<NoScrollViewPager>(R.id.view_pager).adapter =
        TabPagerAdapter(childFragmentManager)
      requireView().findViewById<TabLayout>(R.id.tab_layout)
        .setupWithViewPager(requireView().findViewById(R.id.view_pager))

      UserWalletHolder.coinLiveData.observe(viewLifecycleOwner) {
        requireView().findViewById<TextView>(R.id.text_coin).text = it.toString()
      }
      UserWalletHolder.diamondLiveData.observe(viewLifecycleOwner) {
        requireView().findViewById<TextView>(R.id.text_diamond).text = it.toString()
      }

      ViewUtils.onClick(requireView().findViewById<ImageView>(R.id.image_add_gold)) {
        CommonActivity.startFragment(this@GameGiftDialog.context, ExchangeFragment::class.java)
      }
      ViewUtils.onClick(requireView().findViewById<ImageView>(R.id.image_add_diamond)) {
        CommonActivity.startFragment(this@GameGiftDialog.context, RechargeFragment::class.java)
      }
      // The checks run in order: first recipients, then goods for the current tab, where page 0
      // needs previousGoods and page 1 needs selectedGoods.
      ViewUtils.onClick(requireView().findViewById<Button>(R.id.btn_gift)) {
        val selectedPlayers = players.filter { it.selected }
        if (selectedPlayers.isEmpty()) {
          ViewUtils.showToast("请先选择要赠送的人")
        } else if (viewModel.selectedPosition == 0 && viewModel.previousGoods == null) {
          ViewUtils.showToast("请先选择要赠送的礼物")
        } else if (viewModel.selectedPosition == 1 && viewModel.selectedGoods == null) {
          ViewUtils.showToast("请先选择要赠送的礼物")
        } else {
          var presentGiftReq = NetworkRequest.PresentGiftReq()
          presentGiftReq.roomId = roomLiveData.value!!.roomId
          var goodsInfo: NetworkResponse.GameMallGoodsVO
          // giveType is 1 for pack goods and 2 for mall goods. goodsInfo is the same object the id
          // came from.
          if (viewModel.selectedPosition == 0) {
            presentGiftReq.goodsId = viewModel.previousGoods!!.id
            presentGiftReq.giveType = 1
            goodsInfo = viewModel.previousGoods!!
          } else {
            presentGiftReq.goodsId = viewModel.selectedGoods!!.id
            presentGiftReq.giveType = 2
            goodsInfo = viewModel.selectedGoods!!
          }
          // The quantity choice happens in GoodsNumDialog. PresentGiftAction receives the request
          // with roomId, goodsId and giveType already set.
          val goodsNumDialog = GoodsNumDialog(goodsInfo, presentGiftReq.giveType)
          goodsNumDialog.countListener = PresentGiftAction(this@GameGiftDialog, presentGiftReq, goodsInfo)
          goodsNumDialog.show(childFragmentManager, "")
        }
      }
    }
  }

  /**
   * Applies a fixed navigation bar color with light icons and a dark status bar font; nothing
   * takes effect until init().
   */
  override fun initImmersionBar() {
    val myBar = com.gyf.immersionbar.ImmersionBar.with(this)
    myBar.navigationBarColor(com.jubens.R.color.color_EEE9DC)
    myBar.navigationBarDarkIcon(false, 0.2f)
    myBar.statusBarDarkFont(true, 0.2f)
    myBar.init()
  }

  /**
   * Count and titles come from tabTitles. getItem wraps GamePackFragment at position 0 and
   * GameMallFragment at every other position.
   */
  inner class TabPagerAdapter(fm: FragmentManager) :
    androidx.fragment.app.FragmentPagerAdapter(fm) {

    override fun getPageTitle(position: Int): CharSequence {
      return tabTitles[position]
    }

    override fun getCount(): Int {
      return tabTitles.size
    }

    override fun getItem(position: Int): Fragment {
      if (position == 0) {
        return CommFragment.create(GamePackFragment::class.java)
      }
      return CommFragment.create(GameMallFragment::class.java)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }


  /**
   * The selected flag is the only selection state, shared by row binding, select-all and the gift
   * button.
   */
  class PlayerItem(val player: NetworkResponse.PlayerInfo) {

    var selected = false
  }
}
