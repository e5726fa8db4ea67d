/*
 * Robolectric tests of the trivia screen against a StandInServer that serves a trivia game.
 * openTrivia seeds start data, installs HostVideoDecoder, puts a game that game builds around one
 * question, and builds TriviaActivity from the router's intent. idleUntil then pumps the main
 * looper until the screen shows what a test waits for. views flattens the whole view tree, so
 * answer options are found by the simple class name OptionView and by the label they contain.
 * Answers are checked by reading back what the app sent to the per-question answers path, and the
 * video tests follow the started intent into TriviaVideoPlayerActivity.
 */
package com.zenvavex.goat.contest.trivia

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.JsonParser
import com.zenvavex.goat.App
import com.zenvavex.goat.HostVideoDecoder
import com.zenvavex.goat.R
import com.zenvavex.goat.contest.ui.trivia.TriviaActivity
import com.zenvavex.goat.contest.ui.trivia.template.video.TriviaVideoPlayerActivity
import com.zenvavex.goat.dagger.AppConstants
import com.zenvavex.goat.standin.StandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The contest's trivia game (TriviaActivity, opened by Router.createTriviaIntent from the contest screen): it loads the
 * stand-in's current game and shows its question; an answer is sent to the game, and a video question's full-screen
 * button opens TriviaVideoPlayerActivity, whose own full-screen button closes it.
 */
@RunWith(RobolectricTestRunner::class)
class TriviaTest {
    /**
     * A getter, so every access returns the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    /**
     * Returns the view itself followed by all its descendants in depth-first order, so a search
     * over the result also matches the root.
     */
    private fun views(v: View): List<View> =
        listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Polls for up to ten seconds, idling the main looper between checks, and returns quietly on
     * timeout.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /**
     * Inserts the given question text raw into game t1, whose end times leave it open, with one
     * unlocked and unanswered progress item for question 1. The question must itself be valid
     * JSON, or parsing throws.
     */
    private fun game(question: String) = JsonParser.parseString("""{"data":{"triviaId":"t1","startTime":"2020-11-24T10:00:00Z",
        "endTime":"2099-11-25T10:00:00Z","questionEndTime":"2099-11-25T10:00:00Z","themeText":"Sneaker Week",
        "currentQuestion":$question,"progressItems":[{"questionNumber":1,"locked":false,"answered":false}]}}""")

    /**
     * The game is put before the activity is built, so the screen's first load finds it.
     */
    private fun openTrivia(server: StandInServer, question: String): TriviaActivity {
        server.load(java.nio.file.Paths.get("stubs/server/data/start.json"))
        HostVideoDecoder.install()
        server.put("api/v1/contest/trivia", game(question))
        return Robolectric.buildActivity(TriviaActivity::class.java, app.appComponent.router.createTriviaIntent(app)).setup().get()
    }

    @Test
    fun showsTheGamesQuestion_anAnswerIsSent() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        val activity = openTrivia(server, """{"number":1,"template":"TEXT_WITH_STATIC_IMG","text":"Which year?",
            "answers":[{"number":1,"text":"1985"},{"number":2,"text":"1990"}]}""")
        // Finds the OptionView whose subtree holds a TextView with exactly the given label. It
        // returns null while the options are not yet shown.
        val option = { label: String -> views(activity.window.decorView).filter { it.javaClass.simpleName == "OptionView" }
            .firstOrNull { o -> views(o).any { (it as? TextView)?.text?.toString() == label } } }
        idleUntil { option("1990") != null }
        assertTrue(views(activity.window.decorView).any { (it as? TextView)?.text?.toString() == "Which year?" })

