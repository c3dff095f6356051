/*
 * Stand-in for the phone that hosts the app: Robolectric plays Android, and this class does what the
 * phone's launcher, system and user would. It starts the key and call server stand-in, stores its
 * address as the app's main server address, starts the app's MainActivity, prints each screen, and
 * runs the commands read from standard input (see README.md), printing what they changed.
 */
package standin

import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ListView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import com.bribevan.dialer.R
import com.bribevan.dialer.presentation.ui.activity.MainActivity
import com.bribevan.dialer.presentation.ui.activity.MakeCallActivity
import com.bribevan.dialer.presentation.vm.DialerViewModel
import com.bribevan.dialer.service.PreferenceService
import okhttp3.OkHttpClient
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import kotlin.system.exitProcess

fun main() {
    // As on a phone: a spinner reports a selection when it lays out a new one, not on every setSelection.
    System.setProperty("robolectric.useRealSpinnerSelection", "true")
    System.setProperty("robolectric.usePreinstrumentedJars", "false")
    val result = JUnitCore().run(Launcher::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}

inline fun <reified T : Any> koinGet(): T = KoinContextHandler.get().get<T>()

/** Runs the main thread until it is idle and no request of the app is still on its way. */
fun settle() {
    val looper = shadowOf(Looper.getMainLooper())
    val dispatcher = koinGet<OkHttpClient>().dispatcher()
    do {
        looper.idle()
        Thread.sleep(10)
    } while (dispatcher.runningCallsCount() > 0 || !looper.isIdle)
}

/** A list's row, scrolled into view. */
fun ListView.row(index: Int): View {
    setSelection(index)
    settle()
    return getChildAt(index - firstVisiblePosition)
}

/** Sends the outgoing-call broadcast as the phone does; true when a receiver cancelled the call. */
fun outgoingCall(number: String): Boolean {
    var finalNumber: String? = number
    val app = RuntimeEnvironment.getApplication()
    val last = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finalNumber = resultData
        }
    }
    app.sendOrderedBroadcast(Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, number),
        null, last, null, Activity.RESULT_OK, number, null)
    settle()
    return finalNumber == null
}

@RunWith(RobolectricTestRunner::class)
class Launcher {

    private val app = RuntimeEnvironment.getApplication()
    private val activities = mutableListOf<Activity>()
    private var toastsShown = 0

    @Test
    fun run() = KeyCallServer().use { server ->
        val preferences = koinGet<PreferenceService>()
        preferences.mainIp = server.address
        preferences.setMainIp(true)
        preferences.saveSettings()
        println("Key and call server stand-in at ${server.address}, stored as the main server address")
        activities += Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val permissions = shadowOf(activities[0]).lastRequestedPermission?.requestedPermissions
        println("Permission request: ${permissions?.joinToString()}")
        shadowOf(app).clearNextStartedActivities()
        shadowOf(app).registeredReceivers.map { it.intentFilter.getAction(0) }.forEach { println("Receiver registered for $it") }
        report()
        while (activities.isNotEmpty()) {
            val line = readLine()?.trim() ?: break
            println("> $line")
            try {
                command(line.substringBefore(' '), line.substringAfter(' ', ""))
            } catch (e: RuntimeException) {
                println("Could not do that: $e")
            }
            report()
        }
    }

