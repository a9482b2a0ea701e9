/*
 * A test with no checks that runs the app through every screen it reaches, with native graphics so
 * the saved pictures show the drawn views.
 */
package host

import android.app.Activity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The host that runs the program here (README, "Start the program"): AppHost starts the stand-in server
 * and SplashActivity and follows the app where it routes a new user; a picture of each screen it shows
 * is saved under target/screens/. No assertions.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    @Test
    fun run() {
        // Emptied first, so only this run's numbered pictures remain.
        val screens = File("target/screens").apply { deleteRecursively() }
        var shot = 0
        // use closes the host even when a step throws, so the server and activities never outlive
        // the run.
        AppHost().use { host ->
            val save = { activity: Activity ->
                host.save(activity, File(screens, "%02d-%s.png".format(++shot, activity.javaClass.simpleName)))
            }
            // Follows every activity the app starts; stops where it starts none.
            host.start(onEach = save)
        }
    }
}
