/*
 * Shows a script role, and the player holding it if there is one, as tabs in a ViewPager.
 * tabTitles decides the pages: with a player the list is the player tab and then the role tab,
 * otherwise only the role tab. RolePagerAdapter maps position 0 to a UserInfoDialog when there are
 * two tabs and every other position to a RoleInfoDialog. Both get their data as JSON arguments.
 * The kick-out button is set up only when the current user is the room's DM and the room type
 * passes isStoryRunningType.
 */
package app.game.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import app.game.ui.GameRoomHelper
import app.game.ui.RoleInfoDialog
import app.game.ui.UserInfoDialog
import app.push.net.ViewUtils
import app.ui.base.BaseActivity
import com.alibaba.fastjson.JSON
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yy.comm.widget.ButtonDrawable
import com.yy.comm.widget.NoScrollViewPager
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.model.user.UserCenter
import com.yy.eco.ui.game.GameViewModel
import java.util.ArrayList
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 玩家及剧本角色信息展示
 */
class RoleDialog() : CommCenterDialog() {

    var role: NetworkResponse.RoleVO = NetworkResponse.RoleVO()
    var player: NetworkResponse.PlayerInfo? = null
    val tabTitles = ArrayList<String>()

    /**
     * A role passed here is lost when the system rebuilds the fragment through the no-argument
     * constructor, so onSaveInstanceState and onCreate carry it over as JSON.
     */
    constructor(role: NetworkResponse.RoleVO) : this() {
        this.role = role
    }

    override fun initData() {
        tabTitles.add("角色")
        val viewModel = ViewUtils.obtainViewModel(this, context as BaseActivity, GameViewModel::class.java)
        // player is null when no player holds this role, which leaves a single tab.
        player = viewModel.findPlayerByRoleId(this.role.id)
        if (this.player != null) {
            // Inserting at index 0 puts the player page first, for example giving the list player
            // tab then role tab.
            tabTitles.add(0, "玩家")
            //主持人才显示踢人按钮
            if (viewModel.getDmPlayer()?.userId == UserCenter.getInstance().userId) {
                // This throws NullPointerException if the room LiveData has no value while the
                // current user is the DM.
                val roomType = (viewModel.roomLiveData.value ?: throw NullPointerException()).roomType
                if (GameRoomHelper.isStoryRunningType(roomType)) {
                    val roomId = (viewModel.roomLiveData.value ?: throw NullPointerException()).roomId
                    setupKickOutButton(roomId, (this.player ?: throw NullPointerException()).userId)
                }
            }
        } else {
            // With one tab the tab strip would be pointless, so it is hidden.
            val tabLayout = requireView().findViewById<TabLayout>(R.id.tab_layout)
            tabLayout.visibility = View.GONE
        }
        // Both getCount and getPageTitle read tabTitles, so the list is complete before the base
        // initData runs.
        super.initData()
        // The observer is tied to viewLifecycleOwner, so an event closes the dialog only while its
        // view exists.
        LiveEventBus.get<Any?>("Close_GameRoleUserDialog").observe(viewLifecycleOwner, object : Observer<Any?> {
            override fun onChanged(t: Any?) {
                dismissAllowingStateLoss()
            }
        })

        val noScrollVp = requireView().findViewById<NoScrollViewPager>(R.id.view_pager)
        noScrollVp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(p0: Int) {
                // Page 1 is the role page when two tabs exist, and kicking applies only on the
                // player page. Page 0 repeats the same DM and room checks as initData.
                if(p0 == 1) {
                    val btnKick = requireView().findViewById<ButtonDrawable>(R.id.btn_kickout)
                    btnKick.visibility = View.GONE
                } else {
                    if (viewModel.getDmPlayer()?.userId == UserCenter.getInstance().userId) {
                        val roomType = (viewModel.roomLiveData.value ?: throw NullPointerException()).roomType
                        if (GameRoomHelper.isStoryRunningType(roomType)) {
                            val roomId = (viewModel.roomLiveData.value ?: throw NullPointerException()).roomId
                            setupKickOutButton(roomId, (this@RoleDialog.player ?: throw NullPointerException()).userId)
                        }
                    }
                }
            }
        })

    }

    override fun initWindow() {
        super.initWindow()
        val layoutParams = mWindow.attributes
        // Setting dimAmount to 0 leaves the screen behind the dialog undimmed.
        layoutParams.dimAmount = 0f
        mWindow.attributes = layoutParams
    }

    override fun createPagerAdapter(): FragmentPagerAdapter {
        return RolePagerAdapter(childFragmentManager)
    }

    inner class RolePagerAdapter(fm: FragmentManager): FragmentPagerAdapter(fm) {

        override fun getCount(): Int {
            return tabTitles.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            // With two tabs, position 0 is the player and 1 is the role. With one tab, every
            // position is the role.
            if (tabTitles.size > 1) {
                return if (position == 0) {
                    UserInfoDialog().apply {
                        arguments = Bundle().apply {
                            putString("player", JSON.toJSONString(this@RoleDialog.player))
                        }
                    }
                } else {
                    (createRoleFragment())
                }
            } else {
                return (createRoleFragment())
            }
        }

    }

    fun createRoleFragment(): Fragment {
        return RoleInfoDialog().apply {
            arguments = Bundle().apply {
                putString("role", JSON.toJSONString(role))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is null on first creation, and then the role from the constructor is kept.
        savedInstanceState?.let {
            role = JSON.parseObject(it.getString("role"), NetworkResponse.RoleVO::class.java)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("role", JSON.toJSONString(role))
        super.onSaveInstanceState(outState)
    }

}
