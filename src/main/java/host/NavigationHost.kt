package host

/**
 * The activity that hosts the navigation screen.
 */
interface NavigationHost {
    /** Forgets the target point the host was opened with. */
    fun reset()
}
