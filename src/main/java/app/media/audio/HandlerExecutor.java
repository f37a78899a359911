/*
 * Lets a Handler serve as an Executor. Each submitted task is posted to the handler's looper and
 * runs there later, not on the calling thread.
 */
package app.media.audio;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
