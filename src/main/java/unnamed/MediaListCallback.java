package unnamed;

import app.photo.selector.list.MediaFileInfo;

import h.h.a.a.x0.h_2;

import java.util.ArrayList;
import java.util.List;

import l.x.e_2;

public final class MediaListCallback implements h_2 {
    public final PhotoListViewModel owner;

    public MediaListCallback(PhotoListViewModel _this) {
        this.owner = _this;
    }

    @Override
    public final void a(List list) {
        PhotoListViewModel this$0 = this.owner;
        ArrayList arrayList = new ArrayList();
        try {
            for (h.h.a.a.v0.a item : (List<h.h.a.a.v0.a>) list) {
                String parentFolderName = item.D;
                // An item with a non-empty parent folder name that passes the check against
                // "screenshot" becomes an image entry, whatever its size.
                if (!(parentFolderName.length() == 0) && e_2.c(parentFolderName, "screenshot", true)) {
                    String realPath = item.e;
                    long length = item.A;
                    String parentFolderName2 = item.D;
                    long timestamp = item.c;
                    arrayList.add(new MediaFileInfo.ImageFileInfo(realPath, length, parentFolderName2, timestamp));
                } else if (item.A > 10000000) {
                    String realPath2 = item.e;
                    long length2 = item.A;
                    String parentFolderName3 = item.D;
                    long timestamp2 = item.c;
                    arrayList.add(new MediaFileInfo.VideoFileInfo(realPath2, length2, parentFolderName3, timestamp2));
                } else {
                    String realPath3 = item.e;
                    long length3 = item.A;
                    String parentFolderName4 = item.D;
                    long timestamp3 = item.c;
                    arrayList.add(new MediaFileInfo.AudioFileInfo(realPath3, length3, parentFolderName4, timestamp3));
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
        this$0.mutablePhotos.postValue(arrayList);
    }
}
