/*
 * Groups empty and logging callbacks with postState, which publishes a new connection state on
 * SocketManager's LiveData. The four instances carry no state and behave the same.
 */
package app.game;

import java.util.Objects;

public final class TaskListener implements h9.b_2, v4.h_2, m8.a_2.a_3
{
    public static final TaskListener INSTANCE_P = new TaskListener();
    public static final TaskListener INSTANCE_Q = new TaskListener();
    public static final TaskListener INSTANCE_R = new TaskListener();
    public static final TaskListener INSTANCE_S = new TaskListener();

    @Override
    public void a(Exception data) {}

    @Override
    public void c(m8.b_2 task) {}

    @Override
    public void d(Object object) {
        Throwable error = (Throwable) object;
        SocketManager manager = SocketManager.INSTANCE;
        // A null error is ignored; any other error has its stack trace printed.
        if (error != null) {
            error.printStackTrace();
        }
    }

    public void postState(ua.g_2 from, ua.g_2 to) {
        SocketManager manager = SocketManager.INSTANCE;
        Objects.requireNonNull(manager);
        SocketManager.state$delegate.getValue(manager, SocketManager.$$delegatedProperties[0]);
        from.name();
        to.name();
        // Only the target state is posted; both states must be non-null, because name() is called
        // on each of them first.
        SocketManager.connectionState.postValue(to);
    }
}
