// Stand-in for photo.picker.FragmentPhotoSource, the code's name for the picture selector of
// PictureSelector v3 (io.github.lucksiege:pictureselector, served): the selector made for a fragment.
package photo.picker

import androidx.fragment.app.Fragment
import com.luck.picture.lib.basic.PictureSelector

class FragmentPhotoSource(fragment: Fragment) {
    val selector: PictureSelector = PictureSelector.create(fragment)
}
