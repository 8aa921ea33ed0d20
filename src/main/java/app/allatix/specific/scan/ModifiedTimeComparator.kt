/*
 * Orders items by descending size field, which ScanPaths fills with lastModified.
 */
package app.allatix.specific.scan

import app.cleaner.task.AppItem

/** 按修改时间由新到旧排序的比较器 */
val ModifiedTimeComparator = { o1: AppItem, o2: AppItem ->
    when {
        o2.size < o1.size -> -1
        o2.size == o1.size -> 0
        else -> 1
    }
}
