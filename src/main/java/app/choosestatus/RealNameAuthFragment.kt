/*
 * A real-name verification screen: initData sets the title and binds a fresh RealNameModel,
 * showDefaultTitleBar returns false, and the status and navigation bars are left unchanged. The
 * model exposes its enclosing fragment so a response handler can navigate away from this screen.
 */
package app.choosestatus

import androidx.databinding.BaseObservable
import app.ui.base.ImmersionFragment
import com.jubens.R
import com.yy.comm.base.CommonActivity
import app.ui.binding.ItemImageBinding

/**
 * 实名认证Fragment
 * 提供实名认证界面
 */
class RealNameAuthFragment : ImmersionFragment(R.layout.fragment_real_name_auth), CommonActivity.StatusBarHandler {


    @Override
    public override fun initData() {
        initTitle("实名认证", true)
        (getBinding() as ItemImageBinding).setModel(RealNameModel())
    }

    @Override
    public override fun onDestroyView() {
        super.onDestroyView()
    }

    @Override
    public override fun showDefaultTitleBar(): Boolean {
        return false
    }

    @Override
    override fun setStatusAndNavBar(commonActivity: CommonActivity) {
    }


    /**
     * Inner class, so each model can hand back the fragment instance that created it;
     * RealNameVerifiedConsumer uses that to find the navigation controller.
     */
    inner class RealNameModel : BaseObservable() {
        var name: String = ""
        var idNumber: String = ""

        val fragment: RealNameAuthFragment
            get() = this@RealNameAuthFragment
    }
}
