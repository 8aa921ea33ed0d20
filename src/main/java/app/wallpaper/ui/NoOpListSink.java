/*
 * A single shared PlayCallback, INSTANCE, for callers that need one; onPlay ignores the list it
 * receives.
 */
package app.wallpaper.ui;

import java.util.List;

//空操作监听器（仅占位）
public final class NoOpListSink implements com.opensource.svgaplayer.SVGAParser.PlayCallback {
    public static final NoOpListSink INSTANCE = new NoOpListSink();  // 单例模式

    @Override
    public void onPlay(List list) {}  // 空实现
}
