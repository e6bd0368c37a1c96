/*
 * An immutable route request. Only the endpoints have getters, but mean still takes part in the
 * data-class equals, hashCode and toString.
 */
package app.map

data class NavigationParameters(
    private val startPoint: address.AddressModel,
    private val endPoint: address.AddressModel,
    private val mean: String
) {

    fun getStartPoint(): address.AddressModel {
        return this.startPoint
    }

    fun getEndPoint(): address.AddressModel {
        return this.endPoint
    }

}
