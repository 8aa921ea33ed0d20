package app.photo.selector.list

/**
 * Common fields for scanned files; the subclasses add no fields and only mark the media kind. id is
 * the file's media store row, -1 for a file with none.
 */
open class MediaFileInfo(
    val path: String, val size: Long, val parentFolderName: String, val lastModified: Long, val id: Long = -1L
) {
    class ImageFileInfo(
        path: String, size: Long, parentFolderName: String, lastModified: Long, id: Long
    ) : MediaFileInfo(path, size, parentFolderName, lastModified, id)

    class VideoFileInfo(
        path: String, size: Long, parentFolderName: String, lastModified: Long, id: Long
    ) : MediaFileInfo(path, size, parentFolderName, lastModified, id)

    class AudioFileInfo(
        path: String, size: Long, parentFolderName: String, lastModified: Long, id: Long
    ) : MediaFileInfo(path, size, parentFolderName, lastModified, id)

    /**
     * Built from path and size only: the folder name is empty and lastModified is -1.
     */
    class PathOnlyFileInfo(
        path: String, size: Long
    ) : MediaFileInfo(path, size, "", -1L)
}
