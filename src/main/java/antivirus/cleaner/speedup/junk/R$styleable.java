/*
 * Holds five int arrays, each in ascending order and each containing 2130969556; final fixes only
 * the references, so the elements stay writable and shared by every reader.
 */
package antivirus.cleaner.speedup.junk;

public final class R$styleable {
    public static final int[] pairAttrIds={2130968869, 2130969556};
            public static final int[] tripleAttrIds={2130969556, 2130969584, 2130969589};
            public static final int[] secondPairAttrIds={2130969056, 2130969556};
            public static final int[] singleAttrId={2130969556};
            public static final int[] thirdPairAttrIds={2130969544, 2130969556};
}
