/*
 * Drives the app end to end under Robolectric against a BeloteServer that it starts and names in
 * the app's server setting. Screens are followed by building each activity the previous one
 * started and recording its controller. Views are used through click, tap and type, each of which
 * idles the main looper so the app has reacted before the next step. Close must come last: it
 * stops the game hubs, clears shared game state and the setting, and destroys the recorded
 * activities before the server shuts.
 */
package host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.databinding.LoginFragmentBinding
import app.game.GameBoardRegistry
import app.game.GameDataStore
import app.game.SocketManager
import app.util.AmountFormatter
import beloteserver.BeloteServer
import com.microsoft.signalr.HubConnectionState
import com.selvetia.belote.api.SERVER_SETTING
import com.selvetia.belote.architecture.authgraph.AuthActivity
import com.selvetia.belote.architecture.authgraph.home.AuthHomeFragment
import com.selvetia.belote.architecture.authgraph.login.LoginFragment
import com.selvetia.belote.architecture.homegraph.HomeActivity
import com.selvetia.belote.architecture.splashgraph.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Runs the program as a device would under Robolectric: the stand-in server of stubs/ with the app's
 * server setting pointed at it, SplashActivity first, then each activity the app starts.
 */
class AppHost : AutoCloseable {
    companion object {
        /** Where a run with `-Dbelote.screens=<dir>` (and `-Drobolectric.graphicsMode=NATIVE`) saves a picture of the screen before each tap. */
        const val SCREENS_SETTING = "belote.screens"
        /**
         * Counts pictures across every host in the JVM, so file names keep rising from one test to
         * the next instead of overwriting.
         */
        private var shots = 0

        /** Refuses a tap on [view] where a user couldn't tap it: hidden, disabled or laid out without a size. */
        fun checkTappable(view: View) = check(view.isEnabled && view.isShown && view.width > 0 && view.height > 0) { "$view can't be tapped" }
    }

    val server: BeloteServer = BeloteServer().start()

    /** The activities this host built, destroyed at its close so that none of them observes the next test's events. */
    private val built = mutableListOf<ActivityController<out Activity>>()

    init {
        // Set before anything is launched, so the splash's first config request already goes to
        // this server; tests that need a failing server replace the property after construction.
        System.setProperty(SERVER_SETTING, server.baseUrl())
        AmountFormatter.storedValue = Long.MIN_VALUE / 2 // the app's double-tap guard keeps the last tap process-wide
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // a device plays any sound the app names
    }

    /** Builds, creates and resumes [type] for [intent], as the system does when it is started. */
    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).also { built += it }.setup().get()

    /** Lets the app's own work (requests, hub events, timers, navigation) run on the main looper. */
    fun settle(rounds: Int = 5) = repeat(rounds) {
        // The sleep gives the server's threads and the app's network threads real time to answer;
        // idleFor then runs what they posted and moves the looper clock 100 ms, so delayed posts
        // and timers fall due.
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Builds the next activity [from] starts within ten seconds, or null when it starts none. */
    fun next(from: Activity): Activity? {
        // Reading nextStartedActivity removes that intent from the shadow's queue, so each start
        // is followed once.
        var intent = shadowOf(from).nextStartedActivity
        // Up to 100 rounds of settle(1), each about 100 ms, make up the ten seconds.
        for (round in 1..100) {
            if (intent != null) break
            settle(1)
            intent = shadowOf(from).nextStartedActivity
        }
        if (intent == null) return null
        // An explicit intent names its class; an implicit one is resolved through the package
        // manager, and !! fails the test when no activity matches.
        val name = intent.component?.className
            ?: from.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        return launch(Class.forName(name).asSubclass(Activity::class.java), intent).also { settle() }
    }

    /** Starts the program and follows it until it rests in an activity of [type] (null: until it starts none). */
    fun start(type: Class<out Activity>? = null, onEach: (Activity) -> Unit = {}): Activity {
        var activity: Activity = launch(SplashActivity::class.java)
        settle()
        onEach(activity)
        // With a null type the comparison is null != true, so the loop ends only by break once an
        // activity starts none; with a type, the chain may end first and return an activity of
        // another type, which callers check.
        while (type?.isInstance(activity) != true) {
            activity = next(activity) ?: break
            onEach(activity)
        }
        return activity
    }

    /** Signs in through the real auth home and login screens, as a user would; ends in HomeActivity. */
    fun login(user: String = "player1", password: String = "secret1"): HomeActivity {
        val auth = start(AuthActivity::class.java)
        click(shown(auth, AuthHomeFragment::class.java).binding.thirdButton)
        val login = shown(auth, LoginFragment::class.java).binding as LoginFragmentBinding
        type(login.userNameInput, user)
        type(login.passwordInput, password)
        click(login.buttonRegister)
        return next(auth) as HomeActivity
    }

    /** The fragment of [type] that [activity] shows, in any nav host or as a dialog, once it is resumed. */
    fun <T : Fragment> shown(activity: Activity, type: Class<T>): T =
        await { find((activity as FragmentActivity).supportFragmentManager, type) }

    /**
     * Depth first: a fragment of the wrong type, or of the right type but not yet resumed, has its
     * child fragments searched instead, so a fragment inside a nested nav host is found.
     */
    private fun <T : Fragment> find(manager: FragmentManager, type: Class<T>): T? =
        manager.fragments.firstNotNullOfOrNull { fragment ->
            if (type.isInstance(fragment) && fragment.isResumed) type.cast(fragment) else find(fragment.childFragmentManager, type)
        }

    /** A tap on [view] where the user can tap it: shown, enabled and laid out with a size. */
    fun click(view: View) {
        checkTappable(view)
        // The picture is taken before performClick, so it shows the screen as the user saw it when
        // tapping; its name joins a running number with the view's id.
        System.getProperty(SCREENS_SETTING)?.let { dir -> draw(view.rootView, File(dir, "%04d-%s.png".format(++shots, name(view)))) }
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** A tap past the app's guard against double taps, which keeps the last tap's time process-wide. */
    fun tap(view: View) {
        AmountFormatter.storedValue = Long.MIN_VALUE / 2
        click(view)
    }

    /** Text typed into [field]; the screen's bindings see it before the next step. */
    fun type(field: android.widget.EditText, text: String) {
        field.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun save(activity: Activity, file: File) = draw(activity.window.decorView, file)

    private fun name(view: View) = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)

    private fun draw(view: View, file: File) {
        // createBitmap rejects a zero width or height, which a view not yet laid out has, so each
        // side is at least one pixel.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /** Ends the app's run: the game hubs stop (once none is still connecting) before the stand-in closes, whose closing would fail their sockets; then every built activity goes. */
    override fun close() {
        // await needs a non-null value, so takeIf turns false into null and polling goes on until
        // no hub is still connecting.
        await { SocketManager.connections.values.none { it.connectionState == HubConnectionState.CONNECTING }.takeIf { it } }
        // toSet works on a copy holding each connection once; blockingAwait gives up after five
        // seconds without throwing and leaves that hub as it is.
        SocketManager.connections.values.toSet().forEach { it.stop().blockingAwait(5, TimeUnit.SECONDS) }
        SocketManager.connections.clear()
        GameBoardRegistry.entries.clear()
        GameDataStore.gameParams = null
        // runCatching keeps one activity that fails a lifecycle step, such as one the test already
        // finished, from stopping the destruction of the others.
        built.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        shadowOf(Looper.getMainLooper()).idle()
        System.clearProperty(SERVER_SETTING)
        server.close()
    }
}
