/*
 * Handles a segment choice in StoryLineDialog by comparing the chosen index with the last opened
 * one. The next index opens GameSegmentSetDialog in mode 1, and an equal or earlier index opens it
 * in mode 0. Skipping ahead only shows a toast. After opening, it posts a task carrying the
 * StoryLineDialog to the EventDispatcher handler, which runs it 500 ms later.
 */
package com.yy.eco.ui.game

import android.view.View
import app.game.dialog.GameSegmentSetDialog
import app.game.dialog.StoryLineDialog
import app.push.net.ViewUtils
import app.util.AppUtils
import app.util.EventDispatcher
import kotlin.jvm.internal.Lambda
import unnamed.DismissRunnable as DelayedDialogTask

class GameSegmentSelectListener(private val view: View) : Lambda<Unit>(3), Function3<StoryLineDialog, Int, Int, Unit> {

    override operator fun invoke(dialog: StoryLineDialog, last: Int, index: Int) {

        when {
            // With last 2, index 3 lands here, index 2 or 0 takes the next branch, and index 5
            // falls through to the toast.
            last + 1 == index -> {
                // 开启下个环节

                GameSegmentSetDialog(1, index).show(
                    AppUtils.asAppActivity(view.context).supportFragmentManager,
                    "GameSegmentSetDialog"
                )

                EventDispatcher.getInstance().handler.postDelayed(DelayedDialogTask(0, dialog), 500)
            }

            index <= last -> {
                // 回到过去的环节

                GameSegmentSetDialog(0, index).show(
                    AppUtils.asAppActivity(view.context).supportFragmentManager,
                    "GameSegmentSetDialog"
                )

                EventDispatcher.getInstance().handler.postDelayed(DelayedDialogTask(1, dialog), 500)
            }

            else -> {
                ViewUtils.showToast("请按顺序开启下一环节")
            }
        }

    }
}
