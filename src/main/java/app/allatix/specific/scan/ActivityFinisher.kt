/*
 * Holds the SpecificActivity passed in so that cancelling the dialog closes that screen, while
 * confirming leaves it open.
 */
package app.allatix.specific.scan

import antivirus.junkfile.ram.cleaner.appclean.SpecificActivity
import app.junk.scan.CleanConfirmDialog

/**
 * 清理确认对话框的回调：确认后什么也不做，取消则关闭 Activity
 */
class ActivityFinisher(private val activity: SpecificActivity) :
    CleanConfirmDialog.ConfirmCallback {
    override fun onConfirm() {}
    override fun onCancel() = activity.finish()
}
