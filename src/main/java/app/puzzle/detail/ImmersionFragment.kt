package app.puzzle.detail

import app.game.ui.GameBaseFragment
import com.jubens.R

/**
 * Sets the system bar look for game screens, with bar color color_292D52.
 */
class ImmersionFragment : GameBaseFragment() {

    override fun initImmersionBar() {
        val bar = d.i.a.i.w(this)
        bar.s()
        bar.j(R.color.color_292D52)
        bar.d(false)
        bar.q(false, 0.2f)
        bar.k(false, 0.2f)
        bar.f()
    }
}
