/*
 * Empty ARouter provider interface for the chat service, with no methods.
 */
package com.yy.router.chat

import com.alibaba.android.arouter.facade.template.IProvider

interface ChatProvider : IProvider
