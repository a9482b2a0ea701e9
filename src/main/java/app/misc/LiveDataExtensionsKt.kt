/*
 * Standalone extension helpers for Android screens: clipboard copy with a notice, drawable and
 * locale lookup, keyboard and navigation-bar control, APK installation, connectivity checks, back
 * handling, guarded navigation and LiveData setters. They keep no state of their own, and a few
 * reuse each other, such as getDrawableByName going through getDrawableCompat and addBackCallback
 * going through OnBackCallback.
 */
@file:JvmName("LiveDataExtensionsKt")

package app.misc

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import app.login.Event
import app.login.EventLiveData
import app.util.AmountFormatter
import com.selvetia.belote.R
import com.selvetia.belote.architecture.notification.NotificationModel
import com.selvetia.belote.architecture.notification.NotificationType
import com.selvetia.belote.architecture.notification.showNotification
import com.selvetia.belote.data.prefs.Prefs
import java.io.File

/**
 * The clip label stays the same whatever text is copied.
 */
fun CharSequence.copyToClipboard(activity: Activity) {
    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText("User Id", this))
    activity.showNotification(NotificationModel(NotificationType.INFO, R.string.id_success_copy))
}

/**
 * getIdentifier gives 0 for an unknown name, and that 0 is passed on as is.
 */
fun Context.getDrawableByName(name: String): Drawable? =
    getDrawableCompat(resources.getIdentifier(name, "drawable", packageName))

fun Context.getDrawableCompat(id: Int): Drawable? = ContextCompat.getDrawable(this, id)

val Context.connectivityManager: ConnectivityManager
    get() = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

/**
 * Returns a context whose configuration uses the locale stored in [Prefs]
 */
fun Context.applyDefaultLocale(): Context {
    // Works on a copy, so only the returned context gets the new locale.
    val configuration = Configuration(resources.configuration)
    val defaultLocale = Prefs.defaultLocale
    // From API 24 the locale also becomes the process-wide default list; older versions set it
    // only on this configuration.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        val list = LocaleList(defaultLocale)
        LocaleList.setDefault(list)
        configuration.setLocales(list)
    } else {
        configuration.setLocale(defaultLocale)
    }
    return createConfigurationContext(configuration)
}

fun FragmentActivity.hideKeyboard() {
    // With no focused view there is no window token, so the window is told to keep soft input
    // hidden instead.
    if (currentFocus != null) {
        val manager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
    } else {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }
}

fun Activity.hideNavigationBar() {
    // From API 30 a swipe shows the bar briefly; older versions replace all visibility flags with
    // hide-navigation and immersive-sticky.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.setDecorFitsSystemWindows(true)
        val insetsController = window.insetsController
        if (insetsController != null) {
            insetsController.hide(WindowInsets.Type.navigationBars())
            insetsController.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    } else {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}

/**
 * Opens the installer for [apkFile]; if installs from unknown sources are not allowed yet,
 * the settings screen for that permission is opened on top of it
 */
fun Activity.installApk(apkFile: File, finishActivity: Boolean) {
    val fileExtension = MimeTypeMap.getFileExtensionFromUrl(apkFile.absolutePath)
    val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
    val sdkInt = Build.VERSION.SDK_INT
    // From API 24 the file is shared through the FileProvider with this authority; older versions
    // pass a plain file URI.
    val uri = if (sdkInt >= Build.VERSION_CODES.N) {
        FileProvider.getUriForFile(this, "com.selvetia.belote.provider", apkFile)
    } else {
        Uri.fromFile(apkFile)
    }
    val intent = Intent(Intent.ACTION_VIEW)
    intent.setDataAndType(uri, mimeType)
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
    if (sdkInt >= Build.VERSION_CODES.O && !packageManager.canRequestPackageInstalls()) {
        val settingsIntent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
            .setData(Uri.parse(String.format("package:%s", packageName)))
        startActivities(arrayOf(intent, settingsIntent))
    } else {
        startActivity(intent)
    }
    // The activity is finished after either branch has started its intents.
    if (finishActivity) {
        finish()
    }
}

fun Context.isInternetAvailable(): Boolean {
    val manager = connectivityManager
    // Only cellular, Wi-Fi or Ethernet count, checked in that order with the first match logged;
    // no active network, or any other transport on its own, gives false.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
        if (networkCapabilities != null) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_CELLULAR")
                return true
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_WIFI")
                return true
            }
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                Log.i("Internet", "NetworkCapabilities.TRANSPORT_ETHERNET")
                return true
            }
        }
        return false
    }
    val activeNetworkInfo = manager.activeNetworkInfo
    return activeNetworkInfo != null && activeNetworkInfo.isConnected
}

fun Context.openLogin() {
    startActivity(AmountFormatter.toViewIntent("belote://auth/login"))
}

/**
 * The callback is tied to this fragment's lifecycle. With the defaults it is enabled and does
 * nothing, so it consumes back presses.
 */
fun Fragment.addBackCallback(withEnabled: Boolean = true, callback: () -> Unit = UnitLambda) {
    requireActivity().apply {
        onBackPressedDispatcher.addCallback(
            this@addBackCallback,
            OnBackCallback(
                enabled = withEnabled,
                onBackPressed = callback
            )
        )
    }
}

/**
 * Looks up the action on the current destination, then on the graph, and skips navigating when the
 * action leads to the destination already shown. With no current destination and no action, both
 * sides are null, so it also returns. Exceptions are printed and swallowed.
 */
fun navigateSafe(navController: NavController, directions: NavDirections) {
    try {
        val action = navController.currentDestination?.getAction(directions.actionId)
            ?: navController.graph.getAction(directions.actionId)
        if (navController.currentDestination?.id == action?.destinationId) return
        navController.navigate(directions.actionId, directions.arguments, null, null)
    } catch (exp: Exception) {
        exp.printStackTrace()
    }
}

/**
 * Uses the same guard for a raw id. A destination id finds no action, so while a current
 * destination exists the early return never applies.
 */
fun navigateSafeById(navController: NavController, @IdRes destinationId: Int, args: Bundle? = null) {
    try {
        val action = navController.currentDestination?.getAction(destinationId)
            ?: navController.graph.getAction(destinationId)
        if (navController.currentDestination?.id == action?.destinationId) return
        navController.navigate(destinationId, args, null, null)
    } catch (exp: Exception) {
        exp.printStackTrace()
    }
}

/**
 * Assigning value directly requires the main thread, as with setValue.
 */
fun <T> MutableLiveData<T>.setLiveValue(data: T) {
    value = data
}

fun <T> EventLiveData<T>.emitValue(data: T) {
    value = Event(data)
}

/**
 * The predicate sees null until a value is set; a false result leaves the LiveData and its
 * observers untouched.
 */
fun <T> MutableLiveData<T>.setValueIf(predicate: (value: T?) -> Boolean, data: T) {
    if (predicate(value)) value = data
}

/**
 * A Fragment that is not attached makes requireActivity throw, and a FragmentActivity that is not
 * an AppCompatActivity falls to the error branch.
 */
val LifecycleOwner.fragmentActivity: FragmentActivity
    get() = when (this) {
        is AppCompatActivity -> this
        is Fragment -> this.requireActivity()
        else -> throw RuntimeException("You Provided wrong LifecycleOwner")
    }

fun Activity.showNavigationBar() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        window.setDecorFitsSystemWindows(true)
        window.insetsController?.show(WindowInsets.Type.navigationBars())
    } else {
        // Before API 30 this replaces the visibility flags with immersive alone, which drops the
        // hide-navigation flag.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE
    }
}
