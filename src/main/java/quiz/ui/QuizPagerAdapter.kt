/*
 * Supplies a ViewPager2 with one QuestionFragment per entry of listOfQuiz. Each fragment is built
 * from its page position, that entry, and the shared quizId and fontScale, and the page count
 * equals the list size.
 */
package quiz.ui

import androidx.fragment.app.Fragment
import com.example.quizmodule.question.All
import androidx.viewpager2.adapter.FragmentStateAdapter
import questions.QuestionFragment

class QuizPagerAdapter(
    fm: Fragment,
    val listOfQuiz: List<All>,
    val quizId: Int,
    val fontScale: Int,
) : FragmentStateAdapter(fm) {
    override fun createFragment(position: Int): Fragment {
        return QuestionFragment.newInstance(
            position,
            quizId = quizId,
            questionAll = listOfQuiz[position],
            fontScale = fontScale,
        )
    }

    override fun getItemCount(): Int {
        return listOfQuiz.size
    }
}
