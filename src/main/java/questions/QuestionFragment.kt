/*
 * Shows one quiz page and scores it at most once. newInstance packs the page as Gson JSON together
 * with a float step. onViewCreated decodes it and fills the question and answer lists, adding drag
 * reordering and a check button for FILL pages. The order list maps each display position to an
 * index in page.answers, and taps, drags, checks and the joker all read it. answered locks the
 * page after the first score. score updates the activity-wide ScoreViewModel and the parent
 * fragment's ProgressViewModel, then advances after a delay.
 */
package questions

import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import app.quiz.ScoreViewModel
import app.quiz.databinding.QuizBinding
import app.quiz.res.ColorResources
import com.example.quizmodule.progressdb.ProgressViewModel
import com.example.quizmodule.question.All
import com.google.gson.Gson
import quiz.ui.AudioPlayListener
import quiz.ui.ItemMover
import quiz.ui.QuestionAdapter
import quiz.ui.QuizAdapter
import quiz.ui.QuizItemListener
import quiz.ui.ReorderCallback

/**
 * One quiz page: the question parts on top, the answers below. Tapping an answer (or, for a FILL
 * question, placing the answers in order and checking) scores the page and moves to the next one.
 */
class QuestionFragment : Fragment(), QuizItemListener, ItemMover, AudioPlayListener {

    private var _binding: QuizBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView clears _binding; outside that window the !!
     * throws.
     */
    private val binding get() = _binding!!

    private val scoreViewModel: ScoreViewModel by activityViewModels()
    /**
     * Scoped to the parent fragment, so sibling pages under one parent share its progress.
     */
    private val progressViewModel: ProgressViewModel by viewModels({ requireParentFragment() })

    private lateinit var page: All
    private var progressStep = 0f
    /**
     * Maps display position to answer index; for example, with three answers, dragging position 2
     * to 0 turns [0, 1, 2] into [2, 0, 1].
     */
    private val order = mutableListOf<Int>()
    private val hidden = mutableSetOf<Int>()
    private var answered = false
    private var player: MediaPlayer? = null

    private val isFill get() = page.question.any { it.type == QuestionAdapter.QTYPE_FILL }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = QuizBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        page = Gson().fromJson(args.getString(ARG_QUESTION), All::class.java)
        progressStep = args.getFloat(ARG_PROGRESS_STEP)

        val questionAdapter = QuestionAdapter()
        questionAdapter.setData(page.question)
        questionAdapter.setAudioPlayListener(this)
        binding.questionLayout.layoutManager = LinearLayoutManager(context)
        binding.questionLayout.adapter = questionAdapter

        order.clear()
        order.addAll(page.answers.indices)
        val textAnswers = page.answers.all { it.type == "TEXT" }
        val answerAdapter = QuizAdapter(this, if (textAnswers) page.answers.size.coerceAtLeast(1) else 2)
        answerAdapter.audioListener = this
        answerAdapter.setItems(order.map { page.answers[it] })
        binding.answerRecycler.layoutManager =
            if (textAnswers) LinearLayoutManager(context) else GridLayoutManager(context, 2)
        binding.answerRecycler.adapter = answerAdapter

