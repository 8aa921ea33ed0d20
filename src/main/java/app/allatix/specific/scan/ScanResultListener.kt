package app.allatix.specific.scan

import app.cleaner.task.AppItem
import app.core.gallery.ImageFile

/** 扫描结果监听器：动画结束后把扫描到的结果回传给宿主 Activity */
fun interface ScanResultListener {
    /**
     * @param deleteFiles 按类型保存待清扫的文件
     * @param scanFiles 图片文件（含路径与大小）
     */
    fun onScanFinished(deleteFiles: HashMap<Int, List<AppItem>>, scanFiles: List<ImageFile>)
}
