// Stand-in for photo.picker.PhotoLoader, the code's name for PictureSelector v3's media query
// (PictureSelectionQueryModel): loads the media of one type from the media store; autoLoad on
// loads page by page (the library's page strategy), off loads all at once.
package photo.picker

import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnQueryDataSourceListener

class PhotoLoader(source: FragmentPhotoSource, mimeType: Int) {
    val options = Options()
    private val query = source.selector.dataSource(mimeType)

    class Options {
        var autoLoad = true
    }

    fun load(listener: OnQueryDataSourceListener<LocalMedia>) {
        query.isPageStrategy(options.autoLoad)
        query.obtainMediaData(listener)
    }
}