        if (isFill) {
            ItemTouchHelper(ReorderCallback(this, requireContext(), ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0))
                .attachToRecyclerView(binding.answerRecycler)
            binding.orderCheck.visibility = View.VISIBLE
            binding.orderCheck.setOnClickListener { checkOrder() }
        } else {
            binding.orderCheck.visibility = View.GONE
        }
    }

    override fun onItemClick(position: Int) {
        if (answered || isFill || position in hidden) return
        val answer = order[position]
        answered = true
        // A tap page counts only the first correct_answers entry, compared with the answer index
        // behind the tapped row.
        val correct = page.correct_answers.firstOrNull() == answer
        mark(position, correct)
        if (!correct) {
            // On a wrong tap, the correct answer's row is found through order and marked as well.
            page.correct_answers.firstOrNull()?.let { mark(order.indexOf(it), true) }
        }
        score(correct)
    }

    override fun moveItem(from: Int, to: Int) {
        // Ignores drags after scoring and drags with out-of-range positions; after each move the
        // adapter is refilled from order.
        if (answered || from !in order.indices || to !in order.indices) return
        order.add(to, order.removeAt(from))
        (binding.answerRecycler.adapter as QuizAdapter).apply {
            setItems(order.map { page.answers[it] })
        }
    }

    private fun checkOrder() {
        if (answered) return
        answered = true
        // Passes only when the displayed order equals correct_answers element by element, for
        // example [1, 0, 2] against [1, 0, 2]; every row then gets the same color.
        val correct = order == page.correct_answers
        order.indices.forEach { mark(it, correct) }
        score(correct)
    }

    /** Spends a 50-50 joker: hides two wrong answers of this page. */
    fun useFiftyJoker() {
        // Does nothing once answered, on FILL pages, or with no lives left; a null lives value
        // counts as zero.
        if (answered || isFill || (scoreViewModel.lives.value ?: 0) <= 0) return
        // Candidates are visible rows whose answer is not in correct_answers; if only one remains,
        // only that one is hidden, yet a life is still spent.
        val wrong = order.indices.filter { order[it] !in page.correct_answers && it !in hidden }
        if (wrong.isEmpty()) return
        wrong.shuffled().take(2).forEach { position ->
            hidden.add(position)
            // Only rows with a bound view holder turn invisible, but every chosen position goes
            // into hidden, so taps on it are ignored either way.
            binding.answerRecycler.findViewHolderForAdapterPosition(position)?.itemView?.visibility = View.INVISIBLE
        }
        scoreViewModel.loseLife()
    }

    private fun score(correct: Boolean) {
        if (correct) {
            scoreViewModel.getQuestionIndex()
            scoreViewModel.addScore()
            scoreViewModel.incrementStreak()
            progressViewModel.addProgress(progressStep)
        } else {
            scoreViewModel.addBonus()
            scoreViewModel.decrementStreak()
        }
        // Skips the advance if the view was destroyed during the delay, since onDestroyView clears
        // _binding.
        binding.root.postDelayed({ if (_binding != null) scoreViewModel.advanceQuestion() }, NEXT_DELAY_MS)
    }

    private fun mark(position: Int, correct: Boolean) {
        // Rows without a bound view holder are left unmarked.
        val view = binding.answerRecycler.findViewHolderForAdapterPosition(position)?.itemView ?: return
        val color = if (correct) ColorResources.correctBackground else ColorResources.wrongBackground
        view.setBackgroundColor(ContextCompat.getColor(view.context, color))
    }

    override fun onAudioToggled(button: CompoundButton, audioUrl: String?, stop: Boolean) {
        // Releases any earlier clip first, so at most one player exists; a stop request or an
        // empty URL ends here.
        player?.release()
        player = null
        if (stop || audioUrl.isNullOrEmpty()) return
        player = MediaPlayer().apply {
            setAudioAttributes(AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
            setOnCompletionListener { button.isChecked = false }
            try {
                setDataSource(audioUrl)
                setOnPreparedListener { it.start() }
                prepareAsync()
            } catch (_: Exception) {
                button.isChecked = false
            }
        }
    }

    override fun onDestroyView() {
        player?.release()
        player = null
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val ARG_QUESTION = "question"
        private const val ARG_PROGRESS_STEP = "progressStep"
        private const val NEXT_DELAY_MS = 800L

        fun newInstance(position: Int, quizId: Int, questionAll: All, fontScale: Int): QuestionFragment =
            QuestionFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_QUESTION, Gson().toJson(questionAll))
                    // fontScale becomes the progress step that score adds to ProgressViewModel on
                    // a correct answer.
                    putFloat(ARG_PROGRESS_STEP, fontScale.toFloat())
                }
            }
    }
}
