/*
 * Looks up a class by name at run time, creates a new instance on each call and invokes its
 * setAdjustAdId with the given id. Any failure, such as the class being absent, is printed and
 * ignored.
 */
package app.core

object ClarityLoader {

    fun getClassLoader() = ClarityLoader::class.java.classLoader

    fun initClarity(adId: String) {
        try {
            val classLoader = getClassLoader()
            val clarityClass = classLoader?.loadClass("com.library.ads.libraryclarity.ClarityManager")

            val constructor = clarityClass?.getDeclaredConstructor()
            val instance = constructor?.newInstance()

            instance?.let { obj ->
                val method = obj.javaClass.getDeclaredMethod("setAdjustAdId", String::class.java)
                method.invoke(obj, adId)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
