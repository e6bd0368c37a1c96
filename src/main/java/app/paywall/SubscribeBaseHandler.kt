package app.paywall

import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.library.subscribeadaptyv3.AdaptySubscribe
import paywall.PaywallViewController

/**
 * Базовый класс для предоставления и управления Paywall.
 *
 * @property network Ссылка на объект интерфейса подписок.
 * @constructor Создает экземпляр класса [SubscribeBaseHandler].
 */
abstract class SubscribeBaseHandler(val network: AdaptySubscribe) : PaywallViewController<AdaptyPaywall, AdaptyPaywallProduct>(network) {
}