        option("1990")!!.performClick()
        // The answer to question 1 goes to t1's answers/1 path, and the poll waits until the
        // server has stored it.
        idleUntil { server.get("api/v1/contest/trivia/t1/answers/1") != null }
        val sent = server.get("api/v1/contest/trivia/t1/answers/1").asJsonObject
        assertEquals(1L, sent["questionNumber"].asLong)
        // Answer number 2 is the option labelled 1990.
        assertEquals(2L, sent["answerNumber"].asLong)
    }

    /** The game's summary after a right answer to a 3-ticket question and, at the next question, a wrong one to a 5-ticket one. */
    @Test
    fun rightAnswersTicketsAreTheSummarysTicketsEarned() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        val question = { number: Int, tickets: Int -> """{"number":$number,"template":"TEXT_WITH_STATIC_IMG","text":"Question $number",
            "ticketQuantity":$tickets,"answers":[{"number":1,"text":"Right $number","isCorrect":true},{"number":2,"text":"Wrong $number","isCorrect":false}]}""" }
        // Clicks the option with the given label on the given activity, then waits until the
        // server holds the answer for that question number.
        val answer = { activity: TriviaActivity, label: String, number: Int ->
            val option = { views(activity.window.decorView).filter { it.javaClass.simpleName == "OptionView" }
                .firstOrNull { o -> views(o).any { (it as? TextView)?.text?.toString() == label } } }
            idleUntil { option() != null }
            option()!!.performClick()
            idleUntil { server.get("api/v1/contest/trivia/t1/answers/$number") != null }
        }
        // The contest and its round both run from a past start to a far-off end.
        server.put("api/v1/contest", JsonParser.parseString("""{"contestStartTime":"2020-11-24T10:00:00Z","contestEndTime":"2099-11-30T10:00:00Z",
            "rounds":[{"roundId":"r1","startTime":"2020-11-24T10:00:00Z","endTime":"2099-11-30T10:00:00Z"}]}"""))
        // The first question is worth 3 tickets, and its right answer is the one picked.
        val first = openTrivia(server, question(1, 3))
        answer(first, "Right 1", 1)
        // the right pick is marked right (the game's lastCorrectAnswer), not struck through as wrong
        val right = views(first.window.decorView).filter { it.javaClass.simpleName == "OptionView" }
            .first { o -> views(o).any { (it as? TextView)?.text?.toString() == "Right 1" } }
        // Binding the existing option view gives typed access to its check image and label.
        val option = com.zenvavex.goat.contest.databinding.TriviaOptionBinding.bind(right)
        idleUntil { option.checkImage.isShown }
        // A zero strike-through bit means the label is not struck through.
        assertEquals(0, option.labelText.paintFlags and android.graphics.Paint.STRIKE_THRU_TEXT_FLAG)
        // the game's next question opens, and the player comes back for it
        val game = server.get("api/v1/contest/trivia").asJsonObject
        game["data"].asJsonObject.add("currentQuestion", JsonParser.parseString(question(2, 5)))
        game["data"].asJsonObject["progressItems"].asJsonArray.add(JsonParser.parseString("""{"questionNumber":2,"locked":false,"answered":false}"""))
        server.put("api/v1/contest/trivia", game)
        // A new TriviaActivity loads the updated game, as a player coming back would.
        val activity = Robolectric.buildActivity(TriviaActivity::class.java, app.appComponent.router.createTriviaIntent(app)).setup().get()
        answer(activity, "Wrong 2", 2)

        // The summary is expected to show 3 tickets earned: 3 from the right first answer and none
        // from the wrong 5-ticket answer.
        val earned = app.getString(R.string.trivia_summary_question_count, 3)
        val shown = { views(activity.window.decorView).any { (it as? TextView)?.text?.toString() == earned } }
        // Idles the looper 50 ms at a time, advancing its clock, so delayed work on the way to the
        // summary gets to run.
        val deadline = System.currentTimeMillis() + 10_000
        while (!shown() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
        // The failure message lists every text on screen.
        assertTrue(views(activity.window.decorView).mapNotNull { (it as? TextView)?.text?.toString() }.toString(), shown())
    }

    @Test
    fun videoQuestionOpensTheFullScreenPlayer_whoseButtonClosesIt() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        val activity = openTrivia(server, """{"number":1,"template":"VIDEO_WITH_TEXT","text":"Who is this?",
            "assetUrl":"http://127.0.0.1/q1.mp4","answers":[{"number":1,"text":"A"},{"number":2,"text":"B"}]}""")
        // A lambda, so the button is looked up again once the video question has laid out.
        val button = { activity.findViewById<View>(R.id.full_screen_btn) }
        idleUntil { button() != null }
        button().performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TriviaVideoPlayerActivity::class.java.name, started?.component?.className)
        // The player receives the question's asset URL under the extra UrlKey.
        assertEquals("http://127.0.0.1/q1.mp4", started.getStringExtra("UrlKey"))

        // The player is built from the exact intent the trivia screen started.
        val player = Robolectric.buildActivity(TriviaVideoPlayerActivity::class.java, started).setup().get()
        player.findViewById<View>(R.id.full_screen_btn).performClick()
        assertTrue(player.isFinishing)
    }

    /** A rotation recreates the full-screen player, which still finds the trivia's video states. */
    @Test
    fun fullScreenPlayerSurvivesARotation() = StandInServer(java.net.URI(AppConstants.getApiBaseUrl()).port).use { server ->
        val activity = openTrivia(server, """{"number":1,"template":"VIDEO_WITH_TEXT","text":"Who is this?",
            "assetUrl":"http://127.0.0.1/q1.mp4","answers":[{"number":1,"text":"A"},{"number":2,"text":"B"}]}""")
        val button = { activity.findViewById<View>(R.id.full_screen_btn) }
        idleUntil { button() != null }
        button().performClick()
        val started = shadowOf(activity).nextStartedActivity

        // setup() keeps the controller, so recreate can destroy and rebuild the activity as a
        // rotation would. get() afterwards returns the new instance.
        val player = Robolectric.buildActivity(TriviaVideoPlayerActivity::class.java, started).setup()
        player.recreate()
        player.get().findViewById<View>(R.id.full_screen_btn).performClick()
        assertTrue(player.get().isFinishing)
    }
}
