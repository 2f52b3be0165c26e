/*
 * Empty ARouter provider interface for the user service, with no methods.
 */
package com.yy.router.user

import com.alibaba.android.arouter.facade.template.IProvider

interface UserProvider : IProvider
