package app.util;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Small list, string-building and service-start helpers.
 */
public final class ListUtils {
    private ListUtils() {
    }

    public static <T> List<T> newList() {
        return new ArrayList<>();
    }

    public static <T> ArrayList<T> newArrayList() {
        return new ArrayList<>();
    }

    public static String join(String first, String separator, String second) {
        return first + separator + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder toStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String appendTwoToString(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }

    public static StringBuilder appendFour(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d);
    }

    public static String appendFourToString(StringBuilder builder, String a, String b, String c, String d) {
        return appendFour(builder, a, b, c, d).toString();
    }

    /** Starts service from starter as a foreground service (Android 8 and later). */
    public static void startForegroundService(Context context, Class<?> service, Context starter) {
        ContextCompat.startForegroundService(starter, new Intent(context, service));
    }

    public static void startForegroundServiceCompat(Context context, Class<?> service, Context starter) {
        startForegroundService(context, service, starter);
    }

    public static void startService(Context context, Class<?> service) {
        context.startService(new Intent(context, service));
    }

    public static void startServiceCompat(Context context, Class<?> service) {
        startService(context, service);
    }
}
