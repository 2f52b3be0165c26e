/*
 * Turns an integer action code and a target into a click handler for the chat screen's input bar.
 * Code 0 sends a message. Code 1 hides the soft keyboard and the panel layout, then starts a
 * record-audio permission request. Code 2 switches between the keyboard and the attachment panel.
 * Every branch casts the target to ChatActivity and reads or writes its easyInputManager,
 * currentInputState and isTextInput, so that state is shared with the activity.
 */
package com.yy.imui.chat

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import com.yy.imui.R
import com.yy.imui.chat.widget.audio.AudioRecordButton

import app.chat.listeners.ChatPermissionHandler

import org.belrovo.libeasyemoji.EasyInput.IMEPanelLayout
import org.belrovo.libeasyemoji.emojicon.EmojiconEditText

/**
 * Implements the function type (View) -> Unit, so an instance can be passed wherever a click
 * lambda is expected. The clicked view passed in is not used.
 */
class ChatActivityClickAction(private val action: Int,private val target: Any) :
    (View) -> Unit {
    override fun invoke(it: View) {
        when(action){
            0 -> (target as ChatActivity).sendMessage()
            1 -> {
                val activity = target as ChatActivity
                val inputManager = activity.easyInputManager
                // The edit text's window token is what hideSoftInputFromWindow needs to close the
                // keyboard before the voice permission is requested.
                val editText: View = activity.findViewById<EmojiconEditText>(R.id.send_edt)
                (inputManager.c as d0.c.a.a.c).b?.hideSoftInputFromWindow(editText.windowToken, 0)
                (activity.easyInputManager.e.a as IMEPanelLayout).visibility = View.GONE
                // The request is built from the activity, given the RECORD_AUDIO permission
                // string, then given a ChatPermissionHandler for the same activity, in that order.
                val permissionRequest = d.l.a.i(activity)
                permissionRequest.b("android.permission.RECORD_AUDIO")
                permissionRequest.c(ChatPermissionHandler(activity))
            }
            2 -> {
                val activity = target as ChatActivity
                // If the voice record button is showing, the click first returns to text input and
                // resets the toggle icon.
                if (activity.findViewById<AudioRecordButton>(R.id.send_voice_btn).visibility == View.VISIBLE) {
                    activity.switchVoiceInput(false)
                    activity.findViewById<ImageView>(R.id.voice_text_switch_iv).setImageResource(R.drawable.ic_chat_voice_btn)
                    activity.isTextInput = true
                }
                // When the panel is the current state, this click goes back to the keyboard: it
                // scrolls to the last message, passes the edit text to easyInputManager.a and
                // records keyboard state.
                if (activity.inputStatePanel == activity.currentInputState) {
                    activity.findViewById<RecyclerView>(R.id.chat_list).scrollToPosition(activity.messages.size - 1)
                    activity.easyInputManager.a(activity.findViewById<EmojiconEditText>(R.id.send_edt))
                    activity.currentInputState = activity.inputStateKeyboard
                } else {
                    // Otherwise the attachment panel is opened after scrolling to the last
                    // message.
                    activity.findViewById<RecyclerView>(R.id.chat_list).scrollToPosition(activity.messages.size - 1)
                    activity.scrollToItem(activity.messages.size - 1)
                    activity.hideDownNewMsgView()
                    val inputManager = activity.easyInputManager
                    val panelManager = inputManager.e
                    // 切换到附件面板
                    if (!TextUtils.isEmpty("attach") && !TextUtils.isEmpty("attach")) {
                        val panel: Any?
                        if (panelManager.b.containsKey("attach")) {
                            panel = panelManager.b["attach"]
                        } else {
                            if (!panelManager.c.containsKey("attach")) {
                                throw IllegalArgumentException("no view or fragment add to panel, please invoke add first!")
                            }
                            panel = panelManager.c["attach"]
                        }
                        // Only a different panel resets g to false. Clicking again with the same
                        // panel keeps g and skips the attach work below.
                        if (panel !== panelManager.e) {
                            panelManager.f = "attach"
                            panelManager.e = panel
                            panelManager.g = false
                        }
                    }
                    // panelShown becomes false only when a.panel or the chosen panel is null. When
                    // g is already true, nothing is reattached, but the layout is still made
                    // visible.
                    var panelShown = true
                    if (!panelManager.g) {
                        if (panelManager.a.panel != null) {
                            val nextPanel = panelManager.e
                            if (nextPanel != null) {
                                if (panelManager.d !== nextPanel) {
                                    // The fragment manager is fetched lazily from h, which must be
                                    // a FragmentActivity.
                                    if (panelManager.i == null) {
                                        panelManager.i = (panelManager.h as FragmentActivity).supportFragmentManager
                                    }
                                    // A fragment shown earlier is hidden rather than removed, so
                                    // it can later be found again by its tag.
                                    if (panelManager.d is Fragment) {
                                        panelManager.i!!.beginTransaction().hide(panelManager.d as Fragment).commit()
                                    }
                                    val currentPanel = panelManager.e
                                    // A View panel replaces the container's children. It is
                                    // detached from any old parent first, because addView throws
                                    // if the view already has a parent.
                                    if (currentPanel is View) {
                                        panelManager.a.panel.removeAllViews()
                                        val panelView = panelManager.e as View
                                        if (panelView.parent != null) {
                                            (panelView.parent as ViewGroup).removeView(panelView)
                                        }
                                        panelManager.a.panel.addView(panelManager.e as View)
                                    } else if (currentPanel is Fragment) {
                                        // A fragment already added under tag f is shown again.
                                        // Otherwise it is added to panel_container under that tag,
                                        // so each tag is added once.
                                        val fragment = panelManager.i!!.findFragmentByTag(panelManager.f)
                                        if (fragment != null) {
                                            panelManager.i!!.beginTransaction().show(fragment).commit()
                                        } else {
                                            panelManager.i!!.beginTransaction()
                                                .add(
                                                    org.belrovo.libeasyemoji.R.id.panel_container,
                                                    panelManager.e as Fragment,
                                                    panelManager.f
                                                )
                                                .commit()
                                        }
                                    }
                                    // Marks the panel as attached and keeps it in d, so the next
                                    // click with the same panel does nothing here.
                                    panelManager.g = true
                                    panelManager.d = panelManager.e
                                }
                            } else {
                                panelShown = false
                            }
                        } else {
                            panelShown = false
                        }
                    }
                    if (panelShown) {
                        (panelManager.a as IMEPanelLayout).visibility = View.VISIBLE
                    }
                    // The call to a with the activity runs only while c_3 is true.
                    val keyboard = inputManager.c as d0.c.a.a.c
                    if (keyboard.c_3) {
                        keyboard.a(inputManager.a as Activity)
                    }
                    // Recording panel state makes the next click take the keyboard branch.
                    activity.currentInputState = activity.inputStatePanel
                }
            }
            else -> throw NullPointerException()
        }
    }

}
