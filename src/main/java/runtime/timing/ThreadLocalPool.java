/*
 * At class initialization fills a four-slot array with new ThreadLocal instances; isEnabled
 * returns the constant false.
 */
package runtime.timing;

public abstract class ThreadLocalPool {
   public static final ThreadLocal[] threadLocals = new ThreadLocal[4];
   public static final boolean enabled = false;

   static {
      int index = 0;

      for(int count = threadLocals.length; index < count; ++index) {
         ThreadLocal[] locals = threadLocals;
         locals[index] = new ThreadLocal();
      }

   }

   public static final boolean isEnabled() {
      return enabled;
   }
}
