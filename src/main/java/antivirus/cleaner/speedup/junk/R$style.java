/*
 * Holds four int style identifiers, consecutive from 2132017949 to 2132017952, with the two
 * transparent names taking the last two.
 */
package antivirus.cleaner.speedup.junk;

public final class R$style {
        public static final int mbridge_common_activity_style=2132017949;
        public static final int mbridge_reward_theme=2132017950;
        public static final int mbridge_transparent_common_activity_style=2132017951;
        public static final int mbridge_transparent_theme=2132017952;

}
