/*
 * Defines a permission result listener and a builder that assembles one from an optional target
 * permission and a callback.
 */
package app.permission

interface PermissionListener {
    fun isFor(permission: PermissionSpec): Boolean
    fun dispatchResult(permission: PermissionSpec, result: PermissionResult)

    class ListenerBuilder {
        private var permission: PermissionSpec? = null

        private var callback: ((PermissionSpec, PermissionResult) -> Unit)? = null

        fun forPermission(permission: PermissionSpec?) {
            this.permission = permission
        }

        fun onResult(block: (PermissionSpec, PermissionResult) -> Unit) {
            callback = block
        }

        // The built listener captures the permission and callback as they are at this call, so
        // later builder calls do not change listeners already built.
        fun build(): PermissionListener = object : PermissionListener {
            private val callbackRef = callback
            private var enabled = true
            private val targetPermission = permission

            // A null target matches every permission; otherwise specs match by permissionName
            // rather than by object identity.
            override fun isFor(permission: PermissionSpec): Boolean =
                enabled && (targetPermission == null || permission.permissionName == targetPermission.permissionName)

            override fun dispatchResult(permission: PermissionSpec, result: PermissionResult) {
                if (isFor(permission)) {
                    callbackRef?.invoke(permission, result)
                }
            }
        }
    }

    interface ListenerHandle
}