    private fun command(verb: String, argument: String) {
        val root = shownRoot()
        when (verb) {
            "tap" -> climb(find(root, argument)) { it.hasOnClickListeners() || it is CompoundButton }.performClick()
            "hold" -> climb(find(root, argument)) { it.isLongClickable }.performLongClick()
            "type" -> (find(root, argument.substringBefore(' ')) as EditText).setText(argument.substringAfter(' ', ""))
            "pick" -> views(root).filterIsInstance<Spinner>()[argument.substringBefore(' ').toInt()]
                .setSelection(argument.substringAfter(' ').toInt())
            "up" -> activities.last().onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, RoboMenuItem(android.R.id.home))
            "back" -> activities.last().onBackPressed()
            "call" -> println(if (outgoingCall(argument)) "The app cancelled the call to $argument"
                              else "The call to $argument goes on through the phone network")
            "dialpad" -> koinGet<DialerViewModel>().dialerCallback.ok(argument, argument)
            else -> println("Commands: tap TEXT, hold TEXT, type FIELD TEXT, pick SPINNER POSITION, up, back, call NUMBER, dialpad NUMBER")
        }
    }

    /** Prints what the command caused: toasts, started activities, and the screen now shown. */
    private fun report() {
        settle()
        if (ShadowToast.shownToastCount() > toastsShown) println("Toast: ${ShadowToast.getTextOfLatestToast()}")
        toastsShown = ShadowToast.shownToastCount()
        while (true) {
            val intent = shadowOf(app).nextStartedActivity ?: break
            if (intent.component?.className == MakeCallActivity::class.java.name) {
                activities += Robolectric.buildActivity(MakeCallActivity::class.java, intent).setup().get()
            } else {
                println("Started: ${intent.action} ${intent.data ?: ""} ${intent.extras?.let { e -> e.keySet().associateWith { e.get(it) } } ?: ""}")
            }
        }
        activities.removeAll { it.isFinishing }
        if (activities.isEmpty()) {
            println("The app is closed")
            return
        }
        settle()
        val activity = activities.last() as AppCompatActivity
        activity.supportActionBar?.let {
            val up = if (it.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0) "[up] " else ""
            println("==== $up${it.title} ====")
        }
        views(activity.window.decorView).forEach { describe(it) }
        dialog()?.let { println("---- dialog ----"); views(it.window!!.decorView).forEach { view -> describe(view) } }
    }

    private fun describe(view: View) {
        val name = if (view.id != View.NO_ID && view.id > 0x7f000000) "[${view.resources.getResourceEntryName(view.id)}] " else ""
        when {
            view is ListView -> (0 until view.adapter.count).forEach { row ->
                val item = view.adapter.getView(row, null, view)
                val status = item.findViewById<TextView>(R.id.status)!!
                val color = mapOf(R.color.red to "red", R.color.green to "green")
                    .entries.firstOrNull { app.getColor(it.key) == status.currentTextColor }?.value ?: "grey"
                println("  row $row: ${item.findViewById<TextView>(R.id.title)!!.text}" +
                        if (status.visibility == View.VISIBLE) " | ${status.text} ($color)" else "")
            }
            view is Spinner -> println("  ${name}spinner ${views(shownRoot()).filterIsInstance<Spinner>().indexOf(view)}: ${view.selectedItem}")
            view is CompoundButton -> println("  $name${if (view.isChecked) "(x)" else "( )"} ${view.text}")
            view is EditText -> println("  $name${view.hint}: ${view.text}${view.error?.let { " (error: $it)" } ?: ""}")
            view is TextView && view.text.isNotEmpty() && view.parent !is AdapterView<*> && view.rootView.findViewById<View>(R.id.action_bar) != view.parent ->
                println("  $name${view.text}${if (view.hasOnClickListeners()) " (tap)" else ""}")
        }
    }

    private fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun shownRoot(): View = dialog()?.window?.decorView ?: activities.last().window.decorView

    /** The shown views in order, without the rows of lists. */
    private fun views(view: View): List<View> = if (view.visibility != View.VISIBLE) emptyList() else
        listOf(view) + if (view is ViewGroup && view !is AdapterView<*>) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /** A shown view by its text, hint or id name, or a main-list row by its title. */
    private fun find(root: View, text: String): View {
        val all = views(root)
        all.filterIsInstance<ListView>().forEach { list ->
            (0 until list.adapter.count).firstOrNull { (list.adapter.getItem(it) as? com.bribevan.dialer.domain.model.ListItem)?.title == text }
                ?.let { return list.row(it) }
        }
        return all.firstOrNull { view ->
            (view is TextView && (view.text.toString() == text || view.hint?.toString() == text)) ||
                (view.id != View.NO_ID && view.id > 0x7f000000 && view.resources.getResourceEntryName(view.id) == text)
        } ?: throw IllegalArgumentException("nothing shown is called '$text'")
    }

    private fun climb(view: View, test: (View) -> Boolean): View =
        generateSequence(view) { it.parent as? View }.firstOrNull(test) ?: view
}
