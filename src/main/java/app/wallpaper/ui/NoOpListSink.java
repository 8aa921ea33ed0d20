package app.wallpaper.ui;

import java.util.List;

//空操作监听器（仅占位）
public final class NoOpListSink implements h.i.a.i_2.e_2 {
    /**
     * Single shared instance; a does nothing with the list.
     */
    public static final NoOpListSink INSTANCE = new NoOpListSink();  // 单例模式

    @Override
    public void a(List list) {}  // 空实现
}
