/*
 * Holds photo-list state for a screen: a flat list of media files, photos grouped by type, the
 * current selection, and a single-event LiveData that publishes lists. loadPhotos builds a loader
 * over the given fragment and passes a callback that holds this view model.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.listener.livedata.SingleEventLiveData
import app.photo.compress.ui.select.PairItem
import app.photo.selector.list.MediaFileInfo
import app.photo.selector.list.PhotoGroupType
import photo.picker.FragmentPhotoSource
import photo.picker.PhotoLoader

class PhotoListViewModel : ViewModel() {

    init {
        // Created but never stored or used
        MutableLiveData<Any>()
    }

    val photos = mutableListOf<MediaFileInfo>()
    /**
     * linkedMapOf keeps the group types in insertion order when iterated.
     */
    val groupedPhotos = linkedMapOf<PhotoGroupType, List<PairItem.NormalItem>>()
    val mutablePhotos = SingleEventLiveData<List<MediaFileInfo>>()
    /**
     * This is the same object as mutablePhotos, cast to the read-only LiveData type for observers.
     */
    val photosLiveData = mutablePhotos as LiveData<List<MediaFileInfo>>

    var selectedPosition: Int? = null
    var selectedType: PhotoGroupType? = null
    var photoSelection: PairItem.NormalItem? = null


    var lastUpdateTime = 0L
    var firstLoad = true

    var pendingPairs = emptyList<Pair<MediaFileInfo, MediaFileInfo>>()

    fun loadPhotos(fragment: Fragment) {
        val source = FragmentPhotoSource(fragment)
        val loader = PhotoLoader(source, 1)
        loader.options.autoLoad = false

        // Loading is started here explicitly, since autoLoad was switched off just above.
        loader.load(MediaListCallback(this))
    }
}
