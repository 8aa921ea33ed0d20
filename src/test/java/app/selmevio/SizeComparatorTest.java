package app.selmevio;

import static org.junit.Assert.assertEquals;

import app.cleaner.task.AppItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class SizeComparatorTest {
    /** The deep clean lists its large files biggest first; ScanRunnable sorts them so. */
    @Test
    public void largeFilesSortBiggestFirst() {
        List<AppItem> files = new ArrayList<>();
        for (long size : new long[] {12_000_000L, 50_000_000L, 20_000_000L}) {
            AppItem item = new AppItem("/f" + size);
            item.modifiedTime = size;
            files.add(item);
        }
        Collections.sort(files, SizeComparator.INSTANCE);
        List<Long> sizes = new ArrayList<>();
        for (AppItem item : files) sizes.add(item.modifiedTime);
        assertEquals(Arrays.asList(50_000_000L, 20_000_000L, 12_000_000L), sizes);
    }
}
