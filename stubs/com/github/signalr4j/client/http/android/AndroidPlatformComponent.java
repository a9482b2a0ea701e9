// Stand-in for the Android platform component of the old ASP.NET SignalR Java client
// (microsoft.aspnet.signalr.client.http.android.AndroidPlatformComponent), which the served
// signalr4j package does not ship: it gives the client the default HTTP connection and names the OS.
package com.github.signalr4j.client.http.android;

import com.github.signalr4j.client.Logger;
import com.github.signalr4j.client.Platform;
import com.github.signalr4j.client.PlatformComponent;
import com.github.signalr4j.client.http.HttpConnection;

public class AndroidPlatformComponent implements PlatformComponent {
    @Override
    public HttpConnection createHttpConnection(Logger logger) {
        // Always the default connection; the library's component used its own connection on Froyo
        // and older.
        return Platform.createDefaultHttpConnection(logger);
    }

    @Override
    public String getOSName() {
        return "android";
    }

    @Override
    public boolean useProxy() {
        return false;
    }

    @Override
    public String getProxyHost() {
        return null;
    }

    @Override
    public int getProxyPort() {
        return -1;
    }
}
