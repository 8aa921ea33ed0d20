/*
 * Holds six int identifiers in alphabetical order of name, values rising by one from 2130969235
 * for mbridge_click to 2130969240.
 */
package antivirus.cleaner.speedup.junk;

public final class R$attr {
        public static final int mbridge_click=2130969235;
        public static final int mbridge_data=2130969236;
        public static final int mbridge_effect=2130969237;
        public static final int mbridge_effect_strategy=2130969238;
        public static final int mbridge_report=2130969239;
        public static final int mbridge_strategy=2130969240;
}
