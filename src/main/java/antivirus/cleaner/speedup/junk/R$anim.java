/*
 * Holds two int identifiers whose values differ by exactly one.
 */
package antivirus.cleaner.speedup.junk;

public final class R$anim {
        public static final int mbridge_reward_activity_open=2130772011;
        public static final int mbridge_reward_activity_stay=2130772012;
}
