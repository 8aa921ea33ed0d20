/*
 * Turns a queried media list into file-info entries for the owning view model. Items are
 * classified in a fixed order. A parent folder name containing "screenshot" in any case gives an
 * image entry. Otherwise a size above 10,000,000 gives a video entry, and anything else gives an
 * audio entry. The list is then posted to the owner's photo LiveData.
 */
package unnamed;

import app.photo.selector.list.MediaFileInfo;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnQueryDataSourceListener;

import java.util.ArrayList;
import java.util.List;

import kotlin.text.StringsKt;

public final class MediaListCallback implements OnQueryDataSourceListener<LocalMedia> {
    /**
     * View model that receives the built list; it is set once in the constructor.
     */
    public final PhotoListViewModel owner;

    public MediaListCallback(PhotoListViewModel _this) {
        this.owner = _this;
    }

    @Override
    public final void onComplete(List<LocalMedia> list) {
        PhotoListViewModel owner = this.owner;
        ArrayList arrayList = new ArrayList();
        try {
            for (LocalMedia item : list) {
                String parentFolderName = item.getParentFolderName();
                // The folder test runs before the size test, so a 20,000,000-byte file in a folder
                // named Screenshots becomes an image entry, not a video entry.
                if (!(parentFolderName.length() == 0) && StringsKt.contains(parentFolderName, "screenshot", true)) {
                    String realPath = item.getRealPath();
                    long length = item.getSize();
                    String parentFolderName2 = item.getParentFolderName();
                    long timestamp = item.getDateAddedTime();
                    arrayList.add(new MediaFileInfo.ImageFileInfo(realPath, length, parentFolderName2, timestamp, item.getId()));
                } else if (item.getSize() > 10000000) {
                    String realPath2 = item.getRealPath();
                    long length2 = item.getSize();
                    String parentFolderName3 = item.getParentFolderName();
                    long timestamp2 = item.getDateAddedTime();
                    arrayList.add(new MediaFileInfo.VideoFileInfo(realPath2, length2, parentFolderName3, timestamp2, item.getId()));
                } else {
                    String realPath3 = item.getRealPath();
                    long length3 = item.getSize();
                    String parentFolderName4 = item.getParentFolderName();
                    long timestamp3 = item.getDateAddedTime();
                    arrayList.add(new MediaFileInfo.AudioFileInfo(realPath3, length3, parentFolderName4, timestamp3, item.getId()));
                }
            }
        } catch (Exception e2) {
            // An exception ends the loop, but the entries added before it stay in the list and are
            // still posted below.
            e2.printStackTrace();
        }
        // postValue hands the list to the LiveData from whatever thread this callback runs on.
        owner.getMutablePhotos().postValue(arrayList);
    }
}
