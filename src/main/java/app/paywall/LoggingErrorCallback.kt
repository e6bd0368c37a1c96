package app.paywall

import com.adapty.errors.AdaptyError
import com.adapty.utils.ErrorCallback

/**
 * Объект, наблюдающий за ошибками вызываемых методов и при возникновении
 * ошибки, печать стека trace.
 *
 * @constructor Создает экземпляр объекта [LoggingErrorCallback].
 */
object LoggingErrorCallback : ErrorCallback {
    /**
     * A null error means the call succeeded, so nothing is printed.
     */
    override fun onResult(error: AdaptyError?) {
        error?.printStackTrace()
    }
}
