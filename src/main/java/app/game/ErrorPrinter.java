package app.game;

public final class ErrorPrinter implements ua.i_2
{
    public static final ErrorPrinter INSTANCE = new ErrorPrinter();

    @Override
    public void a(Throwable throwable) {
        SocketManager manager = SocketManager.INSTANCE;
        // A null throwable throws NullPointerException here.
        throwable.printStackTrace();
    }
}
