/*
 * Resolves the Java module name of a continuation's class by reflection. On first use it looks up
 * Class.getModule, Module.getDescriptor and ModuleDescriptor.name and stores them in a shared
 * companion field. When any lookup throws, the shared fallbackCache is stored instead, and every
 * later call returns null without retrying.
 */
package app.coroutines2

import java.lang.reflect.Method

internal class ModuleNameRetriever {
    companion object {
        val instance = ModuleNameRetriever()
        var cache: ModuleCache? = null
        val fallbackCache: ModuleCache = ModuleCache(null, null, null)
    }

    fun buildCache(cont: BaseContinuationImpl): ModuleCache {
        try {
            val getModuleMethod = Class::class.java.getDeclaredMethod("getModule")

            val moduleClass = cont.javaClass.classLoader.loadClass("java.lang.Module")
            val getDescriptorMethod = moduleClass.getDeclaredMethod("getDescriptor")

            val descriptorClass = cont.javaClass.classLoader
                .loadClass("java.lang.module.ModuleDescriptor")
            val name = descriptorClass.getDeclaredMethod("name")

            return ModuleCache(
                getModuleMethod,
                getDescriptorMethod,
                name
            ).also { cache = it }

        } catch (e: Exception) {
            cache = fallbackCache
            return cache!!
        }
    }


    fun getModuleName(continuation: BaseContinuationImpl): String? {
        val cache = cache ?: buildCache(continuation)
        // This is an identity comparison with the fallback, since ModuleCache defines no equals.
        if (cache == fallbackCache) return null

        val getModuleMethod = cache.getModuleMethod
        val getDescriptorMethod = cache.getDescriptorMethod
        val nameMethod = cache.getNameMethod


        val module = getModuleMethod?.invoke(continuation.javaClass) ?: return null
        // Unnamed modules have no descriptor, so their classes yield null here.
        val descriptor = getDescriptorMethod?.invoke(module) ?: return null
        return nameMethod?.invoke(descriptor) as? String
    }

    class ModuleCache(
        val getModuleMethod: Method?,
        val getDescriptorMethod: Method?,
        val getNameMethod: Method?
    )
}
