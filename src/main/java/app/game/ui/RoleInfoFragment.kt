/*
 * Shows the current player's role as a two-column grid of attributes plus the role's story text.
 * initData gets the activity-scoped GameViewModel. If GameRoomHelper.cachedScriptResp has a
 * non-empty roleParamList, it shows the attribute section and binds each RoleParam to a row with
 * an icon, a title and the player's value. Each row looks up its value when it is bound, by using
 * the parameter's value field as the key into the player's own roleParamList. Last, findPlayerRole
 * supplies the story text, which is left unchanged when no role is found.
 */
package app.game.ui

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.index.GenericListAdapter
import app.push.net.ViewUtils
import app.text.StringHelper
import app.ui.binding.RoleAttrBinding
import app.util.AppUtils
import app.comm.web.list.decoration.SpaceItemDecoration
import app.ui.base.BaseActivity
import app.ui.base.BaseFragment2
import com.yy.eco.R
import com.yy.eco.model.http.bean.NetworkResponse
import com.yy.eco.ui.game.GameViewModel

class RoleInfoFragment : BaseFragment2(com.jubens.R.layout.fragment_role_info) {
    
    override fun initData() {
        // The view model belongs to the hosting activity, so its state is shared with that
        // activity's other screens; the cast throws if the context is not a BaseActivity.
        val mViewModel = ViewModelProvider(context as BaseActivity).get(GameViewModel::class.java)
        // The result is dropped here; each bound row calls getPlayerInfo again for fresh data.
        mViewModel.getPlayerInfo()
        
        GameRoomHelper.cachedScriptResp?.let { scriptResp ->
            
            val roleParamList = scriptResp.roleParamList
            // A null or empty list leaves the attribute section at its layout visibility, and only
            // the story is filled.
            if (!roleParamList.isNullOrEmpty()) {
                requireView().findViewById<LinearLayout>(R.id.layout_attr).visibility = View.VISIBLE
    
                // The grid is set before the null check below, so the LinearLayoutManager fallback
                // there never applies on this path.
                requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager = GridLayoutManager(context, 2)
    
                // Adds two-span spacing of 16 dp, converted to pixels.
                requireView().findViewById<RecyclerView>(R.id.recycler_view).addItemDecoration(SpaceItemDecoration(2, AppUtils.dpToPxStatic(16.0f), false))
                val recyclerView =
                    requireView().findViewById<RecyclerView>(R.id.recycler_view)
                val loadHelper = GenericListAdapter<NetworkResponse.RoleParam>(null)
                recyclerView.itemAnimator?.let { animator ->
                    animator as SimpleItemAnimator
                    animator.supportsChangeAnimations = false
                    animator.changeDuration = 0
                }
                
                if (recyclerView.layoutManager == null) {
                    val layoutManager = LinearLayoutManager(recyclerView.context)
                    
                    recyclerView.layoutManager = layoutManager
                }
                
                loadHelper.setItems(roleParamList)
                
                loadHelper.layoutResId = com.jubens.R.layout.item_role_attr
                
                loadHelper.bindItem = { itemView: View, item: NetworkResponse.RoleParam, position: Int ->
    
                    val binding = RoleAttrBinding.bind(itemView)
                    binding.apply {
                        // While the icon loads, or if it can't load, the ic_def_attr drawable is
                        // shown.
                        ViewUtils.loadImage(item.paramIcon, image, com.jubens.R.drawable.ic_def_attr, true)
                        textName.text = item.title
                        // When player info is null, the value text is left untouched.
                        val playerInfo = mViewModel.getPlayerInfo()
                        if (playerInfo != null) {
                            // The parameter's value field picks the entry from the player's list,
                            // so a value of 2 shows entry 2 of that list.
                            textValue.text = playerInfo.roleParamList[item.value].toString()
                        }
                    }
                }
                recyclerView.adapter = loadHelper
                loadHelper.dataLoader?.let { loader ->
                    StringHelper.registerCallback(
                        loadHelper,
                        loader
                    )
                }
                
            }
        }
    
        // The story is filled whether or not any attributes exist.
        val vo = mViewModel.findPlayerRole()
        
        if (vo != null) {
            requireView().findViewById<TextView>(R.id.text_desc).text = vo.story
        }
    }
    
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    override fun showDefaultTitleBar(): Boolean {
        return false
    }
    
}
