/*
 * Hosts the login screen: it inflates ActivityLoginBinding and puts a LoginTypeFragment into
 * R.id.container, while initData does nothing.
 */
package com.yy.eco.ui.login

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import app.ui.base.BaseActivity
import app.ui.binding.ActivityLoginBinding
import app.login.LoginTypeFragment
import com.jubens.R

class LoginActivity : BaseActivity() {

    override fun createBinding(): ViewBinding = ActivityLoginBinding.inflate(LayoutInflater.from(this))

    override fun initData() {
    }

    override fun initView() {
        // R.id.container must exist in the layout that createBinding inflates.
        fragmentHelper.addFragment(
            R.id.container,
            LoginTypeFragment()
        )
    }
}
