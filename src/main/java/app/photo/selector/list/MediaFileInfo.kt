package app.photo.selector.list

/**
 * Common fields for scanned files; the subclasses add no fields and only mark the media kind.
 */
open class MediaFileInfo(
    val path: String, val size: Long, val parentFolderName: String, val lastModified: Long
) {
    class ImageFileInfo(
        path: String, size: Long, parentFolderName: String, lastModified: Long
    ) : MediaFileInfo(path, size, parentFolderName, lastModified)

    class VideoFileInfo(
        path: String, size: Long, parentFolderName: String, lastModified: Long
    ) : MediaFileInfo(path, size, parentFolderName, lastModified)

    class AudioFileInfo(
        path: String, size: Long, parentFolderName: String, lastModified: Long
    ) : MediaFileInfo(path, size, parentFolderName, lastModified)

    /**
     * Built from path and size only: the folder name is empty and lastModified is -1.
     */
    class PathOnlyFileInfo(
        path: String, size: Long
    ) : MediaFileInfo(path, size, "", -1L)
}
