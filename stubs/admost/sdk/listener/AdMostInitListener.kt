// Stand-in for the AdMost SDK init listener (not served by a public registry).
package admost.sdk.listener

interface AdMostInitListener {
    fun onInitCompleted()
    fun onInitFailed(errorCode: Int)
}
