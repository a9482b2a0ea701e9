/*
 * Adapts one target object to five callback interfaces: each method casts target to the type its
 * callback needs and forwards to it. An instance works only through the interface that matches its
 * target's type; any other method fails with ClassCastException.
 */
package app.upload;

import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;

import com.selvetia.belote.architecture.globalgraph.profile.document.UploadFragment;
import com.google.firebase.crashlytics.AnalyticsDeferredProxy;
import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.common.Utils;

import g5.d_2;

import java.util.concurrent.CountDownLatch;

import o6.a_2;
import o6.c_2;
import o6.g_2;

import app.provider.ValueProvider;

import s8.k0_2;
import s8.l0_2;

public final class CallbackAdapter
        implements ActivityResultCallback, ValueProvider.Supplier, c_2, AnalyticsEventLogger, a_2
{
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        // The Uri is forwarded exactly as the activity result delivered it.
        UploadFragment.onImagePicked((UploadFragment) target, (Uri) result);
    }

    @Override
    public void logEvent(String s, Bundle bundle) {
        AnalyticsDeferredProxy.b((AnalyticsDeferredProxy) target, s, bundle);
    }

    @Override
    public Object then(g_2 task) {
        return Utils.c((CountDownLatch) target, task);
    }

    @Override
    public Object get() {
        return ((d_2) target).e();
    }

    @Override
    public void g(g_2 task) {
        l0_2.a_2 listener = (l0_2.a_2) target;
        int status = k0_2.b;
        // The task argument is ignored; only the listener's own method is called.
        listener.a();
    }
}
