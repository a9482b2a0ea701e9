// Stand-in: the request counter of Firebase's messaging Rpc is a private internal, not public API.
package messaging;

/** Request code counter of messenger calls. */
public final class MessengerRpc {
    public static int requestCode = 0;
}
