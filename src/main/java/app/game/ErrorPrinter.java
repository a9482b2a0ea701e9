/*
 * Callback that prints the stack trace of each reported error to standard error and does nothing
 * else.
 */
package app.game;

public final class ErrorPrinter implements com.github.signalr4j.client.ErrorCallback
{
    public static final ErrorPrinter INSTANCE = new ErrorPrinter();

    @Override
    public void onError(Throwable throwable) {
        SocketManager manager = SocketManager.INSTANCE;
        throwable.printStackTrace();
    }
}
