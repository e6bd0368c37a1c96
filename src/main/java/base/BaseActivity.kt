package base

import androidx.appcompat.app.AppCompatActivity

/** The app's plain activity base: the screens that build their own content view. */
abstract class BaseActivity : AppCompatActivity()
